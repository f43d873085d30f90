/*
 * Exposes ForgotPasswordVM's key string as a Dagger Factory. get() and provide() both call
 * KeyModule.provide, and checkNotNullFromProvides throws if the result is null.
 */
package com.app.turunsanomat.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, created the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
