/*
 * Exposes each bike endpoint as LiveData of Result by wrapping the suspend call in a one-off
 * NetworkBoundResource built by remoteOnly. Every public method creates a new resource per call,
 * so repeated calls never share one resource.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AllBikesParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.BikePickupInput
import com.lorsalia.nm.carsharing.beans.v3.BikesParkingLotByIdOutput
import com.lorsalia.nm.carsharing.beans.v3.BikesRentalOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

/**
 * Bike stations and bike rentals; nothing is stored locally, so each request goes to the server.
 */
class BikesRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: BikesService
) {

    fun getBikesParkingLot(): LiveData<Result<List<AllBikesParkingLotOutput>>> =
        remoteOnly { remoteSource.getService().getBikesParkingLot() }

    fun getBikesByParkingLotId(id: Int): LiveData<Result<BikesParkingLotByIdOutput>> =
        remoteOnly { remoteSource.getService().getBikesByParkingLotId(id) }

    /**
     * Each call builds its own resource for a new pickup, so calling twice sends the request
     * twice.
     */
    fun pickupBike(input: BikePickupInput): LiveData<Result<BikesRentalOutput>> =
        remoteOnly { remoteSource.getService().pickupBike(input) }

    fun getRentalsBike(): LiveData<Result<List<BikesRentalOutput>>> =
        remoteOnly { remoteSource.getService().getRentalsBike() }

    /**
     * Adapts any Retrofit call to NetworkBoundResource: the load yields null, shouldFetch answers
     * true, and saveCallResult does nothing, so no reply is written locally.
     */
    private fun <T> remoteOnly(call: suspend () -> Response<T>): LiveData<Result<T>> {
        return object : NetworkBoundResource<T>(application) {
            override fun loadFromDb(): T? = null

            override fun shouldFetch(data: T?): Boolean = true

            /**
             * The lambda runs only when the resource calls createCall, not inside remoteOnly
             * itself.
             */
            override suspend fun createCall(): Response<T> = call()

            override fun saveCallResult(item: T) {
            }
        }.asLiveData()
    }
}
