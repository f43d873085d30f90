/*
 * Data binding holder for fragment_bookmark: the included app bar, a placeholder TextView and the
 * bookmark RecyclerView. It has no bindable variables and only gives typed access to views.
 * inflate and bind pass the layout id to the data binding library to obtain the concrete binding.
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
 * Binding of fragment_bookmark: app bar, empty-list text and the bookmark list.
 */
public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bookMarkList;

  /**
   * The included app bar is wrapped as an AppBarBinding, which gives access to its back button and
   * title.
   */
  @NonNull
  public final AppBarBinding bookmarkAppBar;

  /**
   * A TextView placed alongside the list; this class sets the visibility of neither view.
   */
  @NonNull
  public final android.widget.TextView bookmarkPlaceHolder;

  /**
   * Parameters come in alphabetical field order, not layout order.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView bookMarkList,
      AppBarBinding bookmarkAppBar,
      android.widget.TextView bookmarkPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookMarkList = bookMarkList;
    this.bookmarkAppBar = bookmarkAppBar;
    this.bookmarkPlaceHolder = bookmarkPlaceHolder;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bookmark.
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
