package com.lorsalia.nm.carsharing.environment.v3.vehicles

import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the base URL of the service obtained through getService.
 */
interface VehiclesApiService : IEnvironmentService {
    /**
     * The vehicles free to take for the given service type (e.g. ONDEMAND_CAR), with positions.
     */
    @GET("vehicles")
    suspend fun getVehicles(@Query("serviceType") serviceType: String?): Response<List<VehicleOutput>>

    /**
     * An HTTP error status comes back in the Response with isSuccessful false. Only transport
     * failures throw.
     */
    @GET("vehicles/{vehicleId}")
    suspend fun getVehicleDetailById(@Path("vehicleId") vehicleId: Long): Response<VehicleOutput>
}
