/*
 * Runs the pick-up call for one booking through NetworkBoundResource and writes the returned
 * CarActionOutput through the booking DAO. The service and the DAO both come from the
 * CarBookingActionRepository passed in. bookingId and input are fixed when the object is built, so
 * a different booking or input needs a new instance.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Picks up the vehicle of a booking; the rental the server opens is stored as the booking's action.
 */
class CarBookingActionPickupResource(
    private val repository: CarBookingActionRepository,
    private val bookingId: Long,
    private val input: CarPickupInput,
    application: LorsaLiaApplication
) : NetworkBoundResource<CarActionOutput>(application) {

    override fun loadFromDb(): CarActionOutput? = null

    override fun shouldFetch(data: CarActionOutput?): Boolean = true

    override suspend fun createCall(): Response<CarActionOutput> = repository.remoteSource.getService().doPickupBooking(bookingId, input)

    override fun saveCallResult(item: CarActionOutput) {
        repository.bookingDao.insertCarAction(item)
    }
}
