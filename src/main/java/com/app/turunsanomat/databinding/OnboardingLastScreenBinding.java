/*
 * Base for the onboarding_last_screen layout binding. It exposes a single title TextView and holds
 * one bindable OnBoardingScreenContent. The concrete class implements setContent to store the
 * content and schedule a rebind; getContent only reads the field. The static factories inflate or
 * bind R.layout.onboarding_last_screen through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.app.turunsanomat.R;
import com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent;

public abstract class OnboardingLastScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @Bindable
  protected OnBoardingScreenContent mContent;

  protected OnboardingLastScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view field, set once from the subclass's bindings array.
    this.titleTv = titleTv;
  }

  public abstract void setContent(@Nullable OnBoardingScreenContent content);

  @Nullable
  public OnBoardingScreenContent getContent() {
    // Returns the last content set, or null before any call to setContent.
    return mContent;
  }

  @NonNull
  public static OnboardingLastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingLastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates onboarding_last_screen under root, honouring attachToRoot, and returns the
    // runtime's binding for it.
    return ViewDataBinding.<OnboardingLastScreenBinding>inflateInternal(inflater, R.layout.onboarding_last_screen, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingLastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingLastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the caller adds the returned view.
    return ViewDataBinding.<OnboardingLastScreenBinding>inflateInternal(inflater, R.layout.onboarding_last_screen, null, false, component);
  }

  public static OnboardingLastScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingLastScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for onboarding_last_screen.
    return (OnboardingLastScreenBinding)bind(component, view, R.layout.onboarding_last_screen);
  }
}
