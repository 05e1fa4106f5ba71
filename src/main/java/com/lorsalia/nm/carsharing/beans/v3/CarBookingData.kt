/*
 * Groups one car booking with its optional action, current and previous vehicle, vehicle type,
 * parking lots and intermediate destination.
 */
package com.lorsalia.nm.carsharing.beans.v3

data class CarBookingData(
    val car: CarBookingOutput,
    val action: CarActionOutput?,
    val vehicle: VehicleOutput?,
    val preVehicle: VehicleOutput?,
    val vehicleType: VehicleTypeOutput?,

    val departureParkingLot: ParkingLotOutput?,
    val destinationParkingLot: ParkingLotOutput?,
    val intermediateDestination: IntermediateDestinationOutput?

)
