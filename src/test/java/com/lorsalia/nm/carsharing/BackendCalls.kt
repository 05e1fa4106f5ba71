package com.lorsalia.nm.carsharing

import android.content.Context
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.lorsalia.nm.carsharing.sso.OAuthManager
import it.lynx.networking.Result
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import com.lorsalia.nm.carsharing.views.idleUntil

/** Runs [start] and idles the main looper until its callback hands over a value (10 s at most). */
fun <T> awaitCallback(start: (done: (T) -> Unit) -> Unit): T {
    // Wrapped in a list so that a callback handing over null still ends the wait.
    var value: List<T>? = null
    start { value = listOf(it) }
    idleUntil { value != null }
    return value!![0]
}

/** The first answer of a repository's LiveData that is not the value read from the database. */
fun <T> LiveData<Result<T>>.awaitAnswer(): Result<T> = awaitCallback { done ->
    observeForever { if (it.status != Result.Status.ROOM) done(it) }
}

/** Stores the sign-in provider's configuration from [server]'s discovery document. */
fun loadSignInConfiguration(context: Context, server: BackendServer) {
    // The error callback throws, so a failed discovery fails the test instead of running into the
    // timeout.
    val configuration = awaitCallback<AuthorizationServiceConfiguration> { done ->
        OAuthManager.doAuthState(server.discoveryUrl, done) { throw it }
    }
    // Stores the provider's configuration that the later form sign-in calls read.
    OAuthManager.saveAuthState(context, AuthState(configuration))
}

/** Form sign-in; null when it succeeded, else the refusal. */
fun formLogin(context: Context, email: String, password: String): AuthorizationException? = awaitCallback { done ->
    OAuthManager.doFormLogin(context, email, password, { done(null) }, { done(it) })
}

/**
 * An account the test backend holds; formLogin with these credentials is expected to succeed.
 */
const val SEEDED_EMAIL = "mario.rossi@example.com"
const val SEEDED_PASSWORD = "Password1!"
