/*
 * Tests the privacy acceptance that sign-in can require. Before each test the tenant's settings
 * demand privacy and the account has not accepted it, so the login screen starts the privacy
 * screen for a result. The shared helper signs in, checks that request and builds the screen from
 * its intent. Accepting must load the settings' privacy document, record acceptance on the
 * backend, return OK and lead the login screen to home. Declining must return a cancel, start
 * nothing and leave the account unaccepted.
 */
package com.lorsalia.nm.carsharing.views.postlogin.privacy

import android.app.Activity
import android.view.View
import android.webkit.WebView
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.openLogin
import com.lorsalia.nm.carsharing.views.signIn
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The privacy policy that the tenant asks the account to accept after sign-in. */
@RunWith(RobolectricTestRunner::class)
class PrivacyWebviewActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
        // Set before any sign-in, so the login screen sees a tenant that requires privacy and an
        // account that has not accepted it.
        server.state.environmentSettings().asJsonObject.getAsJsonObject("actions")
            .getAsJsonObject("userRegistration").addProperty("privacyRequired", true)
        server.state.account.addProperty("privacyAccepted", false)
    }

    @After
    fun stop() = stopBackend(server)

    /** Signs in and opens the privacy screen the login screen asks for. */
    private fun privacyAfterSignIn(): Triple<LoginActivity, org.robolectric.shadows.ShadowActivity.IntentForResult, PrivacyWebviewActivity> {
        val login = openLogin()
        login.signIn(SEEDED_EMAIL, SEEDED_PASSWORD)
        val request = nextActivityForResult(login)
        assertEquals(PrivacyWebviewActivity::class.java.name, request.intent.component?.className)
        assertEquals(LoginActivity.KEY_PRIVACY_ACCEPTED, request.requestCode)
        val screen = Robolectric.buildActivity(PrivacyWebviewActivity::class.java, request.intent).setup().get()
        return Triple(login, request, screen)
    }

    @Test
    fun acceptingThePolicyRecordsItAndEntersHome() {
        val (login, request, screen) = privacyAfterSignIn()
        val document = server.state.environmentSettings().asJsonObject.getAsJsonObject("general")["privacyDocumentPath"].asString
        // The web view must have loaded the privacy document path from the settings exactly as
        // stored.
        assertEquals(document, shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        screen.findViewById<View>(R.id.accettaButton).performClick()
        idleUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(server.state.account["privacyAccepted"].asBoolean)
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(HomeActivity::class.java.name, nextActivity().component?.className)
    }

    @Test
    fun decliningThePolicyStaysOnTheLoginScreen() {
        val (login, request, screen) = privacyAfterSignIn()

        screen.findViewById<View>(R.id.declinaButton).performClick()

        // Declining finishes the screen at once with no wait, while accepting waits for the
        // backend.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
        assertFalse(server.state.account["privacyAccepted"].asBoolean)
    }
}
