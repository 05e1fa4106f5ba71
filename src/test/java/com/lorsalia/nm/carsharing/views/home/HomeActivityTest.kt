package com.lorsalia.nm.carsharing.views.home

import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() { server.stop() }

    /** Job 14: the seeded user (CS_USER with CAR_BOOKING) gets the dashboard first, then the role-built tabs. */
    @Test fun signInOpensHomeWithRoleTabsAndDashboard() {
        val home = openHome()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val menu = nav.menu
        assertEquals(listOf("Dashboard", "Cerca", "Noleggi", "Account"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        idleUntil { "Termini" in texts(home.window.decorView) }
        assertEquals(R.navigation.home_dashboard_navigation, nav.selectedItemId)
    }
}
