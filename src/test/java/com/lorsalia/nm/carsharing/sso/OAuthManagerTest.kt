package com.lorsalia.nm.carsharing.sso

import android.app.Application
import android.os.Looper
import backend.BackendServer
import it.lynx.connect.utils.SharedPref
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Form sign-in against the sign-in stand-in (stubs/backend): discovery document, then the password
 * grant with a wrong and with the right password.
 */
@RunWith(RobolectricTestRunner::class)
class OAuthManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun formLoginSignsInOnlyWithTheRightPassword() {
        val configuration = await<AuthorizationServiceConfiguration> { done ->
            OAuthManager.doAuthState(server.discoveryUrl, done) { throw it }
        }
        OAuthManager.saveAuthState(app, AuthState(configuration))

        val denied = await<AuthorizationException?> { done ->
            OAuthManager.doFormLogin(app, EMAIL, "Wrong-password1", { done(null) }, { done(it) })
        }
        assertEquals("invalid_grant", denied?.error)
        assertEquals("", SharedPref.loadStringVariable(app, "shared_access_token", ""))

        val failure = await<AuthorizationException?> { done ->
            OAuthManager.doFormLogin(app, EMAIL, PASSWORD, { done(null) }, { done(it) })
        }
        assertNull(failure)
        val token = SharedPref.loadStringVariable(app, "shared_access_token", "")
        assertEquals(OAuthManager.loadAuthState(app)?.accessToken, token)
        assertTrue(OAuthManager.loadAuthState(app)!!.isAuthorized)
        assertTrue(OAuthManager.calculateRefreshExpiresIn(app) in 1700..1800)
    }

    /** Runs [start] and idles the main looper until its callback hands over a value. */
    private fun <T> await(start: (done: (T) -> Unit) -> Unit): T {
        var result: Result<T>? = null
        start { result = Result.success(it) }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!.getOrThrow()
    }

    private companion object {
        const val EMAIL = "mario.rossi@example.com"
        const val PASSWORD = "Password1!"
    }
}
