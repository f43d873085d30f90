/*
 * Gives typed access to the views of the adapter_main_view_9 article item and holds two bindable
 * variables, an ArticleClick listener and an ArticleContent. Two of its fields are nested bindings
 * for included layouts, articleIv and liveNewsLayout, so their inner views and variables are
 * reached through them rather than as plain views. Every static inflate and bind overload passes
 * the adapter_main_view_9 layout id to ViewDataBinding, which returns the concrete subclass
 * registered for it. That subclass implements the abstract setters and decides how each change
 * reaches the views.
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

public abstract class AdapterMainView9Binding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final TextView articleDescriptionTv;

  /**
   * A nested binding for an included layout, so the image views themselves are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutArticleImageContainerBinding articleIv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemSubDataContainer;

  @NonNull
  public final LiveNewsBinding liveNewsLayout;

  /**
   * Written by the subclass setters; the getters only read them back.
   */
  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ArticleContent mArticleContent;

  /**
   * The subclass supplies the views it found, and each is assigned once here for the life of the
   * binding.
   */
  protected AdapterMainView9Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleBookmarkIv, TextView articleDepartmentTv, TextView articleDescriptionTv,
      LayoutArticleImageContainerBinding articleIv, ConstraintLayout itemContainer,
      ConstraintLayout itemSubDataContainer, LiveNewsBinding liveNewsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleDescriptionTv = articleDescriptionTv;
    this.articleIv = articleIv;
    this.itemContainer = itemContainer;
    this.itemSubDataContainer = itemSubDataContainer;
    this.liveNewsLayout = liveNewsLayout;
  }

  /**
   * Assigning mGlobalClickListener directly only changes the getter's result; nothing in this
   * class schedules a rebind for it.
   */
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

  @NonNull
  public static AdapterMainView9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapters pass attachToRoot false, since a RecyclerView attaches item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainView9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always the binding registered for
    // adapter_main_view_9.
    return ViewDataBinding.<AdapterMainView9Binding>inflateInternal(inflater, R.layout.adapter_main_view_9, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainView9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainView9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied; the caller attaches the root view
    // later.
    return ViewDataBinding.<AdapterMainView9Binding>inflateInternal(inflater, R.layout.adapter_main_view_9, null, false, component);
  }

  public static AdapterMainView9Binding bind(@NonNull View view) {
    // Expects the root of an already inflated adapter_main_view_9 view, not a child inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainView9Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (AdapterMainView9Binding)bind(component, view, R.layout.adapter_main_view_9);
  }
}
