/*
 * Declares the binding type for the adapter_main_view_common_elementlist_kuvalla layout. It holds
 * final references to the layout's views, including the nested image-container binding, and three
 * bindable variables whose setters are left abstract for a concrete subclass to implement. The
 * static inflate methods end in ViewDataBinding.inflateInternal and the bind methods end in
 * ViewDataBinding's bind, all with the same layout resource, so a caller gets a ready binding
 * either from a new view tree or from an existing one. The getters return the variables that the
 * subclass stores in its setters.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterMainViewCommonElementlistKuvallaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView articleBookmarkIv;

  /**
   * This is the binding of the included image-container layout, not a plain view, so it carries
   * its own variables and its own rebind cycle.
   */
  @NonNull
  public final LayoutArticleImageContainerBinding articleIv;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemSubDataContainer;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ArticleContent mArticleContent;

  @Bindable
  protected ArticleContent mAttachedArticle;

  /**
   * Stores the view references resolved by the subclass; _localFieldCount tells the base class how
   * many observable local fields this binding tracks.
   */
  protected AdapterMainViewCommonElementlistKuvallaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView articleBookmarkIv,
      LayoutArticleImageContainerBinding articleIv, View bottomDivider, TextView headerTv,
      ConstraintLayout itemContainer, ConstraintLayout itemSubDataContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleIv = articleIv;
    this.bottomDivider = bottomDivider;
    this.headerTv = headerTv;
    this.itemContainer = itemContainer;
    this.itemSubDataContainer = itemSubDataContainer;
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

  public abstract void setAttachedArticle(@Nullable ArticleContent attachedArticle);

  @Nullable
  public ArticleContent getAttachedArticle() {
    return mAttachedArticle;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static AdapterMainViewCommonElementlistKuvallaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonElementlistKuvallaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewCommonElementlistKuvallaBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_elementlist_kuvalla, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the returned root gets no layout parameters from one.
   */
  @NonNull
  public static AdapterMainViewCommonElementlistKuvallaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewCommonElementlistKuvallaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewCommonElementlistKuvallaBinding>inflateInternal(inflater, R.layout.adapter_main_view_common_elementlist_kuvalla, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from adapter_main_view_common_elementlist_kuvalla
   * instead of inflating a new one.
   */
  public static AdapterMainViewCommonElementlistKuvallaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewCommonElementlistKuvallaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewCommonElementlistKuvallaBinding)bind(component, view, R.layout.adapter_main_view_common_elementlist_kuvalla);
  }
}
