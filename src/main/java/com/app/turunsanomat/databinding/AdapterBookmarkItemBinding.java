/*
 * Declares the public face of the bookmark list-item binding: six view references fixed at
 * construction, two bindable variables, and static factories that inflate or attach the
 * adapter_bookmark_item layout. Callers get a concrete subclass back from inflate or bind. They
 * then hand it a BookMark and an ArticleClick through the abstract setters, and the subclass turns
 * those into rebinds.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.BookMark;

public abstract class AdapterBookmarkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDateTv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final TextView articleHeaderTv;

  @NonNull
  public final ImageView articleIv;

  @NonNull
  public final ConstraintLayout articleLl;

  /**
   * Both variables are read through the getters below and written only by subclasses, through the
   * abstract setters; each is null until set.
   */
  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected BookMark mBookmark;

  /**
   * Each view argument is stored exactly as passed; the subclass takes them from the array built
   * by mapBindings. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected AdapterBookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleBookmarkIv, TextView articleDateTv, TextView articleDepartmentTv,
      TextView articleHeaderTv, ImageView articleIv, ConstraintLayout articleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDateTv = articleDateTv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleHeaderTv = articleHeaderTv;
    this.articleIv = articleIv;
    this.articleLl = articleLl;
  }

  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  public abstract void setBookmark(@Nullable BookMark bookmark);

  @Nullable
  public BookMark getBookmark() {
    return mBookmark;
  }

  @NonNull
  public static AdapterBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated item is added to root;
    // when false, root, if given, only supplies layout parameters.
    return ViewDataBinding.<AdapterBookmarkItemBinding>inflateInternal(inflater, R.layout.adapter_bookmark_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBookmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<AdapterBookmarkItemBinding>inflateInternal(inflater, R.layout.adapter_bookmark_item, null, false, component);
  }

  @NonNull
  public static AdapterBookmarkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBookmarkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated adapter_bookmark_item layout; the result
    // is cast to this type.
    return (AdapterBookmarkItemBinding)bind(component, view, R.layout.adapter_bookmark_item);
  }
}
