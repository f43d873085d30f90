/*
 * Registers MainPodcastVm with Hilt's view model lookup. KeyModule adds the class name to the set
 * of view model keys, and BindsModule puts the view model into the ViewModel map under that same
 * string.
 */
package com.app.turunsanomat.ui.podcast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainPodcastVm_HiltModules {
  private MainPodcastVm_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.turunsanomat.ui.podcast.MainPodcastVm";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same string as KeyModule.provide, so the key set entry and the map entry pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.podcast.MainPodcastVm")
    @HiltViewModelMap
    public abstract ViewModel binds(MainPodcastVm vm);
  }
}
