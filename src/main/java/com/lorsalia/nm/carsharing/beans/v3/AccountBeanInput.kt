package com.lorsalia.nm.carsharing.beans.v3

/**
 * Mobile data of the account: push token, platform, app version and language.
 */
data class AccountBeanInput(
    val mobilePushNotificationId: String,
    val mobilePlatform: String,
    val mobileAppVersion: String,
    val language: String
)
