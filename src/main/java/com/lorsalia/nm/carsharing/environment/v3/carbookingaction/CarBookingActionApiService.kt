/*
 * Declares the Retrofit endpoints for acting on one booking: picking up or dropping off its
 * vehicle, each answered with a CarActionOutput, and sending a vehicle report. Each call puts the
 * booking id into the {bookingId} path segment and sends its input as the request body.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CarBookingActionApiService : IEnvironmentService {
    @POST("car-bookings/{bookingId}/pickup")
    suspend fun doPickupBooking(@Path("bookingId") bookingId: Long, @Body input: CarPickupInput): Response<CarActionOutput>

    @POST("car-bookings/{bookingId}/dropoff")
    suspend fun doDropoffBooking(@Path("bookingId") bookingId: Long, @Body input: CarDropoffInput): Response<CarActionOutput>

    /**
     * Response<Void> carries only the status and headers, so success is read from the response
     * code.
     */
    @POST("car-bookings/{bookingId}/vehicle-report")
    suspend fun sendVehicleReport(@Path("bookingId") bookingId: Long, @Body report: ReportInput): Response<Void>
}
