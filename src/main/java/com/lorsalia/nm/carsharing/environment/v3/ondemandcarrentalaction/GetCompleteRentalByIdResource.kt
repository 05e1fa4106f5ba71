/*
 * Assembles a rental with its vehicle and departure parking lot in two ways. loadFromDb joins the
 * stored rental to the booking and parking lot tables, while createCall fetches the rental from
 * the server and then fills in the two parts. saveCallResult writes all three to their tables. The
 * parking lot is looked up locally before the server, but the vehicle is always fetched from the
 * server.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult

import retrofit2.Response

/**
 * Reads a rental together with its vehicle and departure parking lot, first from the local tables
 * and then from the server, storing each part.
 */
class GetCompleteRentalByIdResource(
    private val repository: OnDemandCarRentalActionRepository,
    private val rentalId: Long,
    application: LorsaLiaApplication
) : NetworkBoundResource<OnDemandCarRentalOutput>(application) {

    /**
     * A rental missing from the onDemand table gives null without touching the other tables. A
     * stored rental whose vehicle or parking lot row is missing comes back with that part null.
     */
    override fun loadFromDb(): OnDemandCarRentalOutput? = repository.onDemandDao.getByID(rentalId)?.also {
        it.vehicleDetails = repository.bookingDao.getVehicleByID(it.vehicleId)
        // Parking lots are keyed by text, so the numeric id becomes its decimal string, e.g. 42
        // becomes "42".
        it.parkingLotDeparture = repository.parkingLotDao.getByID(it.pickupParkingLotId.toString())
    }

    override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean = true

    override suspend fun createCall(): Response<OnDemandCarRentalOutput> {
        val response = repository.remoteSource.getService().getOnDemandCarRentalById(rentalId)
        val rental = response.body()
        // A failed call or an empty body is passed on unchanged, and no vehicle or parking lot
        // request is made.
        if (!response.isSuccessful || rental == null) return response

        // Vehicle and parking lot are best effort: the rental is answered even when they fail.
        rental.vehicleDetails = getResult(getApplication()) {
            repository.vehicleRemote.getService().getVehicleDetailById(rental.vehicleId)
        }.data
        rental.parkingLotDeparture = repository.parkingLotDao.getByID(rental.pickupParkingLotId.toString())
            ?: getResult(getApplication()) {
                repository.parkingLotRemote.getService().getParkingLotById(rental.pickupParkingLotId)
            }.data
        return Response.success(rental)
    }

    /**
     * The rental is written first; a part that could not be read stays null and is skipped,
     * leaving any row already stored for it.
     */
    override fun saveCallResult(item: OnDemandCarRentalOutput) {
        repository.onDemandDao.insert(item)
        item.vehicleDetails?.let { repository.bookingDao.insertVehicle(it) }
        item.parkingLotDeparture?.let { repository.parkingLotDao.insert(it) }
    }
}
