/*
 * Declares the typed view handles of the settings layout and the two nullable Boolean variables,
 * login state and notification preference, that drive it. Static inflate and bind methods create
 * an instance from the layout resource through ViewDataBinding, which picks the concrete subclass.
 * The constructor only stores the view references handed to it. Subclasses implement the two
 * setters, and the getters here return the stored field as it is.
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
 * Binding of fragment_setting: the settings entries, shown by login state.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Switch analyticToggle;

  @NonNull
  public final android.widget.TextView appVersion;

  @NonNull
  public final android.widget.TextView cmpButton;

  @NonNull
  public final android.widget.LinearLayout hosts;

  @NonNull
  public final android.widget.TextView kayttoehdotButton;

  @NonNull
  public final android.widget.TextView kustantajaButton;

  @NonNull
  public final android.widget.TextView logOutButton;

  @NonNull
  public final android.widget.TextView loginButton;

  @NonNull
  public final android.webkit.WebView loginWebview;

  @NonNull
  public final android.widget.Switch notificationSetting;

  @NonNull
  public final android.widget.FrameLayout progressBarContainer;

  @NonNull
  public final android.widget.TextView publisherDetails;

  @NonNull
  public final android.widget.TextView removeAccountButton;

  /**
   * Wraps the included app bar layout in its own binding rather than exposing the raw view.
   */
  @NonNull
  public final AppBarBinding searchAppBar;

  @NonNull
  public final android.widget.TextView tietosuojaselosteButton;

  /**
   * Null until set; the subclass treats null as false when binding.
   */
  @Bindable
  protected java.lang.Boolean mIsLoggedIn;

  @Bindable
  protected java.lang.Boolean mNotificationsEnabled;

  /**
   * _localFieldCount is the number of observables the subclass may watch; it is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Switch analyticToggle,
      android.widget.TextView appVersion,
      android.widget.TextView cmpButton,
      android.widget.LinearLayout hosts,
      android.widget.TextView kayttoehdotButton,
      android.widget.TextView kustantajaButton,
      android.widget.TextView logOutButton,
      android.widget.TextView loginButton,
      android.webkit.WebView loginWebview,
      android.widget.Switch notificationSetting,
      android.widget.FrameLayout progressBarContainer,
      android.widget.TextView publisherDetails,
      android.widget.TextView removeAccountButton,
      AppBarBinding searchAppBar,
      android.widget.TextView tietosuojaselosteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyticToggle = analyticToggle;
    this.appVersion = appVersion;
    this.cmpButton = cmpButton;
    this.hosts = hosts;
    this.kayttoehdotButton = kayttoehdotButton;
    this.kustantajaButton = kustantajaButton;
    this.logOutButton = logOutButton;
    this.loginButton = loginButton;
    this.loginWebview = loginWebview;
    this.notificationSetting = notificationSetting;
    this.progressBarContainer = progressBarContainer;
    this.publisherDetails = publisherDetails;
    this.removeAccountButton = removeAccountButton;
    this.searchAppBar = searchAppBar;
    this.tietosuojaselosteButton = tietosuojaselosteButton;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setIsLoggedIn(@Nullable java.lang.Boolean isLoggedIn);

  @Nullable
  public java.lang.Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setNotificationsEnabled(@Nullable java.lang.Boolean notificationsEnabled);

  @Nullable
  public java.lang.Boolean getNotificationsEnabled() {
    return mNotificationsEnabled;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting and returns the binding for its root.
    // With attachToRoot false, the caller adds the view to a parent.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_setting layout for the cast to hold.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
