/*
 * Posts the pre-pickup input and writes the returned reservation into the onDemand table, where
 * GetRentalByIdResource can later read it by its id.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Reserves the vehicle named by the input; the reservation (a rental in PRE_PICKUP) is stored.
 */
class DoPrePickupResource(
    private val repository: OnDemandCarRentalActionRepository,
    private val input: OnDemandCarRentalPickupInput,
    application: LorsaLiaApplication
) : NetworkBoundResource<OnDemandCarRentalOutput>(application) {

    /**
     * No rental id exists before the server answers, so there is nothing stored to read.
     */
    override fun loadFromDb(): OnDemandCarRentalOutput? = null

    override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean = true

    override suspend fun createCall(): Response<OnDemandCarRentalOutput> = repository.remoteSource.getService().doPrePickup(input)

    /**
     * DeleteRentalByIdResource removes this row by id when a cancel succeeds.
     */
    override fun saveCallResult(item: OnDemandCarRentalOutput) {
        repository.onDemandDao.insert(item)
    }
}
