/*
 * Registers LoginVM with Hilt's view model lookup. KeyModule contributes the class name to the key
 * set, and BindsModule places the view model in the ViewModel map under that same string.
 */
package com.app.turunsanomat.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginVM_HiltModules {
  private LoginVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.turunsanomat.ui.viewModel.LoginVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats KeyModule.provide's string exactly, so the two registrations match.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.viewModel.LoginVM")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginVM vm);
  }
}
