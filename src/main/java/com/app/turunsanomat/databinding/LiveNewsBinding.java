/*
 * Declares the abstract binding for the live_news layout: a Lottie animation view, a text view and
 * a bindable ArticleContent. The subclass decides how setArticleContent updates those views, and
 * getArticleContent returns the stored field. Every static inflate and bind overload resolves the
 * binding through R.layout.live_news, passing DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.turunsanomat.R;
import com.app.turunsanomat.domain.entities.main.ArticleContent;

public abstract class LiveNewsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView liveNews;

  /**
   * Written only through the subclass setter and may be null. The getter returns it unchanged.
   */
  @Bindable
  protected ArticleContent mArticleContent;

  /**
   * The subclass passes the two views it resolved from the layout, and this constructor stores
   * them in the public final fields.
   */
  protected LiveNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView liveNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.liveNews = liveNews;
  }

  /**
   * Abstract, so the effect on animationView and liveNews comes from the generated subclass.
   */
  public abstract void setArticleContent(@Nullable ArticleContent articleContent);

  @Nullable
  public ArticleContent getArticleContent() {
    return mArticleContent;
  }

  @NonNull
  public static LiveNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.live_news under root and adds it there only when
    // attachToRoot is true.
    return ViewDataBinding.<LiveNewsBinding>inflateInternal(inflater, R.layout.live_news, root, attachToRoot, component);
  }

  @NonNull
  public static LiveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the new view without a parent.
    return ViewDataBinding.<LiveNewsBinding>inflateInternal(inflater, R.layout.live_news, null, false, component);
  }

  @NonNull
  public static LiveNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LiveNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_news, since bind looks up the binding by
    // that layout id.
    return (LiveNewsBinding)bind(component, view, R.layout.live_news);
  }
}
