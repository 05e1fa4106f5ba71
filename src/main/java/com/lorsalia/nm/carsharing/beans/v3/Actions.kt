package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * What the app lets the user do at registration, pre-pickup, pick-up and drop-off (table
 * actions); the booking actions have their own table.
 */
@Entity(tableName = "actions")
data class Actions(
    @PrimaryKey
    var uid: Int,
    @Embedded(prefix = "userRegistration_")
    val userRegistration: UserRegistration,
    @Embedded(prefix = "prePickup_")
    val prePickup: PrePickup,
    @Embedded(prefix = "pickup_")
    val pickup: Pickup,
    @Embedded(prefix = "dropoff_")
    val dropoff: Dropoff
) : Serializable {
    /**
     * Ignored by Room and outside the constructor: null after a load and left out of equals and
     * copy().
     */
    @Ignore
    var booking: ActionsBooking? = null
}

/**
 * Embedded with prefix userRegistration_, so changePasswordEnabled is stored as
 * userRegistration_changePasswordEnabled; renaming a field renames its column.
 */
data class UserRegistration(
    val changePasswordEnabled: Boolean,
    val privacyRequired: Boolean
) : Serializable

/**
 * Minutes before a reservation expires: a warning at warningTreshold, the end at expiredTreshold.
 */
data class PrePickup(
    val warningTreshold: Int,
    val expiredTreshold: Int
) : Serializable

data class Pickup(
    val vehicleIssuesAtPickup: Boolean
) : Serializable
