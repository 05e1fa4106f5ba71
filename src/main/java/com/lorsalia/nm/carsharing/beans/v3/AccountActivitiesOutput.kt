package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import java.io.Serializable

/**
 * What the account is doing now (table account_activity, a single row with id 1): the ids of the
 * current booking, its rental, the free-floating rental, the bike rental and the charging
 * session. onDemandRentalState keeps the free-floating rental's state for offline use.
 */
@Entity(tableName = "account_activity")
data class AccountActivitiesOutput(
    @PrimaryKey
    var id: Int,
    val currentCarBookingId: Long?,
    val currentCarBookingRentalId: Long?,
    val currentOndemandCarRentalId: Long?,
    val currentOnDemandBikeRentalId: Long?,
    val currentPersonalChargingSessionId: Long?,
    val serverTime: String
) : Serializable {
    /**
     * Outside the constructor, so equals, hashCode and copy() leave it out.
     */
    var onDemandRentalState: String? = null

    /**
     * Ignored by Room: null after a load until the caller sets it.
     */
    @Ignore
    var carRentalOutput: OnDemandCarRentalOutput? = null
    @Ignore
    var carBookingOutput: CarBookingOutput? = null

    /** A free-floating rental exists, reserved or picked up. */
    @get:JvmName("anyRentalInProgress")
    val isAnyRentalInProgress: Boolean
        get() = currentOndemandCarRentalId != null

    /**
     * The property getter is renamed to anyRentalInProgress so it does not clash on the JVM with
     * this method.
     */
    fun isAnyRentalInProgress(): Boolean = isAnyRentalInProgress

    /** The current booking's car was picked up. */
    val isBookingInProgress: Boolean
        get() = isBookingInProgress(null)

    /**
     * Needs both ids, so a booking not yet picked up is not in progress, though
     * isActiveActivityInProgress counts it. A bookingId narrows the check: current 7, asked 8
     * gives false.
     */
    fun isBookingInProgress(bookingId: Long? = null): Boolean =
        currentCarBookingId != null && currentCarBookingRentalId != null &&
            (bookingId == null || bookingId == currentCarBookingId)

    /** The free-floating rental was picked up (it is past its reservation). */
    val isRentalInProgress: Boolean
        get() = isRentalInProgress(null)

    /**
     * Only the PRE_PICKUP name excludes the rental, so a null state counts as picked up.
     */
    fun isRentalInProgress(rentalId: Long? = null): Boolean =
        currentOndemandCarRentalId != null && onDemandRentalState != VehicleState.PRE_PICKUP.name &&
            (rentalId == null || rentalId == currentOndemandCarRentalId)

    val isChargingSessionInProgress: Boolean
        get() = currentPersonalChargingSessionId != null

    val isBikeRentalInProgress: Boolean
        get() = currentOnDemandBikeRentalId != null

    /** Any booking, rental or charging session is going on. */
    val isActiveActivityInProgress: Boolean
        get() = currentCarBookingId != null || isAnyRentalInProgress || isBikeRentalInProgress ||
            isChargingSessionInProgress
}
