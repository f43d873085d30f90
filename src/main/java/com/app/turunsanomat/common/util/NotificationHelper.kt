package com.app.turunsanomat.common.util

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import com.salesforce.marketingcloud.MarketingCloudSdk
import javax.inject.Inject

/**
 * Push subscription through the MarketingCloud SDK. Each call waits until the SDK is ready.
 */
class NotificationHelper @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val context: Application
) {

    fun enableNotifications() {
        MarketingCloudSdk.requestSdk { sdk -> sdk.pushMessageManager.enablePush() }
    }

    fun disableNotifications() {
        MarketingCloudSdk.requestSdk { sdk -> sdk.pushMessageManager.disablePush() }
    }

    /**
     * Push stays on only while the user's answer to the in-app prompt and the system setting
     * both allow notifications, so turning them off in the system settings stops push too.
     */
    fun updateNotificationSubscriptionState() {
        if (preferencesHelper.getBoolean("pref_notification_permission")
            && NotificationManagerCompat.from(context).areNotificationsEnabled()
        ) enableNotifications() else disableNotifications()
    }

    /**
     * The customer number identifies the contact; a user without one is known by the username.
     */
    fun setContactKey(customerNumber: String?, username: String?) {
        val contactKey = customerNumber?.takeIf { it.isNotEmpty() } ?: username ?: return
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.edit().setContactKey(contactKey).commit()
        }
    }
}
