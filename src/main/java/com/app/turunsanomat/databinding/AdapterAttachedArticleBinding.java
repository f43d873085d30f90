/*
 * Declares the data-binding contract for the attached-article layout: two bindable variables, a
 * click listener and the article content, plus four views exposed as final fields. Subclasses
 * implement the two setters; this class only stores the views and returns the current variables
 * through its getters. Every inflate and bind overload ends in the base ViewDataBinding helpers
 * with the adapter_attached_article layout id, using DataBindingUtil's default component unless a
 * component is passed in.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binds the information of an article attached to another article.
 */
public abstract class AdapterAttachedArticleBinding extends ViewDataBinding {
  @Bindable
  protected ArticleClick mGlobalClickListener;

  @Bindable
  protected ArticleContent mArticleContent;

  /**
   * It holds the description text of the attached article
   */
  @NonNull
  public final TextView articleDescriptionTv;

  /**
   * The separator line of the attached article
   */
  @NonNull
  public final View articleLine;

  /**
   * The layout of the attached article
   */
  @NonNull
  public final ConstraintLayout attachedArticleLl;

  /**
   * The container of the item
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * views arrive already located.
   */
  protected AdapterAttachedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleDescriptionTv, View articleLine, ConstraintLayout attachedArticleLl,
      ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleDescriptionTv = articleDescriptionTv;
    this.articleLine = articleLine;
    this.attachedArticleLl = attachedArticleLl;
    this.itemContainer = itemContainer;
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
  public static AdapterAttachedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAttachedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding mapped to that layout id; the
    // type argument assumes this layout maps to this class.
    return ViewDataBinding.<AdapterAttachedArticleBinding>inflateInternal(inflater, R.layout.adapter_attached_article, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAttachedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAttachedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attaching.
    return ViewDataBinding.<AdapterAttachedArticleBinding>inflateInternal(inflater, R.layout.adapter_attached_article, null, false, component);
  }

  public static AdapterAttachedArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAttachedArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding mapped to the layout id, so the view must be the root of
    // an adapter_attached_article layout for this cast to succeed.
    return (AdapterAttachedArticleBinding)bind(component, view, R.layout.adapter_attached_article);
  }
}
