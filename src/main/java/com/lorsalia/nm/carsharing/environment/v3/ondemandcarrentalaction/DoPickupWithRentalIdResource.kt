/*
 * Posts the pickup for a rental already reserved, naming it by rentalId in the path with the
 * pickup input in the body, and writes the server's rental into the onDemand table.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Starts the rental reserved before; the started rental replaces the stored reservation.
 */
class DoPickupWithRentalIdResource(
    private val repository: OnDemandCarRentalActionRepository,
    private val rentalId: Long,
    private val input: OnDemandCarRentalPickupInput,
    application: LorsaLiaApplication
) : NetworkBoundResource<OnDemandCarRentalOutput>(application) {

    /**
     * Reads nothing stored, so the reservation row plays no part until the answer is written.
     */
    override fun loadFromDb(): OnDemandCarRentalOutput? = null

    /**
     * True for any value, so the pickup is sent whatever the table holds.
     */
    override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean = true

    override suspend fun createCall(): Response<OnDemandCarRentalOutput> = repository.remoteSource.getService().doPickupWithRentalId(rentalId, input)

    override fun saveCallResult(item: OnDemandCarRentalOutput) {
        repository.onDemandDao.insert(item)
    }
}
