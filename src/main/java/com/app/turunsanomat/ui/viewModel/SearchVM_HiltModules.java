/*
 * Registers SearchVM with Hilt's view-model lookup. KeyModule adds the class name to the set of
 * view-model keys, and BindsModule puts SearchVM into the view-model map under the same string.
 */
package com.app.turunsanomat.ui.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchVM_HiltModules {
  /**
   * Private constructor stops this container of nested modules from being instantiated.
   */
  private SearchVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must stay identical to the @StringKey on binds below, or the key and the map entry no
      // longer match.
      return "com.app.turunsanomat.ui.viewModel.SearchVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.turunsanomat.ui.viewModel.SearchVM")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchVM vm);
  }
}
