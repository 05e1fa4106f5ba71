package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Whether company and family accounts are offered (table partnership).
 */
@Entity(tableName = "partnership")
data class Partnership(
    @PrimaryKey
    var uid: Int,
    @Embedded(prefix = "company_")
    val company: PartnershipType,
    @Embedded(prefix = "family_")
    val family: PartnershipType
) : Serializable

data class PartnershipType(
    val available: Boolean,
    val transitionFromUserAllowed: Boolean
) : Serializable
