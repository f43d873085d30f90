/*
 * Holds typed references to the onboarding_gdpr_screen layout: two included app bars, each wrapped
 * in its own AppBarBinding, two WebViews and a progress bar. inflate builds the tree detached and
 * calls bind. bind looks up each child by id in a fixed order and wraps each app-bar include by
 * calling AppBarBinding.bind on the included root. It throws a NullPointerException naming the
 * first id not found. The layout's root must be a ConstraintLayout, because the constructor call
 * casts it.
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

public final class OnboardingGdprScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBarGDPR;

  @NonNull
  public final AppBarBinding appBarSignUp;

  @NonNull
  public final WebView gdprWv;

  @NonNull
  public final WebView invisibleWv;

  @NonNull
  public final ProgressBar progressMain;

  private OnboardingGdprScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBarGDPR, @NonNull AppBarBinding appBarSignUp,
      @NonNull WebView gdprWv, @NonNull WebView invisibleWv, @NonNull ProgressBar progressMain) {
    this.rootView = rootView;
    this.appBarGDPR = appBarGDPR;
    this.appBarSignUp = appBarSignUp;
    this.gdprWv = gdprWv;
    this.invisibleWv = invisibleWv;
    this.progressMain = progressMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingGdprScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must place the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingGdprScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view, so bind and the final cast
    // see the ConstraintLayout.
    View root = inflater.inflate(R.layout.onboarding_gdpr_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingGdprScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the missing view.
      id = R.id.appBarGDPR;
      // Each include is fetched as a plain View; its children are resolved by the nested binding.
      View appBarGDPR = ViewBindings.findChildViewById(rootView, id);
      if (appBarGDPR == null) {
        break missingId;
      }
      // AppBarBinding.bind runs at once, before the remaining ids are looked up, so its own checks
      // on the include's children run first.
      AppBarBinding binding_appBarGDPR = AppBarBinding.bind(appBarGDPR);

      id = R.id.app_bar_signUp;
      View appBarSignUp = ViewBindings.findChildViewById(rootView, id);
      if (appBarSignUp == null) {
        break missingId;
      }
      // A second, separate AppBarBinding wraps the sign-up app bar.
      AppBarBinding binding_appBarSignUp = AppBarBinding.bind(appBarSignUp);

      id = R.id.gdprWv;
      WebView gdprWv = ViewBindings.findChildViewById(rootView, id);
      if (gdprWv == null) {
        break missingId;
      }

      id = R.id.invisibleWv;
      WebView invisibleWv = ViewBindings.findChildViewById(rootView, id);
      if (invisibleWv == null) {
        break missingId;
      }

      id = R.id.progress_main;
      ProgressBar progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has succeeded.
      return new OnboardingGdprScreenBinding((ConstraintLayout) rootView, binding_appBarGDPR,
          binding_appBarSignUp, gdprWv, invisibleWv, progressMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
