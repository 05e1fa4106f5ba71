package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the base URL of the service obtained through getService.
 */
interface ParkingLotApiService : IEnvironmentService {
    /**
     * A null serviceType leaves the query out and lists the lots of every service.
     */
    @GET("parking-lots")
    suspend fun getAllParkingLot(@Query("serviceType") serviceType: String?): Response<List<ParkingLotOutput>>

    /**
     * The id fills the path as a decimal number, for example parking-lots/42. An HTTP error status
     * comes back in the Response with isSuccessful false. Only transport failures throw.
     */
    @GET("parking-lots/{parkingLotId}")
    suspend fun getParkingLotById(@Path("parkingLotId") parkingLotId: Long): Response<ParkingLotOutput>
}
