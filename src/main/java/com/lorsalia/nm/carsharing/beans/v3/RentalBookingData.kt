/*
 * Groups a rental's car with its optional vehicle and its pick-up and drop-off lots.
 */
package com.lorsalia.nm.carsharing.beans.v3

data class RentalBookingData(
    val car: OnDemandCarRentalOutput,
    val vehicle: VehicleOutput?,
    val pickUpParkingLot: ParkingLotOutput?,
    val dropOffParkingLot: ParkingLotOutput?
)
