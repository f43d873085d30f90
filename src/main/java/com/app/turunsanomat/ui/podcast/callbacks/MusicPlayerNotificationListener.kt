/*
 * Ties the foreground lifecycle of MusicService to its player notification. An ongoing
 * notification starts and promotes the service, and isForegroundService guards this so it happens
 * only once. Cancelling the notification removes it, clears the flag and stops the service. The
 * player event listener also clears the same flag on pause.
 */
package com.app.turunsanomat.ui.podcast.callbacks

import android.app.Notification
import android.content.Intent
import androidx.core.content.ContextCompat
import com.app.turunsanomat.ui.podcast.Constants.NOTIFICATION_ID
import com.app.turunsanomat.ui.podcast.MusicService
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class MusicPlayerNotificationListener(private val musicService: MusicService) : PlayerNotificationManager.NotificationListener {

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        super.onNotificationCancelled(notificationId, dismissedByUser)
        musicService.apply {
            // Passing true removes the notification along with the foreground state, unlike the
            // pause path, which keeps it visible.
            stopForeground(true)
            isForegroundService = false
            stopSelf()
        }
    }

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        super.onNotificationPosted(notificationId, notification, ongoing)
        musicService.apply {
            // A notification that is not ongoing, or a repeat post while the service is already in
            // the foreground, starts nothing.
            if (ongoing && !isForegroundService) {
                // The service is started first so it keeps running after clients unbind, then
                // promoted with the posted notification under NOTIFICATION_ID.
                ContextCompat.startForegroundService(
                        this,
                        Intent(applicationContext, this::class.java)
                )
                startForeground(NOTIFICATION_ID, notification)
                isForegroundService = true
            }
        }
    }

}
