package com.lorsalia.nm.carsharing.environment.v3.appsettings

import com.lorsalia.nm.carsharing.beans.v3.AppSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.ResetPasswordInput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative to the base URL of the service obtained through getService. Both calls are
 * made before sign-in, so they carry no token.
 */
interface AppSettingsApiService : IEnvironmentService {
    /**
     * tenant goes in the query on both calls, e.g. app-settings?tenant=x; the parameter is
     * non-null, so it is always sent.
     */
    @GET("app-settings")
    suspend fun getAppSettings(@Query("tenant") tenant: String): Response<AppSettingsOutput>

    /**
     * A success answer has no body, so only the status code can be read.
     */
    @POST("account/reset-password")
    suspend fun resetPassword(@Body input: ResetPasswordInput, @Query("tenant") tenant: String): Response<Void>
}
