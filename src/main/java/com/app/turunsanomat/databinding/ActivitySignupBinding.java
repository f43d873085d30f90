/*
 * Binds the sign-up screen. bind finds the included app bar, the progress bar and the WebView
 * under a ConstraintLayout root, keeps them in final fields and wraps the app bar in an
 * AppBarBinding. inflate builds the tree from activity_signup and passes its root to bind; a view
 * that cannot be found ends bind with an exception that names its id.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included App Bar layout
   */
  @NonNull
  public final AppBarBinding appBarSignUp;

  /**
   * The progress bar shown while work is being done on this screen
   */
  @NonNull
  public final ProgressBar progressSignUp;

  @NonNull
  public final WebView webViewSignUp;

  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBarSignUp, @NonNull ProgressBar progressSignUp,
      @NonNull WebView webViewSignUp) {
    this.rootView = rootView;
    this.appBarSignUp = appBarSignUp;
    this.progressSignUp = progressSignUp;
    this.webViewSignUp = webViewSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, not the parent; when attachToParent
    // is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break below leaves the first missing one in id
    // for the message.
    missingId: {
      id = R.id.app_bar_signUp;
      View appBarSignUp = ViewBindings.findChildViewById(rootView, id);
      if (appBarSignUp == null) {
        break missingId;
      }
      // The app bar is found through its include id, and its inner views are then looked up by
      // AppBarBinding.bind from that root.
      AppBarBinding binding_appBarSignUp = AppBarBinding.bind(appBarSignUp);

      id = R.id.progress_signUp;
      ProgressBar progressSignUp = ViewBindings.findChildViewById(rootView, id);
      if (progressSignUp == null) {
        break missingId;
      }

      id = R.id.webView_signUp;
      WebView webViewSignUp = ViewBindings.findChildViewById(rootView, id);
      if (webViewSignUp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySignupBinding((ConstraintLayout) rootView, binding_appBarSignUp,
          progressSignUp, webViewSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
