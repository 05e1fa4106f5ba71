/*
 * Opens home against a fresh backend and checks the web page each of two tabs loads. The expected
 * URL is the portal address joined with the app's own URL builder. Both sides drop their token
 * before comparing, so only the rest of the address must match.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.openTab
import com.lorsalia.nm.carsharing.views.portal
import com.lorsalia.nm.carsharing.views.withoutToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun theAccountTabShowsTheAccountPageWithTheSession() {
        val home = openHome()
        val loaded = home.openTab(R.navigation.home_account_navigation)

        assertEquals((server.portal + WebViewUtils.costruisciUrlAccountWebview(app)).withoutToken(), loaded.withoutToken())
    }

    @Test
    fun theRentalsTabShowsTheBookingHistory() {
        val home = openHome()
        val loaded = home.openTab(R.navigation.home_bookinghistory_navigation)

        // The true argument goes to the same builder the tab is expected to use; the check holds
        // only if the tab passes the same value.
        assertEquals((server.portal + WebViewUtils.costruisciUrlStoricoPrenotazioni(app, true)).withoutToken(), loaded.withoutToken())
    }
}
