/*
 * Keeps the push registration token in shared preferences and builds the intent that opens the
 * home screen from a notification. It holds the last context passed to init or saveToken and
 * reloads the token from preferences on each of those calls. init subscribes to the all topic only
 * when a stored token exists.
 */
package com.lorsalia.nm.carsharing.services

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import it.lynx.architecture.builders.activity.ActivityConstructor
import it.lynx.connect.utils.SharedPref

object PushNotificationsUtils {
    private lateinit var mContext: Context
    private var token: String? = null

    fun init(context: Context) {
        Log.d("NOTIFICATION_SERVICE", "init")
        // Both public entry points assign the lateinit mContext before any private helper reads
        // it.
        mContext = context
        getRegistrationId()

        if (!token.isNullOrEmpty()) {
            subscribeToAll()
        }
    }

    private fun resetRegistrationId() {
        SharedPref.deleteVariable(mContext, "shared_token_push_notifications")
    }

    private fun getRegistrationId() {
        token = SharedPref.loadStringVariable(mContext, "shared_token_push_notifications")
        Log.d("NotificationService", "getRegistrationId: $token")
    }

    private fun subscribeToAll() {
        FirebaseMessaging.getInstance().subscribeToTopic(
            "all"
        ).addOnSuccessListener(SubscribeToAllListener)
    }

    fun saveToken(context: Context, newToken: String) {
        mContext = context
        Log.d("NotificationService", "Salvo token")

        getRegistrationId()

        // The nullable equals returns false when nothing is stored yet, so a first token is always
        // written; an unchanged token skips the write.
        if (!token.equals(newToken)) {
            SharedPref.saveVariable(
                mContext, "shared_token_push_notifications",
                newToken
            )
        }
    }

    fun createIntent(
        context: Context,
        notificationKey: String?,
        notificationId: String?,
        footerMenuItems: ActivityConstructor?
    ): Intent = Intent(context, HomeActivity::class.java)
        .setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        .putExtra("FROM_NOTIFICATION", true)
        .putExtra("notificationKey", notificationKey)
        .putExtra("notificationId", notificationId)
        .putExtra(
            "Builder.EXTRA",
            footerMenuItems?.settings
        )
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
