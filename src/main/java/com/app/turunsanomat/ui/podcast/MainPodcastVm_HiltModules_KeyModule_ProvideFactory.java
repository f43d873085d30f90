/*
 * Exposes MainPodcastVm's key string as a Dagger Factory. Both get() and provide() call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws if it is
 * null.
 */
package com.app.turunsanomat.ui.podcast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPodcastVm_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainPodcastVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainPodcastVm_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, created only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final MainPodcastVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainPodcastVm_HiltModules_KeyModule_ProvideFactory();
  }
}
