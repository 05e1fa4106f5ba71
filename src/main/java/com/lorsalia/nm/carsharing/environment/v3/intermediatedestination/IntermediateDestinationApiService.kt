/*
 * Declares the Retrofit endpoints for intermediate destinations: a GET returning all of them as a
 * list, and a POST that sends an IntermediateDestinationInput body and returns one
 * IntermediateDestinationOutput.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationInput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IntermediateDestinationApiService : IEnvironmentService {
    @GET("intermediate-destinations")
    suspend fun getAllIntermediateDestination(): Response<List<IntermediateDestinationOutput>>

    @POST("intermediate-destinations")
    suspend fun postIntermediateDestination(@Body input: IntermediateDestinationInput): Response<IntermediateDestinationOutput>
}
