/*
 * Sends the personal start-charge request for one connector code, fixed at construction, through
 * NetworkBoundResource. loadFromDb returns null, shouldFetch answers true for any value, and
 * saveCallResult is empty, so no local table is touched by this request.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Starts charging a personal vehicle on the connector with this code.
 */
class ChargePointsStartChargeForPersonalUsageResource(
    private val repository: ChargePointsRepository,
    private val code: String,
    application: LorsaLiaApplication
) : NetworkBoundResource<Void>(application) {

    override fun loadFromDb(): Void? = null

    override fun shouldFetch(data: Void?): Boolean = true

    override suspend fun createCall(): Response<Void> = repository.remoteSource.getService().startChargeForPersonalUsage(code)

    override fun saveCallResult(item: Void) {
    }
}
