/*
 * Drives the help desk screen and the minor-issue form under Robolectric, against a backend
 * started fresh for each test with the seeded account signed in. Screens are built straight from
 * the intents the app itself sends, and each test checks either the intent the next screen
 * receives or what the backend stored in its state. The app learns of the current rental only
 * through the activities service's broadcast. So a rental must be created on the backend and then
 * learned before the help desk screen can pass its id on to the report form.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.services.CurrentActivitiesService
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.tap
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help desk screen of the home menu and the minor-issue report on the current rental. */
@RunWith(RobolectricTestRunner::class)
class AssistanceActivityTest {

    /**
     * Set anew by start() and closed by stop() for each test, so no backend state carries over
     * between tests.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // The backend is started first; the tests and helpers below then read and change its state
        // object directly.
        server = startBackend()
        signInSeeded()
    }

    @After
    fun stop() = stopBackend(server)

    /** Opens the screen the way the home menu's ASSISTENZA item does. */
    private fun open() = Robolectric.buildActivity(AssistanceActivity::class.java, Intent(app, AssistanceActivity::class.java)).setup().get()

    /** Has the app learn the current activity through its service, as the home screen does. */
    private fun learnCurrentActivity() {
        // Old broadcasts are cleared first, so the wait below ends only on a broadcast sent by
        // this run of the service, not by an earlier one.
        shadowOf(app).clearBroadcastIntents()
        // Robolectric starts no service by itself, so the service is built, created and given one
        // start command by hand.
        Robolectric.buildService(CurrentActivitiesService::class.java).create().startCommand(0, 1)
        idleUntil { shadowOf(app).broadcastIntents.any { it.action == CurrentActivitiesService.KEY_ACTION } }
    }

    /** A rental started on the backend, which the app then learns. */
    private fun rentalInProgress(): Long {
        // The pickup is made straight on the backend state with a fixed plate; the object it
        // returns carries the new rental's id, read below as a Long.
        val rental = server.state.pickup(JsonObject().apply { addProperty("plate", "AB123CD") })
        // The app only knows of the rental once the service broadcast arrives, so this must run
        // before any screen that reads the current rental is opened.
        learnCurrentActivity()
        return rental["rentalId"].asLong
    }

    @Test
    fun theHelpDeskIsCalledOrWrittenToAtTheSettingsContacts() {
        // The expected values come from the backend's environment settings, so the test follows
        // whatever contacts are seeded there rather than fixed strings.
        val contacts = server.state.environmentSettings().asJsonObject.getAsJsonObject("contacts")
        val screen = open()
        // Waits until both buttons are visible, so the taps below do not run before the screen has
        // finished its setup.
        idleUntil { screen.findViewById<View>(R.id.btnChiama).isShown && screen.findViewById<View>(R.id.btnEmail).isShown }

        screen.findViewById<View>(R.id.btnEmail).performClick()
        val mail = nextActivity()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf(contacts["helpDeskEmail"].asString), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // The call permission is granted only just before the call button is tapped; the mail
        // check above does not need it.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        screen.findViewById<View>(R.id.btnChiama).performClick()
        val call = nextActivity()
        assertEquals(Intent.ACTION_CALL, call.action)
        // The scheme-specific part comes back from the URI decoded, so rebuilding a tel: string
        // from it compares the number itself with the settings value.
        assertEquals("tel:" + contacts["callCenterNumber"].asString, call.data?.schemeSpecificPart?.let { "tel:$it" })
    }

    @Test
    fun aMinorIssueIsReportedOnTheRentalInProgress() {
        // The rental must exist and be learned before the screen opens; otherwise the button leads
        // to the no-rental dialog seen in the last test.
        val rentalId = rentalInProgress()
        val screen = open()
        screen.findViewById<View>(R.id.btnComunicaMinorIssue).performClick()
        val report = nextActivity()
        assertEquals(ReportIssueActivity::class.java.name, report.component?.className)
        // A missing extra would read as 0 here.
        assertEquals(rentalId, report.getLongExtra("idRental", 0))

        // The form is built from the very intent the help desk screen sent, so it receives the
        // same rental id.
        val form = Robolectric.buildActivity(ReportIssueActivity::class.java, report).setup().get()
        idleUntil { true }
        // Picks the spilled-drink choice by its visible label; the checks below expect that choice
        // to set dirtySeats on the report.
        form.findViewById<View>(R.id.multipleSelection).tap(form.getString(R.string.rovesciato_una_bevanda))
        form.findViewById<EditText>(R.id.comment).setText("Sedile bagnato")
        form.findViewById<View>(R.id.btnSend).performClick()
        // The form finishing is taken as the sign that the report has been sent.
        idleUntil { form.isFinishing }

        // single() also fails if more than one report was stored, so a duplicate send would be
        // caught.
        val sent = server.state.minorIssues.single()
        assertEquals(rentalId, sent["idRental"].asLong)
        // Only the chosen item is set: dirtySeats is true and finedVehicle stays false.
        assertTrue(sent["dirtySeats"].asBoolean)
        assertEquals(false, sent["finedVehicle"].asBoolean)
        assertEquals("Sedile bagnato", sent["comment"].asString)
    }

    @Test
    fun withoutARentalOrWithAnEmptyFormNoIssueIsSent() {
        // The current activity is learned while the backend has no rental, so the app knows there
        // is none.
        learnCurrentActivity()
        val screen = open()
        screen.findViewById<View>(R.id.btnComunicaMinorIssue).performClick()
        // With no rental, the button opens no form but a dialog with the no-rental message.
        idleUntil { dialogTexts(screen).contains(screen.getString(R.string.nessun_noleggio)) }

        // A rental is created only for the second half, and its form gets the id from a hand-built
        // intent.
        val rentalId = rentalInProgress()
        val form = Robolectric.buildActivity(ReportIssueActivity::class.java, Intent(app, ReportIssueActivity::class.java).putExtra("idRental", rentalId)).setup().get()
        // With no item chosen and no comment written, sending is refused with the
        // at-least-one-item message.
        form.findViewById<View>(R.id.btnSend).performClick()
        idleUntil { dialogTexts(form).contains(form.getString(R.string.proseguire_almeno_una_voce)) }
        // Neither refused case may reach the backend.
        assertTrue(server.state.minorIssues.isEmpty())
    }
}
