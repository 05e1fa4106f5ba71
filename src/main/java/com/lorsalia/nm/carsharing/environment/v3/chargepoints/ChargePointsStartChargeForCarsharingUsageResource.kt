/*
 * Sends the carsharing start-charge request for one connector code, fixed at construction, through
 * NetworkBoundResource. Nothing is loaded or saved: loadFromDb returns null, shouldFetch is true
 * for any value, and saveCallResult does nothing with the bodiless Void response.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Starts charging the shared vehicle in use on the connector with this code.
 */
class ChargePointsStartChargeForCarsharingUsageResource(
    private val repository: ChargePointsRepository,
    private val code: String,
    application: LorsaLiaApplication
) : NetworkBoundResource<Void>(application) {

    override fun loadFromDb(): Void? = null

    override fun shouldFetch(data: Void?): Boolean = true

    override suspend fun createCall(): Response<Void> = repository.remoteSource.getService().startChargeForCarsharingUsage(code)

    override fun saveCallResult(item: Void) {
    }
}
