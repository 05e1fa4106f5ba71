package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.environment.getResult
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel

import retrofit2.Response

/**
 * Reads the account's current rental (its id comes in vehicleId) with its departure parking lot.
 * It is the rental of data's vehicle only when it was made on that vehicle; otherwise the answer
 * has no rental.
 */
suspend fun CurrentRentalCall(
    data: FreeFloatingViewModel.VehicleRental,
    vehicleId: Long,
    resource: VehicleRentalResource
): Response<OnDemandCarRentalOutput> {
    val repository = resource.repository
    val response = repository.remoteSource.getService().getOnDemandCarRentalById(vehicleId)
    val rental = response.body()
    // A failed call or an empty body is passed back unchanged.
    if (!response.isSuccessful || rental == null) return response
    // A rental on another vehicle comes back as a success with a null body. Callers cannot tell it
    // apart from having no rental at all.
    if (rental.vehicleId != data.vehicle?.id) return Response.success(null)

    // The stored lot is used first, and the server is asked only when it is missing. A failed
    // lookup leaves the departure null.
    rental.parkingLotDeparture = repository.parkingLotDao.getByID(rental.pickupParkingLotId.toString())
        ?: getResult(resource.getApplication()) {
            repository.parkingLotRemote.getService().getParkingLotById(rental.pickupParkingLotId)
        }.data
    return Response.success(rental)
}
