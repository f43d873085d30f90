/*
 * Builds PreferencesHelper on the shared preferences that AppModule provides. Its login,
 * subscription, login-required and donate accessors must all start false, and each must turn true
 * once its raw key is written with putBoolean.
 */
package com.app.turunsanomat.common.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.app.turunsanomat.di.module.AppModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesHelperTest {

    @Test
    fun accessorsReadTheKeysThatLoginSessionAndConfigurationWrite() {
        val helper = PreferencesHelper(
            AppModule.provideSharedPreference(ApplicationProvider.getApplicationContext<Application>())
        )
        // All four must read false on the fresh test application, but this single check does not
        // tell which one failed.
        assertFalse(helper.isLoggedIn || helper.hasActiveSubscription() || helper.isLoginRequired || helper.isDonateArticleEnabled)

        helper.putBoolean("isAppLoggedIn", true)
        helper.putBoolean("user_subscription", true)
        helper.putBoolean("LoginRequired", true)
        helper.putBoolean("DonateArticleEnabled", true)

        assertTrue(helper.isLoggedIn())
        assertTrue(helper.hasActiveSubscription())
        assertTrue(helper.isLoginRequired())
        assertTrue(helper.isDonateArticleEnabled)
    }
}
