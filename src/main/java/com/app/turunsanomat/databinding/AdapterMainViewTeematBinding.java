/*
 * Base binding for the "teemat" article item. It exposes the bookmark image, department and
 * description texts, two constraint layouts and two included bindings, one for the article image
 * container and one for live news. It declares two bindable variables, the click listener and the
 * ArticleContent, which a subclass sets and binds. The static inflate and bind overloads resolve
 * to inflateInternal or bind with this layout's id. When no component is given they use
 * DataBindingUtil's default component.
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

public abstract class AdapterMainViewTeematBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final TextView articleDescriptionTv;

  /**
   * This included layout is exposed as its own binding rather than a View, so callers can reach
   * its views and variables.
   */
  @NonNull
  public final LayoutArticleImageContainerBinding articleIv;

  @NonNull
  public final ConstraintLayout articleLl;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * This included live-news layout is also exposed as a binding.
   */
  @NonNull
  public final LiveNewsBinding liveNewsLayout;

  /**
   * Holds the listener for the getter; the subclass's setter writes it and schedules the rebind.
   */
  @Bindable
  protected ArticleClick mGlobalClickListener;

  /**
   * Holds the article shown by this item; the subclass's setter writes it.
   */
  @Bindable
  protected ArticleContent mArticleContent;

  protected AdapterMainViewTeematBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleBookmarkIv, TextView articleDepartmentTv, TextView articleDescriptionTv,
      LayoutArticleImageContainerBinding articleIv, ConstraintLayout articleLl,
      ConstraintLayout itemContainer, LiveNewsBinding liveNewsLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleDescriptionTv = articleDescriptionTv;
    this.articleIv = articleIv;
    this.articleLl = articleLl;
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

  @NonNull
  public static AdapterMainViewTeematBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewTeematBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_main_view_teemat and returns its binding with the given component.
    return ViewDataBinding.<AdapterMainViewTeematBinding>inflateInternal(inflater, R.layout.adapter_main_view_teemat, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewTeematBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewTeematBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AdapterMainViewTeematBinding>inflateInternal(inflater, R.layout.adapter_main_view_teemat, null, false, component);
  }

  public static AdapterMainViewTeematBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewTeematBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from adapter_main_view_teemat.
    return (AdapterMainViewTeematBinding)bind(component, view, R.layout.adapter_main_view_teemat);
  }
}
