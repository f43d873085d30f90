/*
 * Registers SplashVM with Hilt's view-model lookup. KeyModule adds its class name to the key set,
 * and BindsModule maps SplashVM under the same string.
 */
package com.app.turunsanomat.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashVM_HiltModules {
  /**
   * Private constructor stops this container of nested modules from being instantiated.
   */
  private SplashVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must stay identical to the @StringKey on binds below so the key matches the map entry.
      return "com.app.turunsanomat.ui.viewModel.SplashVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.viewModel.SplashVM")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashVM vm);
  }
}
