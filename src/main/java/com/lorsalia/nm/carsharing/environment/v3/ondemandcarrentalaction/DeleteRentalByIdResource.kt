package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Cancels a reservation; once the server has removed it, the stored rental is removed too.
 */
class DeleteRentalByIdResource(
    private val repository: OnDemandCarRentalActionRepository,
    private val rentalId: Long,
    application: LorsaLiaApplication
) : NetworkBoundResource<Void>(application) {

    /**
     * Nothing is read before the call; the resource only reports the server's answer.
     */
    override fun loadFromDb(): Void? = null

    override fun shouldFetch(data: Void?): Boolean = true

    override suspend fun createCall(): Response<Void> = repository.remoteSource.getService().deleteRentalById(rentalId).also {
        // The answer has no body, so the stored rental is removed here rather than in
        // saveCallResult.
        if (it.isSuccessful) repository.onDemandDao.deleteByID(rentalId)
    }

    /**
     * Left empty because the removal already happened in createCall, and the Void answer carries
     * nothing to store.
     */
    override fun saveCallResult(item: Void) {
    }
}
