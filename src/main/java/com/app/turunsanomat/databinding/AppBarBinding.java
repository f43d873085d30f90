/*
 * Wraps the app_bar root RelativeLayout together with its back button and title text. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then
 * passes the view to bind. bind looks up each child by id and throws if one is missing.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

/**
 * View binding of app_bar.
 */
public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appbarTv;

  @NonNull
  public final ImageButton btnBack;

  /**
   * This is the same object as rootView, exposed under its layout name.
   */
  @NonNull
  public final RelativeLayout container;

  private AppBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appbarTv,
      @NonNull ImageButton btnBack,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.appbarTv = appbarTv;
    this.btnBack = btnBack;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of the block leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.appbarTv;
      TextView appbarTv = ViewBindings.findChildViewById(rootView, id);
      if (appbarTv == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      return new AppBarBinding((RelativeLayout) rootView, appbarTv, btnBack, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name, for example the back button id when the layout lacks that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
