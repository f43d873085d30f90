/*
 * Holds the views of the adapter_main_view_vignette layout: a section title TextView, its
 * LinearLayout container and a top header line View, all set once by the constructor. There are no
 * bindable variables, so the class only gives typed access to these views. The inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id and use DataBindingUtil's default
 * component unless a deprecated overload is given one. bind attaches to a view already inflated
 * from the layout.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

public abstract class AdapterMainViewVignetteBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout sectionTitleContainer;

  @NonNull
  public final View topHeaderLine;

  protected AdapterMainViewVignetteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionTitle, LinearLayout sectionTitleContainer, View topHeaderLine) {
    // _localFieldCount counts the observable fields watched by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
    this.sectionTitleContainer = sectionTitleContainer;
    this.topHeaderLine = topHeaderLine;
  }

  @NonNull
  public static AdapterMainViewVignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewVignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<AdapterMainViewVignetteBinding>inflateInternal(inflater, R.layout.adapter_main_view_vignette, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewVignetteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewVignetteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root gets no parent and is not attached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<AdapterMainViewVignetteBinding>inflateInternal(inflater, R.layout.adapter_main_view_vignette, null, false, component);
  }

  public static AdapterMainViewVignetteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewVignetteBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this reuses an existing view, so no new views are created.
    return (AdapterMainViewVignetteBinding)bind(component, view, R.layout.adapter_main_view_vignette);
  }
}
