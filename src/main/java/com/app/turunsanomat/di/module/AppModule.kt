/*
 * Supplies process-wide helpers from the singleton component, each built at most once and shared
 * by every injection point. SharedPreferences feeds PreferencesHelper, which NotificationHelper
 * and the tooltip service then receive. The single RemoteConfigService instance is passed to both
 * the tooltip and update-reminder services, so they read from one configuration object.
 */
package com.app.turunsanomat.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.app.turunsanomat.common.util.NotificationHelper
import com.app.turunsanomat.common.util.PreferencesHelper
import com.app.turunsanomat.common.util.UiHelper
import com.app.turunsanomat.datasource.remote.RemoteConfigService
import com.app.turunsanomat.datasource.remote.RemoteConfigServiceImpl
import com.app.turunsanomat.datasource.remote.TooltipService
import com.app.turunsanomat.datasource.remote.TooltipServiceImpl
import com.app.turunsanomat.datasource.remote.UpdateReminderService
import com.app.turunsanomat.datasource.remote.UpdateReminderServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Application-wide helpers: preferences, notifications, remote config and the services built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The file is opened in private mode under the package name plus _preferences, the same name
     * the platform uses for default shared preferences. Code that reads the default preferences
     * therefore sees these values.
     */
    @Provides
    @Singleton
    fun provideSharedPreference(application: Application): SharedPreferences =
        application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providePreferencesHelper(sharedPreferences: SharedPreferences): PreferencesHelper =
        PreferencesHelper(sharedPreferences)

    @Provides
    @Singleton
    fun provideNotificationHelper(preferencesHelper: PreferencesHelper, application: Application): NotificationHelper =
        NotificationHelper(preferencesHelper, application)

    @Provides
    @Singleton
    fun provideRemoteConfigService(): RemoteConfigService = RemoteConfigServiceImpl()

    @Provides
    @Singleton
    fun getConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    @Singleton
    fun uiHelper(application: Application): UiHelper = UiHelper(application)

    /**
     * This receives the same PreferencesHelper and RemoteConfigService singletons as every other
     * consumer.
     */
    @Provides
    @Singleton
    fun provideTooltipService(preferencesHelper: PreferencesHelper, remoteConfigService: RemoteConfigService): TooltipService =
        TooltipServiceImpl(preferencesHelper, remoteConfigService)

    @Provides
    @Singleton
    fun provideUpdateReminderService(remoteConfigService: RemoteConfigService): UpdateReminderService =
        UpdateReminderServiceImpl(remoteConfigService)
}
