/*
 * Exposes the charge point and charging session endpoints of ChargePointsApiService in two forms:
 * suspend functions that return a Result through getResult, and LiveData built from
 * NetworkBoundResource. The anonymous resources here always request a fetch, return null from
 * loadFromDb and store nothing in saveCallResult, so they persist nothing locally. Session lookup
 * by id and the personal and carsharing start and stop calls are delegated to separate resource
 * classes that receive this repository. Every service access casts remoteSource.getService() to
 * ChargePointsApiService.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

class ChargePointsRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: ChargePointsService
) {


    /**
     * Unlike getChargingSessionById, this suspends and returns a single Result instead of a
     * LiveData stream, so it must be called from a coroutine.
     */
    suspend fun getRemoteChargingSession(id:Int) : Result<ChargingSessionOutput>{
        return getResult(application){
            (remoteSource.getService() as ChargePointsApiService).getChargingSessionById(id)
        }
    }

    suspend fun getRemoteChargePoints() : Result<List<ChargePointsOutput>>{
        return getResult(application){
            (remoteSource.getService() as ChargePointsApiService).getChargePoints()
        }
    }

    /**
     * Retrieves a List containing all charge points
     *
     */
    fun getChargePoints(): LiveData<Result<List<ChargePointsOutput>>> {
        return object: NetworkBoundResource<List<ChargePointsOutput>>(application){
            override suspend fun createCall(): Response<List<ChargePointsOutput>> {
                // This is the same endpoint as getRemoteChargePoints, wrapped for LiveData
                // observers.
                return (remoteSource.getService() as ChargePointsApiService).getChargePoints()
            }

            /**
             * Left empty, so fetched charge points are not stored anywhere by this repository.
             */
            override fun saveCallResult(item: List<ChargePointsOutput>) {
            }

            override fun shouldFetch(data: List<ChargePointsOutput>?): Boolean = true

            override fun loadFromDb(): List<ChargePointsOutput>? {
                return null
            }
        }.asLiveData()
    }

    /**
     * Each read starts a new request, as getAllChargingSessions does.
     */
    @get:JvmName("allChargingSessionsLiveData")
    val allChargingSessions: LiveData<Result<List<ChargingSessionOutput>>>
        get() = getAllChargingSessions()

    /**
     * Retrieves a List containing all charging sessions
     *
     */
    fun getAllChargingSessions(): LiveData<Result<List<ChargingSessionOutput>>> {
        // The allChargingSessions property getter calls this, and its JvmName keeps the two from
        // clashing as getAllChargingSessions on the JVM.
        return object: NetworkBoundResource<List<ChargingSessionOutput>>(application){
            override suspend fun createCall(): Response<List<ChargingSessionOutput>> {
                return (remoteSource.getService() as ChargePointsApiService).getAllChargingSessions()

            }

            override fun saveCallResult(item: List<ChargingSessionOutput>) {
            }

            override fun shouldFetch(data: List<ChargingSessionOutput>?): Boolean = true

            override fun loadFromDb(): List<ChargingSessionOutput>? {
                return null
            }
        }.asLiveData()
    }


    fun getChargingSessionById(id:Int): LiveData<Result<ChargingSessionOutput>> {

        return ChargePointsGetChargingSessionByIdResource(this, id, application).asLiveData()

    }


    /**
     * Start a charging for a personal vehicle
     *
     */
    fun startChargeForPersonalUsage(code:String): LiveData<Result<Void>> {
        // The charge point code is passed through unchanged, and the Void type means a success
        // carries no body.
        return ChargePointsStartChargeForPersonalUsageResource(this,code,application).asLiveData()

    }

    /**
     * Start a charging for attached booking
     *
     */
    fun startChargeForCarsharingUsage(code:String): LiveData<Result<Void>> {
        return  ChargePointsStartChargeForCarsharingUsageResource(this,code,application).asLiveData()
    }


    /**
     * Stop charging for attached booking
     *
     */
    fun stopChargeForCarsharingUsage(): LiveData<Result<Void>> {
    // Takes no code, unlike stopChargeForPersonalUsage; the request is just stopChargeForRental
    // with no arguments.
    return object: NetworkBoundResource<Void>(application){
        override suspend fun createCall(): Response<Void> {
            return (remoteSource.getService() as ChargePointsApiService).stopChargeForRental()
        }

        /**
         * Void has no instances, so there is nothing to save, and loadFromDb likewise returns
         * null.
         */
        override fun saveCallResult(item: Void) { }

        override fun shouldFetch(data: Void?): Boolean = true

        override fun loadFromDb(): Void? = null

    }.asLiveData()
    }

    /**
     * Stop charging for a personal vehicle
     *
     */
    fun stopChargeForPersonalUsage(code:String): LiveData<Result<Void>> {
        return ChargePointsStopChargeForPersonalUsageResource(this,code, application).asLiveData()
    }
}
