/*
 * Checks which entries HomeActivity puts in its options menu and which pages they open. The first
 * test opens home and rebuilds the menu until CONTACT_US appears. It then picks the entries one at
 * a time through onOptionsItemSelected and reads the intent each one starts, loading the FAQ page
 * to check its final address. The second test turns showCost off in the server settings before
 * home opens. It checks that the prices and add-car entries are left out while FAQ stays.
 */
package com.lorsalia.nm.carsharing.views.home

import android.content.Intent
import android.webkit.WebView
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistanceActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.portal
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

/** The home screen's overflow menu and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    /**
     * Read from the server on each access; properties added through it change the server's own
     * settings object.
     */
    private val settings get() = server.state.environmentSettings().asJsonObject

    /** The menu home builds, by item id, once the stored settings have reached it. */
    private fun HomeActivity.menu(): RoboMenu {
        // Each run of the idleUntil block replaces the menu with a newly built one. The menu
        // returned is the one from the run in which CONTACT_US was found, which serves as the sign
        // that settings have arrived.
        var menu = RoboMenu(this)
        idleUntil {
            menu = RoboMenu(this).also { onCreateOptionsMenu(it) }
            menu.findItem(HomeMenuIDs.CONTACT_US.id) != null
        }
        return menu
    }

    /** Picks [id] in the menu and gives the page intent it starts. */
    private fun HomeActivity.pick(menu: RoboMenu, id: Int): Intent {
        onOptionsItemSelected(menu.findItem(id))
        return nextActivity()
    }

    @Test
    fun theMenuOpensFaqPricesNotificationsAssistanceAndContactUs() {
        val home = openHome()
        val menu = home.menu()

        val faq = home.pick(menu, HomeMenuIDs.FAQ.id)
        assertEquals(WebViewActivity::class.java.name, faq.component?.className)
        assertEquals(WebViewUtils.costruisciUrlFaqWebview(), faq.getStringExtra("url"))
        assertEquals(home.getString(R.string.menu_funzioni_faq), faq.getStringExtra("title"))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, faq).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // The WebView loads the intent's url prefixed with the test server's portal address.
        assertEquals(server.portal + faq.getStringExtra("url"), shadowOf(webView).lastLoadedUrl)

        assertEquals(WebViewUtils.contruisciUrlTariffeWebview(), home.pick(menu, HomeMenuIDs.TARIFFE.id).getStringExtra("url"))
        assertEquals(WebViewUtils.buildUrlNotifications(app), home.pick(menu, HomeActivity.MENU_NOTIFICATION_ID).getStringExtra("url"))
        assertEquals(AssistanceActivity::class.java.name, home.pick(menu, HomeMenuIDs.ASSISTENZA.id).component?.className)
        val contact = home.pick(menu, HomeMenuIDs.CONTACT_US.id)
        assertEquals(Intent.ACTION_VIEW, contact.action)
        // Contact us opens the contactUsUrl from the server's connections settings, as ACTION_VIEW
        // data.
        assertEquals(settings.getAsJsonObject("connections")["contactUsUrl"].asString, contact.dataString)
    }

    @Test
    fun pricesAndAddingACarNeedTheSettingAndTheRole() {
        settings.getAsJsonObject("visualizations").addProperty("showCost", false)
        val home = openHome()
        val menu = home.menu()

        // With showCost false the prices entry is absent. The add-car entry is absent as well,
        // which the test name ties to the user's role.
        assertEquals(null, menu.findItem(HomeMenuIDs.TARIFFE.id))
        assertEquals(null, menu.findItem(HomeMenuIDs.AGGIUNGI_AUTO.id))
        assertFalse(menu.findItem(HomeMenuIDs.FAQ.id) == null)
    }
}
