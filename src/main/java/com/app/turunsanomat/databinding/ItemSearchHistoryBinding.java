/*
 * Binds one row of the search history list. It holds no view fields, only the SearchHistoryItem
 * the row shows, plus static inflate and bind methods that build it from that layout resource. The
 * subclass implements the setter, and the getter returns whatever was last stored, which is null
 * before any set.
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
 * Binding of item_search_history: one earlier search.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Null until the setter runs; the layout's expressions read it when the subclass binds.
   */
  @Bindable
  protected com.app.turunsanomat.domain.entities.main.SearchHistoryItem mSearchHistoryItem;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete class decides how the stored item reaches the row's views.
   */
  public abstract void setSearchHistoryItem(@Nullable com.app.turunsanomat.domain.entities.main.SearchHistoryItem searchHistoryItem);

  @Nullable
  public com.app.turunsanomat.domain.entities.main.SearchHistoryItem getSearchHistoryItem() {
    return mSearchHistoryItem;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no layout parameters from a list container until
    // it is attached.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_search_history for the cast to succeed.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
