package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The signed-in account (GET account/self), kept as the single row of table account.
 */
@Entity(tableName = "account")
data class AccountBean(
    @PrimaryKey
    val mobilePushNotificationId: String,
    val email: String,
    val givenName: String?,
    val familyName: String?,
    val phoneNumber: String?,
    val registrationDate: Date?,
    val passwordChanged: Boolean,
    val mobilePlatform: String,
    val mobileAppVersion: String,
    val language: String,
    val privacyAccepted: Boolean,
    val commercialUseAgreement: Boolean,
    val thirdPartiesAgreement: Boolean,
    val profilingAgreement: Boolean
)
