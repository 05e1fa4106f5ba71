package com.lorsalia.nm.carsharing.environment.v3.openid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.sso.OAuthManager

import it.lynx.networking.Result

import javax.inject.Inject

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Reads the sign-in provider's discovery document and keeps its configuration in the stored
 * authentication state, which the form and SSO sign-in need before they can start.
 */
class OpenIDConfigurationRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: OpenIDConfigurationService
) {

    /**
     * Gives a new LiveData on every call, set once by whichever callback runs.
     */
    fun getOpenIDConfiguration(): LiveData<Result<AuthorizationServiceConfiguration>> {
        // postValue is used because it may be called from any thread, and observers receive the
        // value on the main thread.
        val result = MutableLiveData<Result<AuthorizationServiceConfiguration>>()
        // On failure the stored state is left untouched. The error carries the description, or the
        // message when there is no description, along with the error and the code.
        OAuthManager.doAuthState(remoteSource.getDiscoveryUrl(),
            onSuccess = { configuration ->
                // A stored state of this same provider keeps its tokens; a missing one, or one of
                // another provider, is replaced.
                val stored = OAuthManager.loadAuthState(application)?.authorizationServiceConfiguration
                if (stored?.tokenEndpoint != configuration.tokenEndpoint) {
                    // When there is no stored state, stored is null and the endpoints differ, so a
                    // fresh state is saved.
                    OAuthManager.saveAuthState(application, AuthState(configuration))
                }
                result.postValue(Result.success(configuration))
            },
            onFailure = { ex -> result.postValue(Result.error(ex.errorDescription ?: ex.message, ex.error, ex.code)) })
        return result
    }
}
