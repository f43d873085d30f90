/*
 * Typed handle on the activity_login layout: one final field per view with an id, and two bindable
 * variables, the back button flag and the LoginVM. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.activity_login, which builds the concrete binding; the two setters
 * are abstract and left to that subclass, while the getters read the protected fields.
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;

/**
 * Binding of activity_login: the login form and the login web view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Marked non-null: the activity_login layout is expected to hold a view with this id wherever it
   * is inflated.
   */
  @NonNull
  public final android.widget.Button buttonBack;

  @NonNull
  public final android.widget.Button buttonForgotPass;

  @NonNull
  public final android.widget.Button buttonLogin;

  @NonNull
  public final android.widget.Button buttonSignUp;

  @NonNull
  public final android.widget.Button buttonSkip;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtTextPasswordLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtTextUsernameLogin;

  @NonNull
  public final android.widget.ImageView icTsLogin;

  @NonNull
  public final android.webkit.WebView loginWebview;

  @NonNull
  public final android.widget.ProgressBar progressLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textPasswordLogin;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textUsernameLogin;

  /**
   * Null until setShowBackButton is called; a Boolean object, so null stays distinct from false.
   */
  @Bindable
  protected java.lang.Boolean mShowBackButton;

  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  protected com.app.turunsanomat.ui.viewModel.LoginVM mViewModel;

  /**
   * The views arrive already found in the inflated layout and are stored once, in parameter order;
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonBack,
      android.widget.Button buttonForgotPass,
      android.widget.Button buttonLogin,
      android.widget.Button buttonSignUp,
      android.widget.Button buttonSkip,
      com.google.android.material.textfield.TextInputEditText edtTextPasswordLogin,
      com.google.android.material.textfield.TextInputEditText edtTextUsernameLogin,
      android.widget.ImageView icTsLogin,
      android.webkit.WebView loginWebview,
      android.widget.ProgressBar progressLogin,
      com.google.android.material.textfield.TextInputLayout textPasswordLogin,
      com.google.android.material.textfield.TextInputLayout textUsernameLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonForgotPass = buttonForgotPass;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.buttonSkip = buttonSkip;
    this.edtTextPasswordLogin = edtTextPasswordLogin;
    this.edtTextUsernameLogin = edtTextUsernameLogin;
    this.icTsLogin = icTsLogin;
    this.loginWebview = loginWebview;
    this.progressLogin = progressLogin;
    this.textPasswordLogin = textPasswordLogin;
    this.textUsernameLogin = textUsernameLogin;
  }

  /**
   * Abstract: storing the value and updating the views is up to the concrete binding.
   */
  public abstract void setShowBackButton(@Nullable java.lang.Boolean showBackButton);

  @Nullable
  public java.lang.Boolean getShowBackButton() {
    return mShowBackButton;
  }

  public abstract void setViewModel(@Nullable com.app.turunsanomat.ui.viewModel.LoginVM viewModel);

  @Nullable
  public com.app.turunsanomat.ui.viewModel.LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_login layout; the cast assumes bind
    // returns this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
