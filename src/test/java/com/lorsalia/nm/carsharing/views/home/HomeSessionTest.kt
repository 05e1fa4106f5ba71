/*
 * Checks what HomeActivity does with the backend's suitability answer when it opens, and that
 * logout clears the session. The suitability tests edit the server's suitability object before
 * opening home. Each waits for the alert with the expected text and presses its right button.
 * Logout is fired through the toolbar menu and checked against the started activity, the stored
 * auth state, the saved access token and the settings kept in the database.
 */
package com.lorsalia.nm.carsharing.views.home

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import it.lynx.connect.utils.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** On entering home: the account's suitability check; and signing out from home's menu. */
@RunWith(RobolectricTestRunner::class)
class HomeSessionTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    /**
     * Reads the environment settings row from the app database on the IO dispatcher, blocking the
     * test until the query returns.
     */
    private fun storedSettings() = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).environmentSettingsDao().get() }

    private fun awaitAlert(home: HomeActivity, text: String): AlertDialog {
        idleUntil { text in dialogTexts(home) }
        // Once the text is on screen, home's fragments must include exactly one AlertDialog.
        return home.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
    }

    @Test
    fun anAccountToCompleteIsSentToItsAccountPage() {
        server.state.suitability().asJsonObject.addProperty("suitable", false)
        val home = openHome()

        val alert = awaitAlert(home, app.getString(R.string.check_suitable_user))
        // For an unsuitable account, the right button opens the account page, whose url carries a
        // login token.
        alert.binding.alertDialogButtonRight.performClick()

        val page = nextActivity()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals(app.getString(R.string.menu_funzioni_account), page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.contains("csLoginToken="))
    }

    @Test
    fun aSuitableAccountNotActivatedIsToldItIsDisabled() {
        server.state.suitability().asJsonObject.addProperty("userState", "SUSPENDED")
        val home = openHome()

        awaitAlert(home, app.getString(R.string.check_suitable_active_user)).binding.alertDialogButtonRight.performClick()

        // For a suspended account the right button only dismisses the alert: nothing starts and
        // home stays open.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(!home.isFinishing)
    }

    @Test
    fun logoutForgetsTheSessionAndStartsTheAppAgain() {
        val home = openHome()
        assertTrue(storedSettings() != null)

        // The overflow menu's logout entry.
        home.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(HomeMenuIDs.LOGOUT.id, 0)

        val restart = nextActivity()
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        // CLEAR_TASK on the splash intent drops home from the back stack. The auth state and the
        // token are gone at once, but the stored settings are only waited for, since they may be
        // cleared later.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(home.isFinishing)
        assertNull(OAuthManager.loadAuthState(app))
        assertEquals("", SharedPref.loadStringVariable(app, "shared_access_token", ""))
        idleUntil { storedSettings() == null }
    }
}
