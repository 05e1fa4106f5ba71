/*
 * Retrofit calls that fetch a bluetooth token, either for a car booking or for an on-demand
 * rental.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface BluetoothTokenApiService : IEnvironmentService {
    /**
     * Takes a booking id, while a rental id goes to getBluetoothTokenForRental, and both answer
     * the same BluetoothTokenBeanOutput type.
     */
    @GET("car-bookings/{bookingId}/bluetooth-token")
    suspend fun getBluetoothTokenForBooking(@Path("bookingId") id: Long): Response<BluetoothTokenBeanOutput>

    @GET("on-demand-car-rentals/{rentalId}/bluetooth-token")
    suspend fun getBluetoothTokenForRental(@Path("rentalId") id: Long): Response<BluetoothTokenBeanOutput>
}
