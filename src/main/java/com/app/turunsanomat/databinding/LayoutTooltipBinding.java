package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

/**
 * The type Layout tooltip binding.
 */
public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private LayoutTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout tooltip binding.
   *
   * @param inflater the inflater
   * @return the layout tooltip binding
   */
  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout tooltip binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent   the attach to parent
   * @return the layout tooltip binding.
   */
  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs. Attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    // When attachToParent is true, parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout tooltip binding.
   *
   * @param rootView the root view
   * @return the layout tooltip binding
   */
  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Views are looked up in a fixed order. The first one missing ends the block, and its id is
    // reported.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root has to be a ConstraintLayout, or this cast fails.
      return new LayoutTooltipBinding((ConstraintLayout) rootView, button, description, icon,
          title);
    }
    // getResourceName gives the full name, for example com.app.turunsanomat:id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
