package com.lorsalia.nm.carsharing.services

import android.util.Log

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Notes that the device now receives the messages of the "all" topic.
 */
object SubscribeToAllListener : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        // Only logs; a failed subscription is not reported here.
        Log.d("NotificationService", "subscribed to topic all")
    }
}
