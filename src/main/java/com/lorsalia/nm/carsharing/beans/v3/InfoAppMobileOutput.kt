package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Mobile data the server stored for this device (PUT account/self/mobile-data).
 */
@Entity(tableName = "info_app_mobile")
data class InfoAppMobileOutput(
    @PrimaryKey
    val mobilePushNotificationId: String,
    val mobilePlatform: String?,
    val mobileAppVersion: String?,
    val language: String?
)
