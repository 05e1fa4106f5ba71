package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput

import retrofit2.Response

/**
 * The server's detail of the resource's vehicle.
 */
suspend fun VehicleRentalResource.VehicleDetailsCall(): Response<VehicleOutput> =
    repository.vehicleRemote.getService().getVehicleDetailById(vehicleId)
