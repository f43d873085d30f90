/*
 * Registers MainVM with Hilt's view model lookup. KeyModule adds the class name to the key set,
 * and BindsModule binds the view model into the ViewModel map under the same string.
 */
package com.app.turunsanomat.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainVM_HiltModules {
  private MainVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.turunsanomat.ui.viewModel.MainVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by exactly the string KeyModule.provide returns, so the set and map entries
     * correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.viewModel.MainVM")
    @HiltViewModelMap
    public abstract ViewModel binds(MainVM vm);
  }
}
