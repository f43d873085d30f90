/*
 * Holds the root view and the single bindable Tag of the adapter_tag_item layout for the Android
 * data binding library. Callers get an instance from inflate or bind, which hand the layout
 * resource id to the library so that it builds the concrete binding for that layout. They then
 * call setData, which stores the Tag and schedules the icon and name views to be refreshed from
 * it.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

/**
 * Binding of adapter_tag_item: one followed tag, its icon and name.
 */
public abstract class AdapterTagItemBinding extends ViewDataBinding {
  /**
   * Root of the inflated layout; the icon and name views are private to the concrete binding.
   */
  @NonNull
  public final android.widget.LinearLayout layout;

  /**
   * Written only by setData and read back by getData; it stays null until the first setData call.
   */
  @Bindable
  protected com.app.turunsanomat.domain.entities.main.Tag mData;

  protected AdapterTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  /**
   * Abstract so that the concrete binding can set its dirty flag and request a rebind after
   * storing the value; null is accepted.
   */
  public abstract void setData(@Nullable com.app.turunsanomat.domain.entities.main.Tag data);

  @Nullable
  public com.app.turunsanomat.domain.entities.main.Tag getData() {
    return mData;
  }

  @NonNull
  public static AdapterTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTagItemBinding>inflateInternal(inflater, R.layout.adapter_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<AdapterTagItemBinding>inflateInternal(inflater, R.layout.adapter_tag_item, null, false, component);
  }

  public static AdapterTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id; the cast holds only for
    // a view built from adapter_tag_item.
    return (AdapterTagItemBinding)bind(component, view, R.layout.adapter_tag_item);
  }
}
