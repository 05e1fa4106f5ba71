/*
 * Wraps the GET of one charging session by its Int id in a NetworkBoundResource. loadFromDb offers
 * no cached value, shouldFetch answers true for any value, and saveCallResult leaves the fetched
 * session untouched.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Reads one charging session; sessions are not stored.
 */
class ChargePointsGetChargingSessionByIdResource(
    private val repository: ChargePointsRepository,
    private val id: Int,
    application: LorsaLiaApplication
) : NetworkBoundResource<ChargingSessionOutput>(application) {

    override fun loadFromDb(): ChargingSessionOutput? = null

    override fun shouldFetch(data: ChargingSessionOutput?): Boolean = true

    override suspend fun createCall(): Response<ChargingSessionOutput> = repository.remoteSource.getService().getChargingSessionById(id)

    override fun saveCallResult(item: ChargingSessionOutput) {
    }
}
