/*
 * Declares a single request, a GET of the relative path vehicle-types, whose answer is the list of
 * vehicle types wrapped in a Retrofit Response.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET

interface VehicleTypeApiService : IEnvironmentService {
    @GET("vehicle-types")
    suspend fun getVehicleTypes(): Response<List<VehicleTypeOutput>>
}
