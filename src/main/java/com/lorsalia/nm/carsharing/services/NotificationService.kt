/*
 * Receives Firebase Cloud Messaging pushes, turns them into a system notification whose tap target
 * depends on the data payload, and hands refreshed registration tokens to PushNotificationsUtils
 * for storage. onMessageReceived first picks an intent from the data map. Only when the message
 * also carries a notification payload does it wrap that intent in a PendingIntent and post the
 * notification. Home-screen intents come from PushNotificationsUtils.createIntent, and web-view
 * intents are built locally.
 */
package com.lorsalia.nm.carsharing.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity

class NotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("NotificationService", "From: " + remoteMessage.from)

        // Intent setup based on notification type, default is null
        val intent: Intent? = when {
            // Without a notification id no intent is built
            remoteMessage.data["notificationId"].isNullOrEmpty() -> {
                null
            }

            // Case when we need to open a specific activity
            !remoteMessage.data["notificationKey"].isNullOrEmpty() &&
                    (remoteMessage.data["notificationKey"] == "assegnazione.veicolo" ||
                        remoteMessage.data["notificationKey"] == "problemi.assegnazione" ||
                        remoteMessage.data["notificationKey"] == "pre.pickup.warning") -> {
                PushNotificationsUtils.createIntent(
                    applicationContext,
                    remoteMessage.data["notificationKey"],
                    remoteMessage.data["notificationId"],
                    (application as LorsaLiaApplication).footerMenuItems
                )
            }

            // Case when we need to open a webview
            (application as LorsaLiaApplication).showNotificationsHistory && !remoteMessage.data["category"].isNullOrEmpty() -> {
                notificationsWebViewIntent(
                    Notification(
                        remoteMessage.data["notificationId"],
                        remoteMessage.data["category"]
                    )
                )
            }

            // Default case
            else -> {
                null
            }
        }

        // Data-only messages stop here: the intent computed above is discarded and nothing is
        // shown.
        if (remoteMessage.notification != null) {
            // Create notification
            val body = remoteMessage.notification!!.body
            val title = remoteMessage.notification!!.title

            val pendingIntent = intent?.let {
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
                // PendingIntent, its extras replaced by those of the latest message.
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            val notificationBuilder = NotificationCompat.Builder(this, "channel_id")
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                )
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setAutoCancel(true)

            // If a pending intent was built, open the specific activity when clicking on the notification
            if (pendingIntent != null) notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 0 makes each new push replace the notification already on screen
            // instead of adding another.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.d("NotificationService", "NewToken Notifiche: $token")
        super.onNewToken(token)
        PushNotificationsUtils.saveToken(applicationContext, token)
    }

    private fun notificationsWebViewIntent(notification: Notification): Intent {
        return Intent(this, WebViewActivity::class.java)
            .putExtra("notificationId", notification.notificationId)
            .putExtra("category", notification.category)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
