/*
 * Retrofit interface for bike stations and rentals. Each suspend method answers a Response, which
 * BikesRepository hands to a NetworkBoundResource, and paths resolve against the service's base
 * URL.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes

import com.lorsalia.nm.carsharing.beans.v3.AllBikesParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.BikePickupInput
import com.lorsalia.nm.carsharing.beans.v3.BikesParkingLotByIdOutput
import com.lorsalia.nm.carsharing.beans.v3.BikesRentalOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BikesApiService : IEnvironmentService {
    /**
     * Lists the stations as AllBikesParkingLotOutput items.
     */
    @GET("bikes/parking-lots")
    suspend fun getBikesParkingLot(): Response<List<AllBikesParkingLotOutput>>

    /**
     * The station with the bikes docked there.
     */
    @GET("bikes/parking-lots/{parkingLotId}")
    suspend fun getBikesByParkingLotId(@Path("parkingLotId") id: Int): Response<BikesParkingLotByIdOutput>

    /**
     * Sends the pickup input as the request body and answers with a BikesRentalOutput.
     */
    @POST("bikes/rentals")
    suspend fun pickupBike(@Body input: BikePickupInput): Response<BikesRentalOutput>

    /**
     * Uses the same path as pickupBike but with GET, and answers a list of rentals.
     */
    @GET("bikes/rentals")
    suspend fun getRentalsBike(): Response<List<BikesRentalOutput>>
}
