/*
 * Gives typed access to the custom_alert views: title and description text, a container, and
 * cancel, accept and ok buttons under a LinearLayout root. inflate inflates the layout detached,
 * optionally adds the root to the parent, and then calls bind. bind resolves each child by id in a
 * fixed order and throws on the first one that is missing.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

/**
 * View binding of custom_alert.
 */
public final class CustomAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout notifcationContainer;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView titleTv;

  private CustomAlertBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptBtn,
      @NonNull Button cancelBtn,
      @NonNull TextView descriptionTv,
      @NonNull LinearLayout notifcationContainer,
      @NonNull Button okBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cancelBtn = cancelBtn;
    this.descriptionTv = descriptionTv;
    this.notifcationContainer = notifcationContainer;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind casts to
    // LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, description, container, cancel, accept, then ok; id always holds the view
    // being searched, so if both cancelBtn and okBtn were missing, only cancelBtn would be
    // reported.
    missingId: {
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.notifcationContainer;
      LinearLayout notifcationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifcationContainer == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.acceptBtn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The constructor takes the views in alphabetical field order, not in lookup order.
      return new CustomAlertBinding((LinearLayout) rootView, acceptBtn, cancelBtn, descriptionTv, notifcationContainer, okBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
