/*
 * Exposes the views of fragment_search and a search view model variable. The views are a text
 * view, an edit text, an image button, two recycler views and an app bar held as a nested binding.
 * Static factories inflate or bind the layout; the short forms pass DataBindingUtil's default
 * component to the longer ones, which use R.layout.fragment_search. The concrete subclass
 * implements setSearchVM to store into mSearchVM, which getSearchVM returns.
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
 * Binding of fragment_search: the search field, the search history and the results.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptySearchHistoryButton;

  @NonNull
  public final android.widget.EditText navEdtTxt;

  /**
   * A nested binding, so the app bar's own views are reached through it.
   */
  @NonNull
  public final AppBarBinding searchAppBar;

  @NonNull
  public final android.widget.ImageButton searchBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchHistoryRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRv;

  /**
   * The bound search view model. It stays null until setSearchVM runs, so getSearchVM can return
   * null.
   */
  @Bindable
  protected com.app.turunsanomat.ui.viewModel.SearchVM mSearchVM;

  /**
   * The views arrive already found by the subclass. This constructor forwards _localFieldCount to
   * the base class and stores the references.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptySearchHistoryButton,
      android.widget.EditText navEdtTxt,
      AppBarBinding searchAppBar,
      android.widget.ImageButton searchBtn,
      androidx.recyclerview.widget.RecyclerView searchHistoryRv,
      androidx.recyclerview.widget.RecyclerView searchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchHistoryButton = emptySearchHistoryButton;
    this.navEdtTxt = navEdtTxt;
    this.searchAppBar = searchAppBar;
    this.searchBtn = searchBtn;
    this.searchHistoryRv = searchHistoryRv;
    this.searchRv = searchRv;
  }

  /**
   * The concrete subclass implements this and stores the value in mSearchVM; null is accepted.
   */
  public abstract void setSearchVM(@Nullable com.app.turunsanomat.ui.viewModel.SearchVM searchVM);

  @Nullable
  public com.app.turunsanomat.ui.viewModel.SearchVM getSearchVM() {
    return mSearchVM;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
