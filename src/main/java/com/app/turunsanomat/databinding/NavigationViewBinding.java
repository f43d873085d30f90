/*
 * Declares the view fields of the navigation_view layout for use with the data binding runtime:
 * two user images, a RecyclerView, a top LinearLayout and a username text. Every static factory
 * ends in either ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.navigation_view. The runtime returns the concrete subclass, and that subclass fills
 * these fields through the protected constructor. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.turunsanomat.R;

public abstract class NavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icNavigationUser;

  @NonNull
  public final ImageView icNavigationUserIcon;

  @NonNull
  public final RecyclerView navDrawerLstv;

  @NonNull
  public final LinearLayout navViewTop;

  @NonNull
  public final TextView usernameTextView;

  /**
   * The fields are final and set only here. _localFieldCount is passed to ViewDataBinding
   * unchanged as the number of observable fields the subclass tracks.
   */
  protected NavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icNavigationUser, ImageView icNavigationUserIcon, RecyclerView navDrawerLstv,
      LinearLayout navViewTop, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNavigationUser = icNavigationUser;
    this.icNavigationUserIcon = icNavigationUserIcon;
    this.navDrawerLstv = navDrawerLstv;
    this.navViewTop = navViewTop;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when asked, and returns the
    // binding typed as this class.
    return ViewDataBinding.<NavigationViewBinding>inflateInternal(inflater, R.layout.navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<NavigationViewBinding>inflateInternal(inflater, R.layout.navigation_view, null, false, component);
  }

  public static NavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for navigation_view for this view.
    return (NavigationViewBinding)bind(component, view, R.layout.navigation_view);
  }
}
