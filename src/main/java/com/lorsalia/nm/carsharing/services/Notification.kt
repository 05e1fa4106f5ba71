package com.lorsalia.nm.carsharing.services

/**
 * The id and category a push message carries, handed on to the notifications web view.
 */
data class Notification(val notificationId: String?, val category: String?)
