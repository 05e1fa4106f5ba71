/*
 * Declares the Retrofit endpoints for on-demand rentals, with paths resolved against the
 * environment's base URL. Every method suspends and returns a Response, so a non-2xx status comes
 * back as an unsuccessful response that callers check with isSuccessful, while a network failure
 * is thrown. Each path id is a Long written in decimal.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OnDemandCarRentalActionApiService : IEnvironmentService {
    /**
     * Read by the rental resources and by CurrentRentalCall. The answer's vehicleId and
     * pickupParkingLotId are used to match or fetch the related vehicle and parking lot.
     */
    @GET("on-demand-car-rentals/{rentalId}")
    suspend fun getOnDemandCarRentalById(@Path("rentalId") rentalId: Long): Response<OnDemandCarRentalOutput>

    /**
     * Reserves the vehicle named by the input (plate or QR code) without starting the rental.
     */
    @POST("on-demand-car-rentals/pre-pickup")
    suspend fun doPrePickup(@Body input: OnDemandCarRentalPickupInput): Response<OnDemandCarRentalOutput>

    /**
     * Answers with no body; DeleteRentalByIdResource removes the stored rental only when this
     * succeeds.
     */
    @DELETE("on-demand-car-rentals/{rentalId}")
    suspend fun deleteRentalById(@Path("rentalId") rentalId: Long): Response<Void>

    /**
     * Starts a rental reserved before by doPrePickup.
     */
    @POST("on-demand-car-rentals/{rentalId}/pickup")
    suspend fun doPickupWithRentalId(@Path("rentalId") rentalId: Long,
                                     @Body input: OnDemandCarRentalPickupInput): Response<OnDemandCarRentalOutput>

    /**
     * Starts a rental of the vehicle named by the input, with no reservation before.
     */
    @POST("on-demand-car-rentals/pickup")
    suspend fun doPickup(@Body input: OnDemandCarRentalPickupInput): Response<OnDemandCarRentalOutput>

    @POST("on-demand-car-rentals/{rentalId}/dropoff")
    suspend fun doDropoff(@Path("rentalId") rentalId: Long,
                          @Body input: OnDemandCarRentalDropoffInput): Response<OnDemandCarRentalOutput>

    @GET("on-demand-car-rentals/{rentalId}/vehicle")
    suspend fun getVehicleDetailsByRentalId(@Path("rentalId") rentalId: Long): Response<VehicleOutput>

    /**
     * Sends the report as the request body; no body is read back.
     */
    @POST("on-demand-car-rentals/{rentalId}/vehicle-report")
    suspend fun sendVehicleReport(@Path("rentalId") rentalId: Long, @Body report: ReportInput): Response<Void>
}
