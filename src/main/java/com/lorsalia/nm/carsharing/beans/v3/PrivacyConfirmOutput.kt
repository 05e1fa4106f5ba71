package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Agreements the user accepted (PUT account/self/privacy-acceptance).
 */
@Entity(tableName = "privacy_confirm")
data class PrivacyConfirmOutput(
    @PrimaryKey
    val id: Long,
    val profilingAgreement: Boolean?,
    val commercialAgreement: Boolean?,
    val thirdPartiesAgreement: Boolean?
)
