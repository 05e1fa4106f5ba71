/*
 * Reads one rental by id. loadFromDb gives the stored row, createCall gives the server's copy, and
 * saveCallResult writes that copy to the onDemand table.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Reads a rental, first as stored and then as the server has it, storing the answer.
 */
class GetRentalByIdResource(
    private val repository: OnDemandCarRentalActionRepository,
    private val rentalId: Long,
    application: LorsaLiaApplication
) : NetworkBoundResource<OnDemandCarRentalOutput>(application) {

    /**
     * Null when the rental has not been stored yet.
     */
    override fun loadFromDb(): OnDemandCarRentalOutput? = repository.onDemandDao.getByID(rentalId)

    override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean = true

    override suspend fun createCall(): Response<OnDemandCarRentalOutput> = repository.remoteSource.getService().getOnDemandCarRentalById(rentalId)

    /**
     * Only the rental is written; unlike GetCompleteRentalByIdResource, its vehicle and parking
     * lot are not stored.
     */
    override fun saveCallResult(item: OnDemandCarRentalOutput) {
        repository.onDemandDao.insert(item)
    }
}
