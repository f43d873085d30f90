/*
 * Data binding holder for fragment_article_category: the included app bar, a progress bar, the
 * article RecyclerView and the SwipeRefreshLayout around it. It declares no bindable variables, so
 * it only gives typed access to views. Instances come from inflate or bind, which pass the layout
 * id to the data binding library to build the concrete binding that fills these fields.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

/**
 * Binding of fragment_article_category: app bar and the pull-to-refresh article list.
 */
public abstract class FragmentArticleCategoryBinding extends ViewDataBinding {
  /**
   * The included app bar is wrapped in its own AppBarBinding, so its back button and title are
   * reached through this field.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final android.widget.ProgressBar mainFragmentPb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainFragmentRv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete binding
   * passes 0.
   */
  protected FragmentArticleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      android.widget.ProgressBar mainFragmentPb,
      androidx.recyclerview.widget.RecyclerView mainFragmentRv,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mainFragmentPb = mainFragmentPb;
    this.mainFragmentRv = mainFragmentRv;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static FragmentArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentArticleCategoryBinding>inflateInternal(inflater, R.layout.fragment_article_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleCategoryBinding>inflateInternal(inflater, R.layout.fragment_article_category, null, false, component);
  }

  public static FragmentArticleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for this layout id, so the view must come from
    // fragment_article_category.
    return (FragmentArticleCategoryBinding)bind(component, view, R.layout.fragment_article_category);
  }
}
