/*
 * Bundles everything one car-sharing booking or rental step needs into a single Serializable
 * value, so it can be handed on as a whole. Nearly every field is optional or defaulted, so
 * callers set only what their step uses; the companion factory builds the free-floating pickup
 * variant from a map position.
 */
package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import it.lynx.maps_core.bean.MapPosition
import java.io.Serializable

/**
 * Most fields are var so later steps can update the same instance. With Java serialization, any
 * non-null field value that is not itself Serializable makes writing fail with
 * NotSerializableException. Without an explicit sharingType, the flow counts as a Booking.
 */
data class BookingRentalArguments(
    var state: VehicleState,
    var sharingType: CarSharingType = CarSharingType.Booking,
    var bookingId: Long? = null,
    var rentalId: Long? = null,
    val bookingInput: CarPickupInput? = null,
    var bookingPickupDropoffBeanOutput: CarActionOutput? = null,
    var onDemandCarRentalOutput: OnDemandCarRentalOutput? = null,
    var isPickupBluetooth: Boolean = false,
    var isDropoffBluetooth: Boolean = false,
    var fuelSupply: String? = null,
    var bluetoothEnabled: Boolean? = false,
    var notPluggedInMotivation: UnpluggedReason = UnpluggedReason.NO_CONNECTOR_AVAILABLE,
    var onDemandPickupInput: OnDemandCarRentalPickupInput? = null,
    var viaQrCode: Boolean? = false,
    var chargingState: String? = null,
    var chargePointsCarsharingUsage: Boolean = false,
    var pluggedInPolicy: String? = null,
    var vehicleState: VehicleState? = null,
    var pickupFromMap: Boolean = false,
    var notPluggedRequestCode: Int? = 0,
    var chargingSessionRequestCode: Int? = 0,
) : Serializable {
    companion object {
        /**
         * Only state, sharingType, onDemandPickupInput and pickupFromMap are set here; bookingId,
         * rentalId and the other fields keep their defaults.
         */
        fun buildFreeFloatingRequestPickupArgs(
            state: VehicleState,
            mapPosition: MapPosition,
            fromMap: Boolean = false
        ): BookingRentalArguments {
            // Naming the arguments overrides the Booking default with FreeFloating and builds the
            // pickup input from mapPosition.
            return BookingRentalArguments(
                state = state,
                sharingType = CarSharingType.FreeFloating,
                onDemandPickupInput = OnDemandCarRentalPickupInput.createBookingRentalInput(
                    mapPosition
                ),
                pickupFromMap = fromMap
            )
        }
    }
}
