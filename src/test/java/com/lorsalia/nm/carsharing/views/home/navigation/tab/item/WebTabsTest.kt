package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.webkit.WebView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tabs that show a web-app page: the account and the booking history. */
@RunWith(RobolectricTestRunner::class)
class WebTabsTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    private val portal get() = server.state.environmentSettings().asJsonObject.getAsJsonObject("connections")["portalUrl"].asString

    /** Selects the tab of [graph] and gives the page its web view loads. */
    private fun HomeActivity.openTab(graph: Int): String {
        findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = graph
        var loaded: String? = null
        idleUntil { findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }?.also { loaded = it } != null }
        return loaded!!
    }

    /** The page address without the session token, which carries the seconds left. */
    private fun String.withoutToken() = replace(Regex("&csLoginToken=[^&]*"), "")

    @Test
    fun theAccountTabShowsTheAccountPageWithTheSession() {
        val home = openHome()
        val loaded = home.openTab(R.navigation.home_account_navigation)

        assertEquals((portal + WebViewUtils.costruisciUrlAccountWebview(app)).withoutToken(), loaded.withoutToken())
    }

    @Test
    fun theRentalsTabShowsTheBookingHistory() {
        val home = openHome()
        val loaded = home.openTab(R.navigation.home_bookinghistory_navigation)

        assertEquals((portal + WebViewUtils.costruisciUrlStoricoPrenotazioni(app, true)).withoutToken(), loaded.withoutToken())
    }
}
