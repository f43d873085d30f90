/*
 * Registers NetworkConnectivityVM with Hilt's view model lookup. KeyModule contributes the class
 * name to the key set, and BindsModule binds the view model into the ViewModel map under that same
 * string.
 */
package com.app.turunsanomat.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkConnectivityVM_HiltModules {
  private NetworkConnectivityVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay identical to KeyModule.provide's value, or the key set entry and
     * map entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.viewModel.NetworkConnectivityVM")
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkConnectivityVM vm);
  }
}
