package com.lorsalia.nm.carsharing.environment.v3.carbooking

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the base URL of the service obtained through getService.
 */
interface CarBookingApiService : IEnvironmentService {
    /**
     * The account's bookings whose state code is one of states (the query repeats per code).
     */
    @GET("car-bookings")
    suspend fun getBookings(@Query("states") states: List<String>): Response<List<CarBookingOutput>>

    /**
     * Same path as deleteBookingById; only the HTTP method differs, with GET reading the booking
     * and DELETE removing it.
     */
    @GET("car-bookings/{bookingId}")
    suspend fun getBookingById(@Path("bookingId") bookingId: Long): Response<CarBookingOutput>

    /**
     * The rental (pick-up and drop-off action) of a booking.
     */
    @GET("car-bookings/{bookingId}/rental")
    suspend fun getRentalByID(@Path("bookingId") bookingId: Long): Response<CarActionOutput>

    /**
     * A success answer has no body, so only the status tells whether the booking was deleted.
     */
    @DELETE("car-bookings/{bookingId}")
    suspend fun deleteBookingById(@Path("bookingId") bookingId: Long): Response<Void>
}
