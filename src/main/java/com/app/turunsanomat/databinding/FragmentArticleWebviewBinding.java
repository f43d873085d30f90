/*
 * Data binding holder for fragment_article_webview: a RelativeLayout bar with back, bookmark,
 * donate, listen and share buttons, two progress bars, and the WebView that shows the article. It
 * declares no bindable variables, so it only gives typed access to the views. inflate and bind
 * pass the layout id to the data binding library, which builds the concrete binding that fills
 * these fields.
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
 * Binding of fragment_article_webview: the article web view with its action buttons.
 */
public abstract class FragmentArticleWebviewBinding extends ViewDataBinding {
  /**
   * Here the bar is a plain RelativeLayout, not an AppBarBinding, so its buttons are fields of
   * this class.
   */
  @NonNull
  public final android.widget.RelativeLayout appBar;

  @NonNull
  public final android.widget.ImageButton btnBack;

  @NonNull
  public final android.widget.ImageButton btnBookmark;

  @NonNull
  public final android.widget.ImageButton btnDonate;

  @NonNull
  public final android.widget.ImageButton btnListen;

  @NonNull
  public final android.widget.ImageButton btnShare;

  /**
   * progressArticle and readingProgress are separate views, filled from different slots by the
   * concrete binding.
   */
  @NonNull
  public final android.widget.ProgressBar progressArticle;

  @NonNull
  public final android.widget.ProgressBar readingProgress;

  @NonNull
  public final android.webkit.WebView webViewArticle;

  /**
   * Parameters come in alphabetical field order, which differs from the order of the views in the
   * layout.
   */
  protected FragmentArticleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout appBar,
      android.widget.ImageButton btnBack,
      android.widget.ImageButton btnBookmark,
      android.widget.ImageButton btnDonate,
      android.widget.ImageButton btnListen,
      android.widget.ImageButton btnShare,
      android.widget.ProgressBar progressArticle,
      android.widget.ProgressBar readingProgress,
      android.webkit.WebView webViewArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnBookmark = btnBookmark;
    this.btnDonate = btnDonate;
    this.btnListen = btnListen;
    this.btnShare = btnShare;
    this.progressArticle = progressArticle;
    this.readingProgress = readingProgress;
    this.webViewArticle = webViewArticle;
  }

  @NonNull
  public static FragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleWebviewBinding>inflateInternal(inflater, R.layout.fragment_article_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated and returned detached.
    return ViewDataBinding.<FragmentArticleWebviewBinding>inflateInternal(inflater, R.layout.fragment_article_webview, null, false, component);
  }

  public static FragmentArticleWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_article_webview.
    return (FragmentArticleWebviewBinding)bind(component, view, R.layout.fragment_article_webview);
  }
}
