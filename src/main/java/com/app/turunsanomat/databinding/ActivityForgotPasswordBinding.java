/*
 * Gives typed access to the forgot-password screen's views. inflate builds
 * activity_forgot_password and hands the root to bind. bind resolves a Button, a
 * TextInputEditText, its TextInputLayout, an ImageView and a ProgressBar by id, and throws on the
 * first one that is not found. getRoot returns the ConstraintLayout root, and the other views are
 * exposed as public final fields.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.turunsanomat.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonForgotPass;

  @NonNull
  public final TextInputEditText edtTextUsernameForgotPass;

  @NonNull
  public final ImageView icTsForgotPass;

  @NonNull
  public final ProgressBar progressForgotPass;

  @NonNull
  public final TextInputLayout textUsernameForgotPass;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonForgotPass, @NonNull TextInputEditText edtTextUsernameForgotPass,
      @NonNull ImageView icTsForgotPass, @NonNull ProgressBar progressForgotPass,
      @NonNull TextInputLayout textUsernameForgotPass) {
    this.rootView = rootView;
    this.buttonForgotPass = buttonForgotPass;
    this.edtTextUsernameForgotPass = edtTextUsernameForgotPass;
    this.icTsForgotPass = icTsForgotPass;
    this.progressForgotPass = progressForgotPass;
    this.textUsernameForgotPass = textUsernameForgotPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. When attachToParent is true, the
    // root is added to parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block carries the id of the
    // missing view; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.button_forgotPass;
      Button buttonForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPass == null) {
        break missingId;
      }

      id = R.id.edtText_username_forgotPass;
      TextInputEditText edtTextUsernameForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (edtTextUsernameForgotPass == null) {
        break missingId;
      }

      id = R.id.ic_ts_forgotPass;
      ImageView icTsForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (icTsForgotPass == null) {
        break missingId;
      }

      id = R.id.progress_forgotPass;
      ProgressBar progressForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (progressForgotPass == null) {
        break missingId;
      }

      id = R.id.text_username_forgotPass;
      TextInputLayout textUsernameForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (textUsernameForgotPass == null) {
        break missingId;
      }

      // All five views exist at this point; casting the root assumes the layout's top element is a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, buttonForgotPass,
          edtTextUsernameForgotPass, icTsForgotPass, progressForgotPass, textUsernameForgotPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message names the resource, for
    // example one ending in button_forgotPass if that button were absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
