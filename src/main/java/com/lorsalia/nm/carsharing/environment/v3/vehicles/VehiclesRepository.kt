/*
 * Each method wraps one server request in a NetworkBoundResource and returns its LiveData of
 * Result. Both report no local copy and ask to fetch every time, and only the list request writes
 * its answer, into the booking DAO.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

/**
 * Vehicles as the server has them; the map's list is stored, where the vehicle sheet reads it.
 */
class VehiclesRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: VehiclesService,
    private val bookingDao: BookingDao
) {

    fun getVehicleById(id: Long): LiveData<Result<VehicleOutput>> {
        return object : NetworkBoundResource<VehicleOutput>(application) {
            /**
             * loadFromDb gives null and shouldFetch gives true, so no stored value stands in for
             * the server's answer.
             */
            override fun loadFromDb(): VehicleOutput? = null

            override fun shouldFetch(data: VehicleOutput?): Boolean = true

            override suspend fun createCall(): Response<VehicleOutput> = remoteSource.getService().getVehicleDetailById(id)

            /**
             * The detail answer is written to no table, so the booking DAO keeps only what
             * getVehicles stored.
             */
            override fun saveCallResult(item: VehicleOutput) {
            }
        }.asLiveData()
    }

    /**
     * The vehicles free to take for the service type (for the map), with their positions.
     */
    fun getVehicles(serviceType: String?): LiveData<Result<List<VehicleOutput>>> {
        return object : NetworkBoundResource<List<VehicleOutput>>(application) {
            override fun loadFromDb(): List<VehicleOutput>? = null

            override fun shouldFetch(data: List<VehicleOutput>?): Boolean = true

            override suspend fun createCall(): Response<List<VehicleOutput>> = remoteSource.getService().getVehicles(serviceType)

            override fun saveCallResult(item: List<VehicleOutput>) {
                // The whole fetched list goes into the booking DAO, where readers outside this
                // repository find it.
                bookingDao.insertAllVehicles(item)
            }
        }.asLiveData()
    }
}
