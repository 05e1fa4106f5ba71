/*
 * Carries one booking to its detail screen and can be passed between screens because it is
 * Serializable. The constructor takes the server's booking fields. The mutable properties start
 * empty or false and are filled in afterwards by callers: the related rental, vehicle, parking
 * lots and destination, the local Bluetooth flags, and the vehicle's display data. The computed
 * flags only read those properties, so they change as soon as a caller sets them.
 */
package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.CarState
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import java.io.Serializable
import java.util.Date

/**
 * A booking with everything its detail screen shows: the rental its pick-up opened, the assigned
 * vehicle, the parking lots and the intermediate destination.
 */
class BookingDetailBean(
    val bookingId: Long,
    val startDate: Date,
    val endDate: Date,
    val seatsCount: Int,
    val carpooling: Boolean,
    val departureParkingLotId: Long,
    val destinationParkingLotId: Long,
    val intermediateDestinationId: Long,
    val assignedVehicleId: Long?,
    val cancellationDate: String?,
    val cancelledBy: String?,
    val state: CarState,
    val approvalMode: String,
    val approvalDate: String
) : Serializable {
    var carBookingOutput: CarBookingOutput? = null
    var vehicleOpenedViaBT: Boolean = false
    var vehicleClosedViaBT: Boolean = false
    /**
     * isPickUp depends only on this property: setting it marks the car as picked up, and leaving
     * it null keeps the booking before pick-up.
     */
    var rental: CarActionOutput? = null
    var vehicle: VehicleOutput? = null
    var parkingLotDeparture: ParkingLotOutput? = null
    var parkingLotDestination: ParkingLotOutput? = null
    var intermediateDestination: IntermediateDestinationOutput? = null
    var name: String? = null
    var plate: String? = null
    var model: String? = null
    /**
     * Starts false, so isPlateNotAssigned is true until a caller sets this. The two getters below
     * always return opposite values.
     */
    var plateAssigned: Boolean = false

    /** The car was picked up: the booking has its rental. */
    val isPickUp: Boolean
        get() = rental != null

    val isPlateAssigned: Boolean
        get() = plateAssigned

    val isPlateNotAssigned: Boolean
        get() = !plateAssigned
}
