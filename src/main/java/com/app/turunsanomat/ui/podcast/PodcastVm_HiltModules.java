/*
 * Registers PodcastVm with Hilt's view model lookup. KeyModule adds the class name to the key set,
 * and BindsModule maps that same string to the view model as a ViewModel.
 */
package com.app.turunsanomat.ui.podcast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PodcastVm_HiltModules {
  private PodcastVm_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.turunsanomat.ui.podcast.PodcastVm";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide for the two entries to match.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.podcast.PodcastVm")
    @HiltViewModelMap
    public abstract ViewModel binds(PodcastVm vm);
  }
}
