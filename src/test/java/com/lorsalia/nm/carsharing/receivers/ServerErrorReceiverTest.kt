/*
 * Checks how a ServerErrorReceiver registered on a NoNetworkAvailableActivity reacts to server
 * errors. Each test first starts the backend, loads the sign-in configuration and signs in with
 * the seeded account through the form, and only then opens the screen. screenListening gives the
 * receiver a lambda that turns a code into "text of" plus the code, so the dialog text shows which
 * code reached it. One test provokes a failed token renewal through a real request; the other
 * sends the broadcast directly.
 */
package com.lorsalia.nm.carsharing.receivers

import android.content.Intent
import android.content.IntentFilter
import backend.BackendServer
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.formLogin
import com.lorsalia.nm.carsharing.loadSignInConfiguration
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import it.lynx.connect.utils.SharedPref
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Server errors while a screen is in front (SERVER_ERROR_ACTION): an expired session signs out and
 * starts the app again, any other error is shown with the text the screen finds for its code.
 */
@RunWith(RobolectricTestRunner::class)
class ServerErrorReceiverTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        // startBackend must run first, because it sets the base URL that the configuration and the
        // login then use.
        server = startBackend()
        loadSignInConfiguration(app, server)
        formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD)
    }

    @After
    fun stop() = stopBackend(server)

    private fun screenListening(): NoNetworkAvailableActivity {
        // setup takes the activity through create, start and resume, so it can show dialogs.
        val screen = Robolectric.buildActivity(NoNetworkAvailableActivity::class.java).setup().get()
        screen.registerReceiver(ServerErrorReceiver(screen) { code -> "text of $code" }, IntentFilter("SERVER_ERROR_ACTION"))
        return screen
    }

    @Test
    fun aSessionThatCannotBeRenewedSignsOutAndRestartsTheApp() {
        val screen = screenListening()
        // The access token has run out and the refresh token is no longer good.
        val state = JSONObject(OAuthManager.loadAuthState(app)!!.jsonSerializeString())
        state.getJSONObject("mLastTokenResponse").put("expires_at", 0L)
        state.put("refreshToken", "spent")
        // The state is saved under the key OAuthManager loads from, so the next request finds it.
        SharedPref.saveVariable(app, "OAuthManager.KEY_AUTH_STATE", state.toString())

        // An authorized request now needs a renewal, and its refusal should lead to the sign-out.
        // The empty observer only keeps the LiveData active so that the request is made.
        DaggerFactory.getAccountRepository(app).getAccount().observeForever {}

        assertEquals(SplashActivity::class.java.name, nextActivity().component?.className)
        assertNull(OAuthManager.loadAuthState(app))
        assertEquals("", SharedPref.loadStringVariable(app, "shared_access_token", ""))
        // The screen in front is finished as part of the restart.
        idleUntil { screen.isFinishing }
    }

    @Test
    fun anotherServerErrorIsShownWithItsText() {
        val screen = screenListening()

        // The broadcast is sent directly, with no request, and carries the code extra the receiver
        // reads.
        app.sendBroadcast(Intent("SERVER_ERROR_ACTION").putExtra("SERVER_ERROR_CODE", "VEHICLE_NOT_ASSIGNED"))

        idleUntil { "text of VEHICLE_NOT_ASSIGNED" in dialogTexts(screen) }
        // Unlike the expired session, this error keeps the sign-in and starts no activity.
        assertTrue(OAuthManager.loadAuthState(app)!!.isAuthorized)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
