/*
 * Posts the dropoff input for one rental and writes the rental the server returns into the
 * onDemand table. Nothing stored is read first.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Ends the rental; the ended rental the server answers replaces the stored one.
 */
class DoDropoffResource(
    private val repository: OnDemandCarRentalActionRepository,
    private val rentalId: Long,
    private val input: OnDemandCarRentalDropoffInput,
    application: LorsaLiaApplication
) : NetworkBoundResource<OnDemandCarRentalOutput>(application) {

    /**
     * No stored rental is read for a dropoff; only the answer of createCall gets stored.
     */
    override fun loadFromDb(): OnDemandCarRentalOutput? = null

    /**
     * True for any value, so the request never depends on stored data.
     */
    override fun shouldFetch(data: OnDemandCarRentalOutput?): Boolean = true

    override suspend fun createCall(): Response<OnDemandCarRentalOutput> = repository.remoteSource.getService().doDropoff(rentalId, input)

    /**
     * Keeps the ended rental in the same table the pickup resources write to.
     */
    override fun saveCallResult(item: OnDemandCarRentalOutput) {
        repository.onDemandDao.insert(item)
    }
}
