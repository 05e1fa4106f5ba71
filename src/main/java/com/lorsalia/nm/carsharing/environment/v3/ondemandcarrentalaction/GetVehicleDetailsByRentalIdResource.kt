/*
 * Reads a rental's vehicle. loadFromDb goes through the stored rental to the booking table's
 * vehicle, while createCall asks the server by rental id, and saveCallResult writes the answer to
 * the booking table.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Reads the vehicle of a rental, first as stored and then from the server, storing the answer.
 */
class GetVehicleDetailsByRentalIdResource(
    private val repository: OnDemandCarRentalActionRepository,
    private val rentalId: Long,
    application: LorsaLiaApplication
) : NetworkBoundResource<VehicleOutput>(application) {

    /**
     * Null when the rental itself is not stored, since the vehicle id is known only from it.
     */
    override fun loadFromDb(): VehicleOutput? = repository.onDemandDao.getByID(rentalId)?.let { repository.bookingDao.getVehicleByID(it.vehicleId) }

    override fun shouldFetch(data: VehicleOutput?): Boolean = true

    override suspend fun createCall(): Response<VehicleOutput> = repository.remoteSource.getService().getVehicleDetailsByRentalId(rentalId)

    override fun saveCallResult(item: VehicleOutput) {
        repository.bookingDao.insertVehicle(item)
    }
}
