/*
 * Handles OAuth and OpenID Connect login with the AppAuth library: it fetches a provider
 * configuration, opens a browser authorization for SSO or sends a password grant for form login,
 * refreshes tokens and reports remaining lifetimes. The flows read the AuthState stored as JSON in
 * shared preferences under KEY_AUTH_STATE and write it back after changes, so a state holding a
 * service configuration must already be saved there, for example through saveAuthState, before
 * login calls. Successful token responses also copy the token type, access token, start time and
 * refresh lifetime into separate preference keys, which calculateRefreshExpiresIn reads later.
 */
package com.lorsalia.nm.carsharing.sso

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.lorsalia.nm.carsharing.utils.Logger
import it.lynx.connect.extensions.DateExtension
import it.lynx.connect.utils.SharedPref
import java.util.Calendar
import java.util.Date
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

object OAuthManager {

    /**
     * Request code passed to startActivityForResult by doSsoLogin; the calling activity matches it
     * in its result handler to pick out the SSO redirect.
     */
    const val SSO_AUTH_REQUEST_CODE = 105
    /**
     * Preference key under which the whole AuthState is kept as a JSON string.
     */
    private const val KEY_AUTH_STATE = "OAuthManager.KEY_AUTH_STATE"
    /**
     * Client id sent in both the authorization request and the password-grant token request.
     */
    private const val CLIEND_ID = "login"

    fun doAuthState(url: String,
            onSuccess: (AuthorizationServiceConfiguration) -> Unit,
            onFailure: (AuthorizationException) -> Unit) {
        // The discovery fetch reports through one callback; if it yields neither a configuration
        // nor an exception, no callback runs. Nothing is saved here, so the caller must store the
        // configuration itself.
        AuthorizationServiceConfiguration.fetchFromUrl(Uri.parse(url)) { serviceConfiguration, ex ->
            if (ex != null) {
                onFailure(ex)
            } else if (serviceConfiguration != null) {
                onSuccess(serviceConfiguration)
            }
        }
    }

    /**
     * Builds the authorization request from the stored service configuration
     */
    private fun getAuthorizationRequest(context: Context, authState: AuthState?, fromSSO: Boolean = false): AuthorizationRequest {
        // The state passed in must carry a service configuration; a null state or configuration
        // throws here. The request uses response type code, so the redirect returns an
        // authorization code.
        var requestBuilder = AuthorizationRequest.Builder(
            authState?.authorizationServiceConfiguration!!,
            CLIEND_ID,
            "code",
            Uri.parse("com.lorsalia.smartmobility.stage://oauth/redirect")
        )

        if (fromSSO) {
            val oldToken = SharedPref.loadStringVariable(context,
                "shared_access_token", "")
            // The login prompt is forced only when the stored access token is empty, which
            // includes a missing key because of the empty default. A null result leaves the prompt
            // unset.
            if (oldToken?.isEmpty() == true) requestBuilder = requestBuilder.setPrompt("login")
        }
        return requestBuilder.build()
    }

    /**
     * Starts the SSO flow
     */
    fun doSsoLogin(activity: Activity) {
        val authState = loadAuthState(activity)
        // Passing true lets getAuthorizationRequest add the login prompt when no access token is
        // stored.
        val authIntent = AuthorizationService(activity).getAuthorizationRequestIntent(getAuthorizationRequest(activity, authState, true))
        activity.startActivityForResult(authIntent,  SSO_AUTH_REQUEST_CODE)
    }

    /**
     * Performs the given token request and reports the outcome through the callbacks
     */
    fun performTokenRequest(
        context: Context,
        tokenRequest: TokenRequest,
        onSuccess: () -> Unit,
        onDenied: (AuthorizationException) -> Unit
    ) {
        val authService = AuthorizationService(context)
        val state = loadAuthState(context)
        // The state is updated with the response or error and saved before any callback runs, so
        // callbacks see the new state. Without a stored state nothing is saved, but the callbacks
        // still run.
        authService.performTokenRequest(tokenRequest) { response, ex ->
            state?.update(response, ex)
            state?.let { saveAuthState(context, it) }
            if (response != null) {
                createLoginToken(context, response)
                onSuccess()
            } else if (ex != null) {
                onDenied(ex)
            }
        }
    }

    /**
     * Updates the stored authentication state with a response built from a new authorization request and saves it.
     */
    private fun doAuthentication(context: Context) {
        val state = loadAuthState(context)

        // The response is built from a fresh request and has no authorization code; it only places
        // that request in the state before saving.
        state?.update(
            AuthorizationResponse.Builder(
                getAuthorizationRequest(context, state)
            ).build(),
            null
        )

        saveAuthState(context, state!!)
    }

    /**
     * Starts the form login flow
     */
    fun doFormLogin(
        context: Context,
        username: String,
        password: String,
        onSuccess: () -> Unit,
        onDenied: (AuthorizationException) -> Unit
    ) {
        val state = loadAuthState(context)
        // The password grant needs the stored configuration for its token endpoint and throws when
        // there is none.
        val authServiceConfig = state?.authorizationServiceConfiguration!!

        val tokenRequest = TokenRequest.Builder(authServiceConfig, CLIEND_ID)
            .setGrantType("password")
            .setAdditionalParameters(
                mapOf("username" to username, "password" to password)
            )
            .build()

        // doAuthentication saves first, and performTokenRequest then reloads that saved state and
        // applies the token response on top of it.
        doAuthentication(context)
        performTokenRequest(context, tokenRequest, onSuccess, onDenied)
    }

    /**
     * Starts the refresh token flow
     */
    fun doRefrehToken(
        context: Context,
        onSuccess: () -> Unit,
        onFailure: (AuthorizationException) -> Unit
    ) {
        val state = loadAuthState(context)

        // A refresh happens only when the stored state reports one is needed. With no stored
        // state, or a token still valid, onSuccess runs at once with no network call.
        if (state?.needsTokenRefresh == true) {
            state.performActionWithFreshTokens(AuthorizationService(context)) { accessToken, _, ex ->
                if (ex != null) {
                    onFailure(ex)
                } else {
                    // Only the access token key is rewritten here; the token type, start time and
                    // refresh lifetime keys keep the values from the last login.
                    if (accessToken != null) SharedPref.saveVariable(context, "shared_access_token", accessToken)
                    // The refreshed state is kept: the refresh token it replaced is spent.
                    saveAuthState(context, state)
                    onSuccess()
                }
            }
        } else {
            onSuccess()
        }
    }

    internal fun createLoginToken(context: Context, tokenReponse: TokenResponse) {

        SharedPref.saveVariable(context, "shared_token_type", tokenReponse.tokenType)
        SharedPref.saveVariable(context, "shared_access_token", tokenReponse.accessToken)
        // The start time is in milliseconds since the epoch, while the refresh lifetime stored
        // next is in seconds; calculateRefreshExpiresIn combines the two.
        SharedPref.saveVariable(context, "shared_expires_start_time", Date().time)
        // Stores 0 when the response has no refresh_expires_in parameter.
        SharedPref.saveVariable(context, "shared_refresh_expires_in_token", tokenReponse.additionalParameters["refresh_expires_in"]?.toInt() ?: 0)
    }

    /**
     * Helper method for storing the state of authentication.
     */
     fun saveAuthState(context: Context, authState: AuthState) {
        SharedPref.saveVariable(context, KEY_AUTH_STATE, authState.jsonSerializeString())
    }

    /**
     * Helper method for loading the cached authentication state.
     */
    fun loadAuthState(context: Context): AuthState? {
        return SharedPref.loadStringVariable(context, KEY_AUTH_STATE)?.let {
            // A missing or empty string gives null, so callers treat both the same as having no
            // login state.
            if (it.isNotEmpty()) AuthState.jsonDeserialize(it) else null
        }
    }

    fun deleteAuthState(context: Context) {
        SharedPref.deleteVariable(context, KEY_AUTH_STATE)
    }

    /**
     * Calculating the expiration time via the Open ID Connect library.
     */
    fun calculateExpiresIn(context: Context): Long {
        val state = loadAuthState(context)
        val accessTokenTime = state?.accessTokenExpirationTime ?: 0
        // With no stored state the expiration counts as 0, so the result is a large negative
        // number. Example: an expiration 90,500 ms ahead gives 90, since the division truncates.
        val timeToLeave = accessTokenTime - System.currentTimeMillis()
        Logger.debug("InfoTestTarga", "expiresIn ::: ${timeToLeave/1000}")
        return (accessTokenTime - System.currentTimeMillis())/1000
    }

    /**
     * Calculates the seconds left before the refresh token expires, from the stored start time and duration.
     */
    fun calculateRefreshExpiresIn(context: Context): Long {

        val expiresIn = SharedPref.loadIntVariable(context, "shared_refresh_expires_in_token", 0)
        // Example: start 1,000,000 ms and a lifetime of 1800 s give 2,800,000 ms; at now =
        // 2,000,000 ms the method returns 800.
        val refreshTime = DateExtension.add(
            Date(SharedPref.loadLongVariable(context, "shared_expires_start_time")),
            Calendar.SECOND, expiresIn
        )

        val timeToLeave = refreshTime.time - System.currentTimeMillis()
        Logger.debug("InfoTestTarga", "refreshExpiresIn ::: ${timeToLeave/1000}")
        return (refreshTime.time - System.currentTimeMillis())/1000
    }
}
