/*
 * Runs the splash screen under Robolectric and checks where the start goes in two failure cases.
 * Each test launches SplashActivity with the package's own launch intent, then checks either the
 * activity it starts next or the error dialog left on the splash.
 */
package com.lorsalia.nm.carsharing.views.splash

import android.content.Context
import android.net.ConnectivityManager
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.texts
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start without a network and no vehicle left open: the no-network screen; with a server out of reach: the error. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun offlineWithNothingOpenTheStartShowsTheNoNetworkScreen() {
        // A null active network makes the connectivity manager report no connection before the
        // splash starts.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // The `!!` fails the test at once if the manifest declares no launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()

        val next = nextActivity()
        assertEquals(NoNetworkAvailableActivity::class.java.name, next.component?.className)
        // The screen is built from the captured intent, so it gets the same extras the splash
        // sent.
        val screen = Robolectric.buildActivity(NoNetworkAvailableActivity::class.java, next).setup().get()
        val title = app.getString(R.string.no_network_title)
        assertEquals(title, screen.title)
        // The title must be both the window title and text that is actually shown.
        assertTrue(title in texts(screen.window.decorView))
    }

    @Test
    fun aServerOutOfReachStopsTheStartAtTheError() {
        // A backend is started and then stopped at once, so the start meets a server out of reach.
        stopBackend(startBackend())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        idleUntil { app.getString(R.string.errore_generico) in dialogTexts(splash) }
        // A null here shows the start stopped at the error and did not move to any other screen.
        assertNull(shadowOf(app).nextStartedActivity)
        // `single()` fails if there is no ErrorDialog or more than one; closing it must finish the
        // splash.
        splash.supportFragmentManager.fragments.filterIsInstance<ErrorDialog>().single().binding.btnClose.performClick()
        assertTrue(splash.isFinishing)
    }
}
