/*
 * Holds typed references to the views of nav_item_view_adapter: the root ConstraintLayout, which
 * also serves as the item container, plus an icon and a text view. inflate builds the tree
 * detached from any parent and hands it to bind. bind takes the root as the container and looks up
 * each required child by id. It throws a NullPointerException naming the first id it cannot find.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

public final class NavItemViewAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout navItemContainer;

  @NonNull
  public final ImageView navItemIcon;

  @NonNull
  public final TextView navItemText;

  private NavItemViewAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navItemContainer, @NonNull ImageView navItemIcon,
      @NonNull TextView navItemText) {
    this.rootView = rootView;
    this.navItemContainer = navItemContainer;
    this.navItemIcon = navItemIcon;
    this.navItemText = navItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps root as the layout's own
    // view rather than the parent, so bind receives the right tree.
    View root = inflater.inflate(R.layout.nav_item_view_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemViewAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so no lookup is made here; the cast requires the
      // layout's root to be a ConstraintLayout.
      ConstraintLayout navItemContainer = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so after a break it still holds the id that was
      // missing.
      id = R.id.nav_item_icon;
      ImageView navItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navItemIcon == null) {
        break missingId;
      }

      id = R.id.nav_item_text;
      TextView navItemText = ViewBindings.findChildViewById(rootView, id);
      if (navItemText == null) {
        break missingId;
      }

      return new NavItemViewAdapterBinding((ConstraintLayout) rootView, navItemContainer,
          navItemIcon, navItemText);
    }
    // If nav_item_text were absent, for example, the message would carry that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
