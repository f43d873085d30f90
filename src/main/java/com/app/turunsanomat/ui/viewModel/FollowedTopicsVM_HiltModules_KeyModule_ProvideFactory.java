/*
 * Exposes FollowedTopicsVM's key string as a Dagger Factory. Both get() and provide() delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null.
 */
package com.app.turunsanomat.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowedTopicsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowedTopicsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowedTopicsVM_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory instance, built lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FollowedTopicsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowedTopicsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
