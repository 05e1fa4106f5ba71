/*
 * Provides vehicle types as LiveData by combining VehicleTypeService and VehicleTypeDao through
 * NetworkBoundResource. It also offers a direct cache lookup by id.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

class VehicleTypeRepository @Inject constructor(
        private val application: LorsaLiaApplication,
        private val remoteSource: VehicleTypeService,
        val vehicleTypeDao: VehicleTypeDao
) {
    fun getVehicleTypes(): LiveData<Result<List<VehicleTypeOutput>>> {
        return object : NetworkBoundResource<List<VehicleTypeOutput>>(application) {
            override fun saveCallResult(item: List<VehicleTypeOutput>) {
                // Clearing before inserting makes the stored table match the latest server list,
                // so types missing from the response are removed locally; an empty response leaves
                // the table empty.
                vehicleTypeDao.deleteAll()
                vehicleTypeDao.insertAll(item)
            }

            override fun shouldFetch(data: List<VehicleTypeOutput>?) = true

            override fun loadFromDb()= vehicleTypeDao.getAll()

            override suspend fun createCall() = remoteSource.getService().getVehicleTypes()

        }.asLiveData()
    }

    /**
     * Reads only the DAO with no network call, running on the calling thread. It returns null for
     * an id that no earlier getVehicleTypes fetch has saved.
     */
    fun getVehicleTypeByID(id: Long): VehicleTypeOutput? {
        return vehicleTypeDao.getByID(id)
    }


}
