/*
 * Opens WebViewActivity on portal pages and feeds its WebViewClient the navigations and errors a
 * page would cause, then checks how the app reacts. URLs carrying myt-action close the page, start
 * PlateAssignedService for a booking, or place a call. A URL with the browser marker goes to an
 * external browser. A 401 answer opens a dialog, and its close button leads to a new stored access
 * token. Every test signs in the seeded user and opens a page before acting on it.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.services.PlateAssignedService
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.portal
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.R as ConnectR
import java.net.URLDecoder
import java.util.Base64
import net.openid.appauth.AuthState
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web-app pages and the app actions they ask for through the URLs they navigate to. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }


    @After
    fun stop() = stopBackend(server)

    /** Opens a page the way the home screen's menu does. */
    private fun open(url: String, title: String = "Page"): WebViewActivity {
        val intent = Intent(app, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /**
     * The view is looked up again on each access.
     */
    private val WebViewActivity.webView get() = findViewById<WebView>(R.id.webView)

    /**
     * Calls the client's shouldOverrideUrlLoading directly, as if the page had navigated to url.
     * The Boolean it returns tells whether the client took the navigation over.
     */
    private fun WebViewActivity.pageNavigatesTo(url: String) =
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url)

    @Test
    fun aPageLoadsUnderThePortalAddressWithTheSessionToken() {
        signInSeeded()
        val url = WebViewUtils.costruisciUrlAccountWebview(app)
        val screen = open(url)
        idleUntil { shadowOf(screen.webView).lastLoadedUrl != null }

        assertEquals(server.portal + url, shadowOf(screen.webView).lastLoadedUrl)
        // The csLoginToken query value is URL-decoded and then MIME Base64-decoded. The decoded
        // session must contain the stored access token.
        val token = URLDecoder.decode(url.substringAfter("&csLoginToken=").substringBefore('&'), "utf-8")
        val session = String(Base64.getMimeDecoder().decode(token))
        assertTrue(session, session.contains(OAuthManager.loadAuthState(app)!!.accessToken!!))
    }

    @Test
    fun aCreatedBookingClosesThePageAndWatchesForItsPlate() {
        signInSeeded()
        val screen = open(WebViewUtils.costruisciUrlFaqWebview())

        // close-webview with a bookingId starts PlateAssignedService with that id as a Long and
        // finishes the page with RESULT_OK.
        screen.pageNavigatesTo("${server.portal}?t=booking&myt-action=close-webview&bookingId=42")

        val service = shadowOf(app).nextStartedService
        assertEquals(PlateAssignedService::class.java.name, service.component?.className)
        assertEquals(42L, service.getLongExtra("PlateAssignedService.KEY_BOOKING_ID", 0))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePageClosesItself() {
        signInSeeded()
        val screen = open(WebViewUtils.costruisciUrlFaqWebview())

        // Without a bookingId the page only closes, and the navigation is reported as handled.
        assertTrue(screen.pageNavigatesTo("${server.portal}?t=pages&p=faq&myt-action=close-webview"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theBrowserAndTheEmergencyCallAreOpenedForThePage() {
        signInSeeded()
        val screen = open(WebViewUtils.costruisciUrlFaqWebview())

        assertTrue(screen.pageNavigatesTo("https://example.org/doc?ubiest:carsharing.open.browser"))
        val browser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/doc?ubiest:carsharing.open.browser", browser.dataString)

        // CALL_PHONE is granted first, so the call action can start ACTION_CALL with the myt-phone
        // value as a tel URI.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        screen.pageNavigatesTo("${server.portal}?t=emergency&myt-action=call&myt-phone=112")
        val call = nextActivity()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:112", call.dataString)
    }

    @Test
    fun anExpiredSessionIsRefreshedWhenThePageAnswers401() {
        signInSeeded()
        val screen = open(WebViewUtils.costruisciUrlFaqWebview())
        // Kept to prove that the stored token changes after the refresh.
        val before = SharedPref.loadStringVariable(app, "shared_access_token")
        // Time passes on the open page: the stored access token expires.
        val state = JSONObject(OAuthManager.loadAuthState(app)!!.jsonSerializeString())
        // Moves the last token response's expires_at one second into the past and saves the state
        // again, so the stored token counts as expired.
        state.getJSONObject("mLastTokenResponse").put("expires_at", System.currentTimeMillis() - 1000)
        OAuthManager.saveAuthState(app, AuthState.jsonDeserialize(state))

        // The 401 reaches the client as an HTTP error with a null request. The app answers with a
        // dialog fragment that holds a close button.
        shadowOf(screen.webView).webViewClient.onReceivedHttpError(
            screen.webView, null, WebResourceResponse("text/html", "utf-8", 401, "Unauthorized", null, null)
        )
        var close: View? = null
        // Each run searches every dialog fragment's dialog for the close button and keeps it once
        // found.
        idleUntil {
            screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstNotNullOfOrNull { it.dialog?.findViewById<View>(ConnectR.id.btnClose) }?.also { close = it } != null
        }
        close!!.performClick()

        // Closing the dialog leads to the refresh, after which the stored access token differs
        // from the one read before expiry.
        idleUntil { SharedPref.loadStringVariable(app, "shared_access_token") != before }
        assertNotEquals(before, SharedPref.loadStringVariable(app, "shared_access_token"))
    }
}
