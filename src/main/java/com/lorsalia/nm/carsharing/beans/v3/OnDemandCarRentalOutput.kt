package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * A free-floating rental (table on_demand), from its reservation (pre-pickup) to its drop-off.
 */
@Entity(tableName = "on_demand")
data class OnDemandCarRentalOutput(
    @PrimaryKey
    val rentalId: Long,
    val vehicleId: Long,
    val rentalState: String,
    val pickupDate: Date?,
    val dropoffDate: Date?,
    val pickupParkingLotId: Long,
    val dropoffParkingLotId: Long,
    val distance: Long?,
    val duration: Long?,
    val serviceType: String?,
    val serverTime: Date?,
    val prePickupExpirationDate: Date?,
    val prePickupDate: Date?
) : Serializable {
    var vehicleOpenedViaBT: Boolean = false
    var vehicleClosedViaBT: Boolean = false

    @Ignore
    var vehicleDetails: VehicleOutput? = null
    @Ignore
    var parkingLotDeparture: ParkingLotOutput? = null

    /**
     * Milliseconds left until the reservation expires: at prePickupExpirationDate, or else
     * thresholdMinutes after prePickupDate. 0 when the rental was never reserved.
     */
    fun getTimeDifferenceToPickup(thresholdMinutes: Int): Long {
        val expiration = prePickupExpirationDate?.time
            ?: prePickupDate?.let { it.time + thresholdMinutes * 60000L }
            ?: return 0L
        return expiration - System.currentTimeMillis()
    }
}
