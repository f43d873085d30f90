/*
 * Abstract binding for the ads layout, exposing a single FrameLayout, bannerContainer. Its static
 * factories either inflate R.layout.adapter_main_view_ads or bind an already inflated view of that
 * layout.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

public abstract class AdapterMainViewAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  protected AdapterMainViewAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static AdapterMainViewAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Each overload without a component passes DataBindingUtil.getDefaultComponent(), so every
    // path ends in one of the deprecated variants that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewAdsBinding>inflateInternal(inflater, R.layout.adapter_main_view_ads, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<AdapterMainViewAdsBinding>inflateInternal(inflater, R.layout.adapter_main_view_ads, null, false, component);
  }

  public static AdapterMainViewAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of adapter_main_view_ads. The layout id tells the library
    // which binding to create for the view.
    return (AdapterMainViewAdsBinding)bind(component, view, R.layout.adapter_main_view_ads);
  }
}
