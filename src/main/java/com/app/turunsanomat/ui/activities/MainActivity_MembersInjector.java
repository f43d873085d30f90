/*
 * Fills four fields of a MainActivity from four javax.inject Providers captured at construction.
 * On each injectMembers call, the preferences, notification and Moshi values go through
 * BaseActivity_MembersInjector's static setters. Only uiHelper goes through this class's own
 * setter, and it is set last. A field added to MainActivity itself needs a provider here and a
 * setter call in injectMembers.
 */
package com.app.turunsanomat.ui.activities;

import com.app.turunsanomat.common.base.BaseActivity_MembersInjector;
import com.app.turunsanomat.common.util.NotificationHelper;
import com.app.turunsanomat.common.util.PreferencesHelper;
import com.app.turunsanomat.common.util.UiHelper;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Supplies the Moshi instance that is handed to BaseActivity_MembersInjector.injectMoshiBuilder.
   */
  private final Provider<Moshi> moshiBuilderProvider;

  private final Provider<UiHelper> uiHelperProvider;

  public MainActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider, Provider<Moshi> moshiBuilderProvider,
      Provider<UiHelper> uiHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.moshiBuilderProvider = moshiBuilderProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Swapping the two providers of
   * compatible type would compile only if their types matched, and here each type is distinct.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<Moshi> moshiBuilderProvider, Provider<UiHelper> uiHelperProvider) {
    return new MainActivity_MembersInjector(preferencesHelperProvider, notificationHelperProvider, moshiBuilderProvider, uiHelperProvider);
  }

  /**
   * Calls get once per provider per injection, so whether activities share an instance is decided
   * by each provider's scoping.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // These three setters belong to BaseActivity_MembersInjector. Changing how those fields are
    // stored means changing that class, not this one.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectNotificationHelper(instance, notificationHelperProvider.get());
    BaseActivity_MembersInjector.injectMoshiBuilder(instance, moshiBuilderProvider.get());
    injectUiHelper(instance, uiHelperProvider.get());
  }

  /**
   * Assigns directly, so MainActivity.uiHelper must stay visible to this package.
   */
  public static void injectUiHelper(MainActivity instance, UiHelper uiHelper) {
    instance.uiHelper = uiHelper;
  }
}
