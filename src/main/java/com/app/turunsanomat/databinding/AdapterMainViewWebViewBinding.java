/*
 * Declares the binding for the adapter_main_view_web_view layout: a ScrollableWebView, a
 * SkeletonView and the FrameLayout around them, set once by the constructor. It also holds one
 * bindable ArticleContent variable whose setter a subclass supplies. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id. The forms without a component pass
 * DataBindingUtil's default component to the deprecated ones. bind wraps a view already inflated
 * from the layout.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.domain.entities.main.ArticleContent;
import com.app.turunsanomat.ui.views.ScrollableWebView;
import com.app.turunsanomat.ui.views.SkeletonView;

public abstract class AdapterMainViewWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableWebView iframeWb;

  @NonNull
  public final SkeletonView skeletonView;

  @NonNull
  public final FrameLayout webviewLayout;

  @Bindable
  protected ArticleContent mArticleContent;

  protected AdapterMainViewWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableWebView iframeWb, SkeletonView skeletonView, FrameLayout webviewLayout) {
    // _localFieldCount is the number of observable fields the concrete binding watches; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iframeWb = iframeWb;
    this.skeletonView = skeletonView;
    this.webviewLayout = webviewLayout;
  }

  /**
   * The implementation shown stores the value without scheduling a rebind.
   */
  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  @NonNull
  public static AdapterMainViewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<AdapterMainViewWebViewBinding>inflateInternal(inflater, R.layout.adapter_main_view_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainViewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainViewWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<AdapterMainViewWebViewBinding>inflateInternal(inflater, R.layout.adapter_main_view_web_view, null, false, component);
  }

  public static AdapterMainViewWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainViewWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (AdapterMainViewWebViewBinding)bind(component, view, R.layout.adapter_main_view_web_view);
  }
}
