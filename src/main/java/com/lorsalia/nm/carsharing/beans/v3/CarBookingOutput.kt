package com.lorsalia.nm.carsharing.beans.v3

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorsalia.nm.carsharing.R
import java.io.Serializable
import java.util.Date

/**
 * A station booking (table car_booking). The Bluetooth flags and the vehicle's plate, model and
 * name are kept locally next to the server's fields.
 */
@Entity(tableName = "car_booking")
data class CarBookingOutput(
    @PrimaryKey
    val bookingId: Long,
    val rentalId: Long?,
    val state: CarState,
    val approvalMode: String,
    val approvalDate: String,
    val startDate: Date,
    val endDate: Date,
    val intermediateDestinationId: Long?,
    val creationDate: String,
    val createdBy: String,
    val cancellationDate: String?,
    val cancelledBy: String?,
    val accountId: Long,
    val assignedVehicleId: Long?,
    val preAssignedVehicleId: Long,
    val vehicleTypeId: Long,
    val departureParkingLotId: Long,
    val destinationParkingLotId: Long,
    val carpooling: Boolean,
    val seatsCount: Int
) : Serializable {
    /**
     * Local fields outside the constructor: equals, hashCode and copy() leave them out, so a copy
     * has them back at false and null.
     */
    var vehicleOpenedViaBT: Boolean = false
    var vehicleClosedViaBT: Boolean = false
    var plate: String? = null
    var model: String? = null
    var name: String? = null

    /**
     * Title of the booking: the vehicle's name (or model), with its plate when withPlate is set,
     * or the "plate not assigned" text while no vehicle is assigned.
     */
    fun getBookingStateString(context: Context, withPlate: Boolean): String? {
        // A null or empty plate means no vehicle yet, whatever name or model hold.
        if (plate.isNullOrEmpty()) return context.getString(R.string.stato_targa_non_assegnata)
        // A blank name falls back to model. With withPlate, nulls are dropped: name Van, plate
        // AA000AA gives "Van - AA000AA"; no name or model gives just the plate. Without withPlate
        // the result is null when both are missing.
        val title = if (name.isNullOrBlank()) model else name
        return if (withPlate) listOfNotNull(title, plate).joinToString(" - ") else title
    }
}
