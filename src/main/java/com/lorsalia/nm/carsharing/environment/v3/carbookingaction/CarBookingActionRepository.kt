/*
 * Starts pickup and dropoff requests for a booking and records Bluetooth open and close flags in
 * the local booking store. Pickup is handed to CarBookingActionPickupResource. Dropoff builds an
 * anonymous NetworkBoundResource whose call goes through remoteSource and whose success handler
 * writes to bookingDao. Both requests are returned as LiveData of Result.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

class CarBookingActionRepository @Inject constructor(private val application: LorsaLiaApplication,
                                                     internal val remoteSource: CarBookingActionService,
                                                     internal val bookingDao: BookingDao){


    fun doPickupBooking(bookingId:Long,
                        input: CarPickupInput): LiveData<Result<CarActionOutput>>{
        // The repository passes itself, which exposes remoteSource and bookingDao to the resource
        // as internal properties.
        return CarBookingActionPickupResource(this,bookingId,input,application).asLiveData()
    }

    fun doDropoffBooking(bookingId: Long,
                         input:CarDropoffInput): LiveData<Result<CarActionOutput>>{
        return object: NetworkBoundResource<CarActionOutput>(application){
            override suspend fun createCall(): Response<CarActionOutput> {
                // The cast throws ClassCastException if getService returns any other type.
                return (remoteSource.getService() as CarBookingActionApiService).doDropoffBooking(bookingId,input)
            }

            override fun saveCallResult(item: CarActionOutput) {
                //Once dropped off, the booking is removed from the local database.
                bookingDao.deleteByID(bookingId)
            }

            /**
             * A fetch is requested every time, and loadFromDb supplies no local value, so there is
             * no cached output to fall back on.
             */
            override fun shouldFetch(data: CarActionOutput?): Boolean = true

            override fun loadFromDb(): CarActionOutput? = null

        }.asLiveData()
    }

    fun saveVehicleOpenedViaBT(bookingID:Long?){
        // A null id makes this a no-op; otherwise the flag is set to true and is never cleared
        // here.
        bookingID?.let { id ->
            bookingDao.updateVehicleOpenedViaBT(id,true)
        }
    }

    fun saveVehicleClosedViaBT(bookingID:Long?){
        bookingID?.let { id ->
            bookingDao.updateVehicleClosedViaBT(id,true)
        }
    }
}
