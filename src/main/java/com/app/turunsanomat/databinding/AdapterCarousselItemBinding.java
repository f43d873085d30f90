/*
 * Declares the public face of the carousel-item binding: nine references (eight views plus the
 * binding of an included live-news layout), three bindable variables, and static factories that
 * inflate or attach the adapter_caroussel_item layout. Callers get a concrete subclass from
 * inflate or bind. They hand it an ArticleContent, an ArticleClick and an AdapterSource through
 * the abstract setters, which decide what each change rebinds.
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
import com.app.turunsanomat.common.communicator.AdapterSource;
import com.app.turunsanomat.common.communicator.ArticleClick;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class AdapterCarousselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final TextView articleDescriptionTv;

  @NonNull
  public final ImageView articleIv;

  @NonNull
  public final ImageView galleryIv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemSubDataContainer;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; it has its own variables
   * and pending bindings, which the subclass drives.
   */
  @NonNull
  public final LiveNewsBinding liveNewsLayout;

  @NonNull
  public final ImageView playIv;

  /**
   * These three values feed the subclass's binding pass; each getter returns whatever was last
   * set, or null before that.
   */
  @Bindable
  protected ArticleContent mArticleContent;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected AdapterSource mAdapterSource;

  /**
   * Views are stored exactly as passed, taken by the subclass from the mapBindings array.
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 1
   * for the nested binding.
   */
  protected AdapterCarousselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleBookmarkIv, TextView articleDepartmentTv, TextView articleDescriptionTv,
      ImageView articleIv, ImageView galleryIv, ConstraintLayout itemContainer,
      ConstraintLayout itemSubDataContainer, LiveNewsBinding liveNewsLayout, ImageView playIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleDescriptionTv = articleDescriptionTv;
    this.articleIv = articleIv;
    this.galleryIv = galleryIv;
    this.itemContainer = itemContainer;
    this.itemSubDataContainer = itemSubDataContainer;
    this.liveNewsLayout = liveNewsLayout;
    this.playIv = playIv;
  }

  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  public abstract void setGlobalClickListener(@Nullable ArticleClick globalClickListener);

  @Nullable
  public ArticleClick getGlobalClickListener() {
    return mGlobalClickListener;
  }

  public abstract void setAdapterSource(@Nullable AdapterSource adapterSource);

  @Nullable
  public AdapterSource getAdapterSource() {
    return mAdapterSource;
  }

  @NonNull
  public static AdapterCarousselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarousselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterCarousselItemBinding>inflateInternal(inflater, R.layout.adapter_caroussel_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarousselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarousselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the item is neither attached nor given a container's
    // layout parameters.
    return ViewDataBinding.<AdapterCarousselItemBinding>inflateInternal(inflater, R.layout.adapter_caroussel_item, null, false, component);
  }

  @NonNull
  public static AdapterCarousselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarousselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated adapter_caroussel_item layout; the result
    // is cast to this type.
    return (AdapterCarousselItemBinding)bind(component, view, R.layout.adapter_caroussel_item);
  }
}
