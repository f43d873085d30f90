/*
 * Holds typed references to the views of the adapter_caroussel_item_webview layout, a carousel
 * item built around a VideoPlayerWebView, plus three bindable variables: article content, click
 * listener and adapter source. Every static inflate and bind overload hands the same layout id to
 * ViewDataBinding, which returns the concrete subclass registered for that layout. The setters are
 * abstract so that subclass can mark the changed variable dirty and schedule a rebind. Callers
 * inflate or bind first, then set variables; the views change only when the pending bindings run.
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
import com.app.turunsanomat.ui.views.VideoPlayerWebView;

public abstract class AdapterCarousselItemWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleBookmarkIv;

  @NonNull
  public final TextView articleDepartmentTv;

  @NonNull
  public final TextView articleDescriptionTv;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemSubDataContainer;

  /**
   * A nested binding for an included layout rather than a View; its inner views and its own
   * article variable are reached through it.
   */
  @NonNull
  public final LiveNewsBinding liveNewsLayout;

  @NonNull
  public final VideoPlayerWebView webView;

  /**
   * Only the subclass setters write these fields, so assigning one directly changes what the
   * getter returns but triggers no view update.
   */
  @Bindable
  protected ArticleContent mArticleContent;

  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected AdapterSource mAdapterSource;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the subclass
   * passes 1, for the nested live news binding.
   */
  protected AdapterCarousselItemWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleBookmarkIv, TextView articleDepartmentTv,
      TextView articleDescriptionTv, ConstraintLayout itemContainer,
      ConstraintLayout itemSubDataContainer, LiveNewsBinding liveNewsLayout,
      VideoPlayerWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleBookmarkIv = articleBookmarkIv;
    this.articleDepartmentTv = articleDepartmentTv;
    this.articleDescriptionTv = articleDescriptionTv;
    this.itemContainer = itemContainer;
    this.itemSubDataContainer = itemSubDataContainer;
    this.liveNewsLayout = liveNewsLayout;
    this.webView = webView;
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
  public static AdapterCarousselItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: RecyclerView item views must not be attached
    // here, so adapters pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarousselItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the object returned is the subclass the
    // data binding mapper registers for this layout id.
    return ViewDataBinding.<AdapterCarousselItemWebviewBinding>inflateInternal(inflater, R.layout.adapter_caroussel_item_webview, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarousselItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarousselItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied at inflation;
    // the caller attaches the root view later.
    return ViewDataBinding.<AdapterCarousselItemWebviewBinding>inflateInternal(inflater, R.layout.adapter_caroussel_item_webview, null, false, component);
  }

  /**
   * Expects the root view of an already inflated adapter_caroussel_item_webview layout, not a
   * child view inside it.
   */
  public static AdapterCarousselItemWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCarousselItemWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (AdapterCarousselItemWebviewBinding)bind(component, view, R.layout.adapter_caroussel_item_webview);
  }
}
