/*
 * Declares the typed binding for the mobiili etusivu article item: public references to its views,
 * two nested bindings for included layouts (the image container and the live-news strip), and
 * three bindable variables with abstract setters and plain getters. All inflate and bind overloads
 * resolve to ViewDataBinding with R.layout.adapter_main_view_mobiili_etusivu. The concrete binding
 * that is returned, including how its setters schedule rebinds, is defined outside this class.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public abstract class AdapterMainViewMobiiliEtusivuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDateTv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final TextView articleDescriptionTv;

  /**
   * A nested binding, not a view: the included image-container layout, which has its own variables
   * and its own pending-binding state.
   */
  @NonNull
  public final LayoutArticleImageContainerBinding articleIv;

  @NonNull
  public final ConstraintLayout articleLl;

  @NonNull
  public final RelativeLayout attachedLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemSubDataContainer;

  /**
   * Also a nested binding rather than a RelativeLayout, unlike the field of the same name in the
   * erikoisnosto card, so its views are reached through this binding.
   */
  @NonNull
  public final LiveNewsBinding liveNewsLayout;

  @Bindable
  protected ArticleContent mAttachedArticle;

  /**
   * The click listener, kept nullable; nothing in this class reads it apart from the getter.
   */
  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ArticleContent mArticleContent;

  /**
   * Only stores the references. The local field count comes from the concrete class and sets how
   * many observed fields it can track.
   */
  protected AdapterMainViewMobiiliEtusivuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleBookmarkIv, TextView articleDateTv,
      TextView articleDepartmentTv, TextView articleDescriptionTv,
      LayoutArticleImageContainerBinding articleIv, ConstraintLayout articleLl,
      RelativeLayout attachedLayout, View bottomDivider, ConstraintLayout itemContainer,
      ConstraintLayout itemSubDataContainer, LiveNewsBinding liveNewsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDateTv = articleDateTv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleDescriptionTv = articleDescriptionTv;
    this.articleIv = articleIv;
    this.articleLl = articleLl;
    this.attachedLayout = attachedLayout;
    this.bottomDivider = bottomDivider;
    this.itemContainer = itemContainer;
    this.itemSubDataContainer = itemSubDataContainer;
    this.liveNewsLayout = liveNewsLayout;
  }

  /**
   * Sets the value of the {@code attachedArticle} property.
   */
  public abstract void setAttachedArticle(@Nullable ArticleContent attachedArticle);

  /**
   * Sets the value of the {@code globalClickListener} property.
   */
  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  /**
   * Sets the value of the {@code articleContent} property.
   */
  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  /**
   * Each getter returns the last value stored by its setter, or null before any value is set.
   */
  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  @Nullable
  public ArticleContent getAttachedArticle() {
    return mAttachedArticle;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static AdapterMainViewMobiiliEtusivuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterMainViewMobiiliEtusivuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewMobiiliEtusivuBinding>inflateInternal(inflater, R.layout.adapter_main_view_mobiili_etusivu, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewMobiiliEtusivuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item has no layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterMainViewMobiiliEtusivuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainViewMobiiliEtusivuBinding>inflateInternal(inflater, R.layout.adapter_main_view_mobiili_etusivu, null, false, component);
  }

  @NonNull
  public static AdapterMainViewMobiiliEtusivuBinding bind(@NonNull View view) {
    // The view must be the root of an inflated adapter_main_view_mobiili_etusivu layout; the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterMainViewMobiiliEtusivuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterMainViewMobiiliEtusivuBinding)bind(component, view, R.layout.adapter_main_view_mobiili_etusivu);
  }
}
