/*
 * Supplies the NetworkConnectivityVM key string as a Dagger Factory<String> by delegating to the
 * KeyModule provider and rejecting a null result.
 */
package com.app.turunsanomat.ui.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkConnectivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance on every call, which works because the factory holds no state.
   */
  public static NetworkConnectivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NetworkConnectivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder makes the JVM create INSTANCE only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final NetworkConnectivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkConnectivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
