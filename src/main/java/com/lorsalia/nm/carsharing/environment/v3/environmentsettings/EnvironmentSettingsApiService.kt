package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET

/**
 * Paths are relative to the base URL of the service obtained through getService.
 */
interface EnvironmentSettingsApiService : IEnvironmentService {
    /**
     * The settings of the tenant with the actions block (booking, pick-up, drop-off, ...) inside.
     */
    @GET("environment-settings")
    suspend fun getEnvironmentSettings(): Response<EnvironmentSettingsOutput>
}
