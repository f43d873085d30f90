/*
 * Declares the abstract data binding for the article image container layout: six views resolved
 * from the layout, plus two bindable values, a nullable Boolean style flag and an ArticleContent.
 * Subclasses implement the two setters, and each getter returns the field that the last setter
 * call stored. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_article_image_container, so the data binding framework
 * builds the concrete subclass from that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.domain.entities.main.ArticleContent;
import com.app.turunsanomat.ui.views.VideoPlayerWebView;

public abstract class LayoutArticleImageContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleIv;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final AppCompatTextView livestreamCountdownText;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final VideoPlayerWebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Boxed Boolean, so it can be null when no value has been set; only a subclass setter writes it.
   */
  @Bindable
  protected Boolean mIsFullStyle;

  @Bindable
  protected ArticleContent mArticleContent;

  /**
   * The views arrive already resolved, so this constructor only stores them. A subclass must pass
   * them in exactly this parameter order, as LayoutArticleImageContainerBindingImpl does with its
   * bindings array slots 4, 3, 7, 5, 2, 1.
   */
  protected LayoutArticleImageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleIv, ConstraintLayout imageContainer,
      AppCompatTextView livestreamCountdownText, ImageView playButton, VideoPlayerWebView webView,
      FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleIv = articleIv;
    this.imageContainer = imageContainer;
    this.livestreamCountdownText = livestreamCountdownText;
    this.playButton = playButton;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  /**
   * In LayoutArticleImageContainerBindingImpl the setter stores into mIsFullStyle, marks it dirty
   * and requests a rebind, which applies it to the root padding.
   */
  public abstract void setIsFullStyle(@Nullable Boolean isFullStyle);

  @Nullable
  public Boolean getIsFullStyle() {
    return mIsFullStyle;
  }

  /**
   * The implementation stores into mArticleContent and marks the image, play button, web view and
   * container bindings for refresh.
   */
  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  @NonNull
  public static LayoutArticleImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutArticleImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LayoutArticleImageContainerBinding>inflateInternal(inflater, R.layout.layout_article_image_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArticleImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutArticleImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the layout
    // params of its root element come from no parent.
    return ViewDataBinding.<LayoutArticleImageContainerBinding>inflateInternal(inflater, R.layout.layout_article_image_container, null, false, component);
  }

  @NonNull
  public static LayoutArticleImageContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutArticleImageContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_article_image_container, since bind
    // resolves the binding by that layout id.
    return (LayoutArticleImageContainerBinding)bind(component, view, R.layout.layout_article_image_container);
  }
}
