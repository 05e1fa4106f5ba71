/*
 * Checks the home tabs that depend on the account's roles. Roles are appended to the backend's
 * role list before home opens, and the test then looks at the bottom navigation and at what a tab
 * loads. The my-car tab's loaded URL is compared with the portal address plus the URL from the
 * app's own builder. Both sides have the token stripped, so the comparison ignores the token part.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.myauto

import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.navigation.provide.ProvideFragment
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.openTab
import com.lorsalia.nm.carsharing.views.portal
import com.lorsalia.nm.carsharing.views.withoutToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tabs that the car owner's roles add to home: my car (a web page) and the offer-a-car tab. */
@RunWith(RobolectricTestRunner::class)
class OwnerTabsTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    /**
     * Appends to the backend state's role array, so it must run before openHome() for home to see
     * the roles.
     */
    private fun grantRoles(vararg roles: String) = roles.forEach { server.state.roles()["roles"].asJsonArray.add(it) }

    /**
     * Lists the item ids of the navigation menu in order; these are the navigation graph ids used
     * below.
     */
    private fun BottomNavigationView.tabs() = (0 until menu.size()).map { menu.getItem(it).itemId }

    @Test
    fun myCarTabShowsTheOwnersCarPage() {
        grantRoles("MY_AUTO")
        val home = openHome()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // With only MY_AUTO granted, the booking history tab is absent from the bar.
        assertFalse(R.navigation.home_bookinghistory_navigation in nav.tabs())

        val loaded = home.openTab(R.navigation.home_myauto_navigation)
        assertEquals((server.portal + WebViewUtils.buildUrlMyAuto(app)).withoutToken(), loaded.withoutToken())
    }

    @Test
    fun anOwnerInPeerToPeerGetsTheOfferTab() {
        grantRoles("OWNER", "P2P")
        val home = openHome()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav)

        // Selecting the item by id switches tabs as a tap would; the wait ends once home shows the
        // offer fragment.
        nav.selectedItemId = R.navigation.home_provide_navigation
        idleUntil { home.currentFragment is ProvideFragment }
    }
}
