/*
 * Fills a LoginActivity's preferencesHelper and notificationHelper fields from two javax.inject
 * Providers. The constructor or create captures the providers. Each injectMembers call then asks
 * each provider for a value and passes it to a static setter, which writes the field directly.
 */
package com.app.turunsanomat.ui.activities;

import com.app.turunsanomat.common.util.NotificationHelper;
import com.app.turunsanomat.common.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public LoginActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new LoginActivity_MembersInjector(preferencesHelperProvider, notificationHelperProvider);
  }

  /**
   * Calls get on both providers on every call, preferences first and then notification, so what
   * each activity receives depends on each provider's own scoping.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Assigns the field directly, so LoginActivity must keep it visible to this package. It can also
   * be called alone to set one field without a provider.
   */
  public static void injectPreferencesHelper(LoginActivity instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNotificationHelper(LoginActivity instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
