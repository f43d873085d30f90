/*
 * Registers FollowedTopicsVM with Hilt's view model lookup. KeyModule contributes the class name
 * to the key set, and BindsModule binds the view model into the ViewModel map under that same
 * name.
 */
package com.app.turunsanomat.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FollowedTopicsVM_HiltModules {
  private FollowedTopicsVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.turunsanomat.ui.viewModel.FollowedTopicsVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the exact string KeyModule.provide returns, so the set entry and map entry
     * correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.viewModel.FollowedTopicsVM")
    @HiltViewModelMap
    public abstract ViewModel binds(FollowedTopicsVM vm);
  }
}
