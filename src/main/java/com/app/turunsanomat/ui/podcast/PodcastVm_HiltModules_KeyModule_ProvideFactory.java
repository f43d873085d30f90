/*
 * Exposes PodcastVm's key string as a Dagger Factory. Both get() and provide() call
 * KeyModule.provide, and checkNotNullFromProvides throws if the result is null.
 */
package com.app.turunsanomat.ui.podcast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodcastVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PodcastVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PodcastVm_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the one factory that create() always returns.
   */
  private static final class InstanceHolder {
    private static final PodcastVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastVm_HiltModules_KeyModule_ProvideFactory();
  }
}
