package com.lorsalia.nm.carsharing.views.splash

import android.content.Context
import android.net.ConnectivityManager
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start without a network and no vehicle left open: the no-network screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun offlineWithNothingOpenTheStartShowsTheNoNetworkScreen() {
        // With no active network info the device counts as offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // The manifest's launch intent starts the splash screen as the launcher would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()

        val next = nextActivity()
        assertEquals(NoNetworkAvailableActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(NoNetworkAvailableActivity::class.java, next).setup().get()
        val title = app.getString(R.string.no_network_title)
        assertEquals(title, screen.title)
        // The title must be both the window title and text shown in the layout.
        assertTrue(title in texts(screen.window.decorView))
    }
}
