/*
 * Holds the app bar binding, progress bar and WebView of the category page layout. Static inflate
 * and bind methods build it from that layout resource. No variables are declared, so callers drive
 * the views directly through these fields.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

/**
 * Binding of fragment_webview_article_category: app bar and a category web page.
 */
public abstract class FragmentWebviewArticleCategoryBinding extends ViewDataBinding {
  /**
   * The included app bar layout, exposed through its own binding.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Only stores the references; the subclass casts them from the mapped view array.
   */
  protected FragmentWebviewArticleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      android.widget.ProgressBar progress,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progress = progress;
    this.webView = webView;
  }

  /**
   * Uses the default DataBindingComponent, which may be null.
   */
  @NonNull
  public static FragmentWebviewArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_webview_article_category and returns its binding. attachToRoot
    // decides whether the root is added to the given parent.
    return ViewDataBinding.<FragmentWebviewArticleCategoryBinding>inflateInternal(inflater, R.layout.fragment_webview_article_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewArticleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewArticleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewArticleCategoryBinding>inflateInternal(inflater, R.layout.fragment_webview_article_category, null, false, component);
  }

  public static FragmentWebviewArticleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewArticleCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of that layout for the cast to succeed.
    return (FragmentWebviewArticleCategoryBinding)bind(component, view, R.layout.fragment_webview_article_category);
  }
}
