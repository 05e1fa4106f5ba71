/*
 * Serves parking lot data in two forms. The first is a one-shot suspend call that passes the
 * remote response through getResult. The second is a pair of LiveData streams built on
 * NetworkBoundResource, which combine ParkingLotService with ParkingLotDao. In the LiveData
 * streams, the cache is filled from each remote result.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult

import it.lynx.networking.Result

import javax.inject.Inject

class ParkingLotRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: ParkingLotService,
    val parkingLotDao: ParkingLotDao)
{
    /**
     * serviceType may be null here and is passed straight to the service; this path neither reads
     * from nor writes to parkingLotDao.
     */
    suspend fun getParkingLots(serviceType: String?): Result<List<ParkingLotOutput>> {
        return getResult(application) {
            remoteSource.getService().getAllParkingLot(serviceType)
        }
    }

    /**
     * Here serviceType is non-null, and it is used both for the remote call and for the DAO query,
     * so rows saved through insertAll are read back with the same filter.
     */
    fun getAllParkingLot(serviceType: String): LiveData<Result<List<ParkingLotOutput>>> {
        return object : NetworkBoundResource<List<ParkingLotOutput>>(application) {
            override fun saveCallResult(item: List<ParkingLotOutput>) = parkingLotDao.insertAll(item)

            /**
             * Returns true for any cached value, null included, so cached data never prevents a
             * network call.
             */
            override fun shouldFetch(data: List<ParkingLotOutput>?) = true

            override fun loadFromDb() = parkingLotDao.getAll(serviceType)

            override suspend fun createCall() = remoteSource.getService().getAllParkingLot(serviceType)

        }.asLiveData()
    }

    fun getParkingLotById(parkingLotId: Long): LiveData<Result<ParkingLotOutput>> {
        return object : NetworkBoundResource<ParkingLotOutput>(application) {
            /**
             * Saves the single fetched lot with insert; neither this nor the list version deletes
             * older rows first.
             */
            override fun saveCallResult(item: ParkingLotOutput) = parkingLotDao.insert(item)

            override fun shouldFetch(data: ParkingLotOutput?) = true

            override fun loadFromDb() = parkingLotDao.getById(parkingLotId)

            override suspend fun createCall() = remoteSource.getService().getParkingLotById(parkingLotId)

        }.asLiveData()
    }

}
