/*
 * Base for the onboarding_base layout binding. It exposes the icon, logo and title views and holds
 * one bindable OnBoardingScreenContent. setContent is abstract, so the concrete class decides how
 * storing the content schedules view updates; getContent only reads the stored field. The static
 * factories inflate or bind R.layout.onboarding_base through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.turunsanomat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.turunsanomat.R;
import com.app.turunsanomat.ui.onboarding.OnBoardingScreenContent;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected OnBoardingScreenContent mContent;

  protected OnboardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, ImageView logoIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the value in mContent; in OnboardingBaseBindingImpl the setter also
   * marks it dirty and requests a rebind.
   */
  public abstract void setContent(@Nullable OnBoardingScreenContent content);

  @Nullable
  public OnBoardingScreenContent getContent() {
    // Returns the last value set, which is null until setContent is first called.
    return mContent;
  }

  @NonNull
  public static OnboardingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates onboarding_base under root, honouring attachToRoot, and returns the runtime's
    // binding for it.
    return ViewDataBinding.<OnboardingBaseBinding>inflateInternal(inflater, R.layout.onboarding_base, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the caller places the returned root view.
    return ViewDataBinding.<OnboardingBaseBinding>inflateInternal(inflater, R.layout.onboarding_base, null, false, component);
  }

  public static OnboardingBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps onboarding_base to a subclass of this type.
    return (OnboardingBaseBinding)bind(component, view, R.layout.onboarding_base);
  }
}
