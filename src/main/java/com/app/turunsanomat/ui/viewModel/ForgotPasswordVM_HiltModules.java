/*
 * Registers ForgotPasswordVM with Hilt's view model lookup. KeyModule adds the class name to the
 * key set, and BindsModule binds the view model into the ViewModel map under that same string key.
 */
package com.app.turunsanomat.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordVM_HiltModules {
  private ForgotPasswordVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.turunsanomat.ui.viewModel.ForgotPasswordVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay identical to KeyModule.provide's value for the two entries to line
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.viewModel.ForgotPasswordVM")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordVM vm);
  }
}
