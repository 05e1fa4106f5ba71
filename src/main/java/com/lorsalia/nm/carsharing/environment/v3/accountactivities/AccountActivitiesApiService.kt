package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.GET

/**
 * Paths are relative to the base URL of the service obtained through getService.
 */
interface AccountActivitiesApiService : IEnvironmentService {
    /**
     * The ids of the booking, rental and charging session the account has in progress.
     */
    @GET("account/self/current-activity")
    suspend fun getCurrentActivity(): Response<AccountActivitiesOutput>
}
