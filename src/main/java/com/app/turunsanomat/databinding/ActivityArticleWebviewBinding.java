/*
 * Binds the article web view screen's layout to typed view references. inflate builds the layout
 * from activity_article_webview and passes the root to bind. bind looks up the app bar, four image
 * buttons, two progress bars and the WebView by id, and fails on the first one that is absent. The
 * resulting object holds those views as final fields, and getRoot returns the ConstraintLayout
 * root.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

public final class ActivityArticleWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBookmark;

  @NonNull
  public final ImageButton btnListen;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ProgressBar progressArticle;

  @NonNull
  public final ProgressBar readingProgress;

  @NonNull
  public final WebView webViewArticle;

  private ActivityArticleWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnBookmark, @NonNull ImageButton btnListen,
      @NonNull ImageButton btnShare, @NonNull ProgressBar progressArticle,
      @NonNull ProgressBar readingProgress, @NonNull WebView webViewArticle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnBookmark = btnBookmark;
    this.btnListen = btnListen;
    this.btnShare = btnShare;
    this.progressArticle = progressArticle;
    this.readingProgress = readingProgress;
    this.webViewArticle = webViewArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. Attaching is
    // done by hand below so that bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a view is missing the break leaves id
    // naming that view. Checks run in the order listed, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.appBar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bookmark;
      ImageButton btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_listen;
      ImageButton btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.progress_article;
      ProgressBar progressArticle = ViewBindings.findChildViewById(rootView, id);
      if (progressArticle == null) {
        break missingId;
      }

      id = R.id.readingProgress;
      ProgressBar readingProgress = ViewBindings.findChildViewById(rootView, id);
      if (readingProgress == null) {
        break missingId;
      }

      id = R.id.webView_article;
      WebView webViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (webViewArticle == null) {
        break missingId;
      }

      // Reached only when every view was found; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityArticleWebviewBinding((ConstraintLayout) rootView, appBar, btnBack,
          btnBookmark, btnListen, btnShare, progressArticle, readingProgress, webViewArticle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
