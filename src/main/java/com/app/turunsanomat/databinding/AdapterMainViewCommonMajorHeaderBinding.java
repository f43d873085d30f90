/*
 * Declares the binding for the adapter_main_view_common_major_header layout. It exposes the
 * bookmark icon, the department and description text, the item container, and two included
 * layouts, the article image container and the live-news block, each as a binding. The click
 * listener and the article content are bindable; their setters are left abstract for a subclass,
 * and the getters return the stored values. The static inflate methods call
 * ViewDataBinding.inflateInternal and the bind methods call ViewDataBinding's bind, all with the
 * same layout resource and the default component unless one is given.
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
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewCommonMajorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final TextView articleDescriptionTv;

  /**
   * This is the binding of an included layout, so the included layout's variables are set through
   * it rather than through a view.
   */
  @NonNull
  public final LayoutArticleImageContainerBinding articleIv;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * A second included layout, also exposed as a binding with its own variables.
   */
  @NonNull
  public final LiveNewsBinding liveNewsLayout;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ArticleContent mArticleContent;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass registers.
   */
  protected AdapterMainViewCommonMajorHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleBookmarkIv, TextView articleDepartmentTv,
      TextView articleDescriptionTv, LayoutArticleImageContainerBinding articleIv,
      ConstraintLayout itemContainer, LiveNewsBinding liveNewsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleDescriptionTv = articleDescriptionTv;
    this.articleIv = articleIv;
    this.itemContainer = itemContainer;
    this.liveNewsLayout = liveNewsLayout;
  }

  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  /**
   * attachToRoot decides whether the new view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static AdapterMainViewCommonMajorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonMajorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewCommonMajorHeaderBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_major_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, using the default component.
   */
  @NonNull
  public static AdapterMainViewCommonMajorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonMajorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewCommonMajorHeaderBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_major_header, null, false, component);
  }

  /**
   * Binds to an existing view that was inflated from adapter_main_view_common_major_header.
   */
  public static AdapterMainViewCommonMajorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewCommonMajorHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewCommonMajorHeaderBinding)bind(component, view, R.layout.adapter_main_view_common_major_header);
  }
}
