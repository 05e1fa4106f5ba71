/*
 * Declares the Retrofit endpoints for charge points and charging sessions: listing charge points,
 * listing sessions or reading one by id, and starting or stopping a charge. Personal and
 * carsharing charges are told apart by path, and start from stop by POST versus DELETE on the same
 * path. The connector code travels as the connectorCode query parameter, which Retrofit
 * URL-encodes.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChargePointsApiService : IEnvironmentService {
    @GET("charge-points")
    suspend fun getChargePoints(): Response<List<ChargePointsOutput>>

    @GET("charging-sessions")
    suspend fun getAllChargingSessions(): Response<List<ChargingSessionOutput>>

    @GET("charging-sessions/{sessionId}")
    suspend fun getChargingSessionById(@Path("sessionId") id: Int): Response<ChargingSessionOutput>

    /**
     * Starts charging a personal vehicle on the connector with this code.
     */
    @POST("charging-sessions/personal")
    suspend fun startChargeForPersonalUsage(@Query("connectorCode") code: String): Response<Void>

    @DELETE("charging-sessions/personal")
    suspend fun stopChargeForPersonalUsage(@Query("connectorCode") code: String): Response<Void>

    /**
     * Starts charging the vehicle of the booking or rental in progress on this connector.
     */
    @POST("charging-sessions/carsharing")
    suspend fun startChargeForCarsharingUsage(@Query("connectorCode") code: String): Response<Void>

    /**
     * Unlike the personal stop, this sends no connector code, only a DELETE on the carsharing
     * path.
     */
    @DELETE("charging-sessions/carsharing")
    suspend fun stopChargeForRental(): Response<Void>
}
