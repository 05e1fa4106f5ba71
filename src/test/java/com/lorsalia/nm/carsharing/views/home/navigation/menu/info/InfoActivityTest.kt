/*
 * Checks the app information screen against a backend started for each test: the version label,
 * and where the more-about and privacy buttons lead. The link targets come from the environment
 * settings held in the backend state. The second test blanks both entries before the screen opens.
 * The screen then hides the more-about button and answers the privacy button with an
 * unavailable-service dialog.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.info

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.signInSeeded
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

/** The app information screen: version, privacy document and "more about" page from the stored settings. */
@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    /**
     * Started by start() and closed by stop() for each test.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    /**
     * A getter, so each use calls environmentSettings() again instead of keeping one object from
     * setup.
     */
    private val settings get() = server.state.environmentSettings().asJsonObject

    private fun open(): InfoActivity {
        // Signing in here, after a test's settings edits, means those edits are already in place
        // at sign-in.
        signInSeeded()
        val screen = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup().get()
        // A non-empty version label marks the screen as filled in; both tests read the screen only
        // after that.
        idleUntil { screen.findViewById<TextView>(R.id.textview_version_app).text.isNotEmpty() }
        return screen
    }

    @Test
    fun theVersionAndTheSettingsPagesAreShown() {
        val screen = open()
        // A fixed version string, so this check must follow the app's version name.
        assertEquals("3.5.25", screen.findViewById<TextView>(R.id.textview_version_app).text.toString())

        screen.findViewById<View>(R.id.btnPlus).performClick()
        // nextActivity() gives the intent the tap started; its data string must be the URL exactly
        // as stored.
        assertEquals(settings.getAsJsonObject("connections")["moreAboutUrl"].asString, nextActivity().dataString)
        screen.findViewById<View>(R.id.btnPrivacy).performClick()
        val privacy = nextActivity()
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(settings.getAsJsonObject("general")["privacyDocumentPath"].asString, privacy.dataString)
    }

    @Test
    fun withoutThePagesInTheSettingsTheirButtonsOpenNothing() {
        // Both page entries are blanked before open(), so sign-in already sees them blank.
        settings.getAsJsonObject("general").addProperty("privacyDocumentPath", "")
        settings.getAsJsonObject("connections").addProperty("moreAboutUrl", "")
        val screen = open()

        // With no more-about URL the button is not shown at all, while the privacy button stays
        // tappable and answers with a dialog.
        assertFalse(screen.findViewById<View>(R.id.btnPlus).isShown)
        screen.findViewById<View>(R.id.btnPrivacy).performClick()
        idleUntil { dialogTexts(screen).contains(screen.getString(R.string.servizio_non_disponibile)) }
    }
}
