/*
 * Runs two one-shot remote calls, fetching app settings and requesting a password reset, and wraps
 * each in NetworkBoundResource so callers observe a LiveData of Result. Both resources return
 * false from shouldCheckToken, always fetch, return null from loadFromDb and save nothing. As a
 * result, observers only ever see the remote outcome. Each call gets the service from
 * AppSettingsService at request time and passes the same fixed string as its last argument.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AppSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.ResetPasswordInput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

/**
 * A repository for retrieving App Settings Service
 */
class AppSettingsRepository @Inject constructor(private val application: LorsaLiaApplication,
                                                private val remoteSource: AppSettingsService)
{

    fun getAppSettings(): LiveData<Result<AppSettingsOutput>>
    {
        return object : NetworkBoundResource<AppSettingsOutput>(application) {
            /**
             * Nothing is persisted, which matches loadFromDb returning null below.
             */
            override fun saveCallResult(item: AppSettingsOutput) {}

            override fun shouldCheckToken(): Boolean = false

            /**
             * With no local data and this always true, every call to getAppSettings issues a
             * network request.
             */
            override fun shouldFetch(data: AppSettingsOutput?): Boolean = true

            override fun loadFromDb(): AppSettingsOutput? = null

            override suspend fun createCall(): Response<AppSettingsOutput>
            {
                val apiService = remoteSource.getService()
                return apiService.getAppSettings(
                    "rivarooms"
                )
            }
        }.asLiveData()
    }

    fun resetPassword(input: ResetPasswordInput): LiveData<Result<Void>>
    {
        return object : NetworkBoundResource<Void>(application) {
            /**
             * A Void response has no body worth storing, so saving is a no-op.
             */
            override fun saveCallResult(item: Void) {}

            /**
             * Whoever forgot the password is signed out, so there is no token to check.
             */
            override fun shouldCheckToken(): Boolean = false

            override fun shouldFetch(data: Void?): Boolean = true

            override fun loadFromDb(): Void? = null

            /**
             * Each reset sends one request; nothing here retries or deduplicates repeated calls
             * with the same input.
             */
            override suspend fun createCall(): Response<Void>
            {
                val apiService = remoteSource.getService()
                return apiService.resetPassword(
                    input,
                    "rivarooms"
                )
            }
        }.asLiveData()
    }

}
