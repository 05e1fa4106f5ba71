/*
 * Signs in through formLogin against a BackendServer started for each test and checks what
 * OAuthManager keeps. A wrong password returns an error and stores no access token. The right
 * password returns null and stores the same access token as the auth state. It also leaves that
 * state authorized, with calculateRefreshExpiresIn between 1700 and 1800.
 */
package com.lorsalia.nm.carsharing.sso

import android.app.Application
import backend.BackendServer
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.formLogin
import com.lorsalia.nm.carsharing.loadSignInConfiguration
import com.lorsalia.nm.carsharing.views.stopBackend
import it.lynx.connect.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
    fun stop() = stopBackend(server)

    @Test
    fun formLoginSignsInOnlyWithTheRightPassword() {
        loadSignInConfiguration(app, server)

        // formLogin returns the grant error when sign-in fails, here invalid_grant, and null when
        // it succeeds.
        assertEquals("invalid_grant", formLogin(app, SEEDED_EMAIL, "Wrong-password1")?.error)
        // The empty default means no access token was saved after the refused grant.
        assertEquals("", SharedPref.loadStringVariable(app, "shared_access_token", ""))

        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val token = SharedPref.loadStringVariable(app, "shared_access_token", "")
        assertEquals(OAuthManager.loadAuthState(app)?.accessToken, token)
        assertTrue(OAuthManager.loadAuthState(app)!!.isAuthorized)
        // The value is checked as a range rather than a single number.
        assertTrue(OAuthManager.calculateRefreshExpiresIn(app) in 1700..1800)
    }
}
