/*
 * Declares the account endpoints as a Retrofit interface. Each suspend method maps to one HTTP
 * call on a path relative to the service's base URL. Each returns the raw Response, so the caller
 * can check the status code and error body before using the parsed body.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.beans.v3.AccountBean
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.ChangePasswordInput
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput
import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import com.lorsalia.nm.carsharing.beans.v3.SuitabilityOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AccountApiService : IEnvironmentService {
    /**
     * Response<Void> is used where only the status matters, and no body is parsed.
     */
    @POST("oauth/post-login")
    suspend fun oauthPostLogin(): Response<Void>

    @GET("account/self/roles")
    suspend fun getRoles(): Response<RolesOutput>

    @GET("account/self")
    suspend fun getAccount(): Response<AccountBean>

    @GET("account/self/suitability")
    suspend fun suitability(): Response<SuitabilityOutput>

    @PUT("account/self")
    suspend fun updateAccount(@Body data: AccountBeanInput): Response<AccountBean>

    @PUT("account/self/mobile-data")
    suspend fun infoAppMobile(@Body data: AccountBeanInput): Response<InfoAppMobileOutput>

    @PUT("account/self/privacy-acceptance")
    suspend fun privacyConfirm(@Body data: AccountBeanInput): Response<PrivacyConfirmOutput>

    @PUT("account/self/change-password")
    suspend fun changePassword(@Body data: ChangePasswordInput): Response<Void>

    /**
     * The tag is sent as the languageTag query parameter, for example
     * app-dictionary?languageTag=en-US.
     */
    @GET("app-dictionary")
    suspend fun getAppDictionary(@Query("languageTag") languageTag: String): Response<AppDictionaryOutput>
}
