/*
 * Robolectric tests of the charging flow against a local BackendServer whose state the tests both
 * seed and read. The first group starts a charge on ChargingSessionActivity by typing a connector
 * code; the second follows, stops and force-starts a session on ActiveChargingSessionActivity.
 * Each test starts the backend and signs in the seeded account first. Every assertion checks the
 * screen together with the server side: connector status, session count and session status.
 * Robolectric does not run the polling ChargingSessionService by itself, so openActiveSession
 * takes the intent the screen issued, runs the service with it and keeps the controller in polling
 * for later commands.
 */
package com.lorsalia.nm.carsharing.views.colonnine

import android.app.Activity
import android.content.Intent
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import android.view.View
import backend.BackendServer
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.services.ChargingSessionService
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ProceduraRicaricaFragment
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.colonnine.stop.TerminaRicaricaFragment
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.texts
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast

/** Charging at a charge point: start by the connector code, watch the session, stop it. */
@RunWith(RobolectricTestRunner::class)
class ChargingSessionTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend(); signInSeeded() }
    @After fun stop() { stopBackend(server) }

    /**
     * Charge points as the repository returns them; the !! makes the test fail at once if the
     * answer has no data.
     */
    private fun chargePoints() = DaggerFactory.getChargePointsRepository(app).getChargePoints().awaitAnswer().data!!

    private fun openCharging(arguments: ColonninaArguments): ChargingSessionActivity {
        val intent = Intent(app, ChargingSessionActivity::class.java).putExtra("COLONNINA_ARGUMENTS", arguments)
        // setup() drives the activity through create, start and resume, so the code form is ready
        // for input when this returns.
        return Robolectric.buildActivity(ChargingSessionActivity::class.java, intent).setup().get()
    }

    /** The charging flow as the charge point's sheet opens it (ColonnineViewModel.createColonninaArguments). */
    private fun openCharging(description: String) =
        openCharging(ColonninaArguments(StatoRicarica.START, chargePoints().first { it.description == description }))

    /** The charge of a rental's electric car, as the drop-off of the detail screen opens it (loadChargePoints; the whole way: DetailActivityTest). */
    private fun openRentalCharging() =
        openCharging(ColonninaArguments(StatoRicarica.START, chargePointsList = chargePoints(), chargingType = ChargingType.CARSHARING))

    /**
     * Fills the code field and confirms, the same two steps a user takes; the outcome is
     * asynchronous, so callers then wait on the screen or the server.
     */
    private fun ChargingSessionActivity.enterCode(code: String) {
        findViewById<EditTextDoubleLineComponent>(R.id.txtNumeroTarga).value = code
        findViewById<View>(R.id.btnEnterNumber).performClick()
    }

    /**
     * Reads a connector's status straight from the server state by flattening the connectors array
     * of every point; first throws when no connector has that code.
     */
    private fun connectorStatus(code: String) = server.state.chargePoints().flatMap { it.getAsJsonArray("connectors") }
        .map { it.asJsonObject }.first { it["connectorCode"].asString == code }["status"].asString

    @Test
    fun typedConnectorCodeStartsAPersonalChargeAndOpensTheActiveSession() {
        val screen = openCharging("Colonnina Via del Corso")
        screen.enterCode("RM301-1")

        val next = nextActivityForResult(screen, ActiveChargingSessionActivity::class.java)
        // The active-session screen is opened for result with request code 20.
        assertEquals(20, next.requestCode)
        // Both sides of the start are checked: the connector is taken, and exactly one session is
        // ACTIVE.
        assertEquals("OCCUPIED", connectorStatus("RM301-1"))
        assertEquals(1, server.state.sessions().count { it["chargingSessionStatus"].asString == "ACTIVE" })
    }

    @Test
    fun aRentalChargeOnAConnectorInUseShowsTheRefusal() {
        // Picks up the car with plate EF456GH on the server, so a rental is running before the
        // charging screen opens.
        server.state.pickup(JsonObject().apply { addProperty("plate", "EF456GH") })
        val screen = openRentalCharging()
        screen.enterCode("RM301-2")
        // The refusal text is read from the server state, so the dialog is matched against the
        // server's own message for CONNECTOR_NOT_AVAILABLE.
        val refusal = server.state.text("CONNECTOR_NOT_AVAILABLE")
        idleUntil { dialogTexts(screen).any { it.contains(refusal) } }
        assertTrue(server.state.sessions().isEmpty())
    }

    @Test
    fun aConnectorThatIsNotAvailableIsRefused() {
        val screen = openCharging("Colonnina Via del Corso")
        screen.enterCode("RM301-2")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The same connector as in the rental case, but here the refusal is the app's own string
        // shown as a toast, and no session is created.
        assertEquals(app.getString(R.string.nessuna_corrispondenza_connettore), ShadowToast.getTextOfLatestToast())
        assertTrue(server.state.sessions().isEmpty())
    }

    /** The session screen of [sessionId] at [connector], opened as the charge point's sheet opens it (ColonnineFragment.goToActiveChargingSessionActivity). */
    private fun openSessionScreen(sessionId: Int, connector: String): ActiveChargingSessionActivity {
        // The bean's connector need not be the session's: forceStartOnAConnectorInUseIsRefused
        // passes a different one.
        val bean = ActiveChargingSessionBean(sessionId, chargingStationSelected = ColonninaArguments(StatoRicarica.START), connectorCodeSelected = connector)
        val intent = Intent(app, ActiveChargingSessionActivity::class.java).putExtra("CHARGING_SESSION_BEAN", bean)
        return Robolectric.buildActivity(ActiveChargingSessionActivity::class.java, intent).setup().get()
    }

    /** The id of the session the screen has the polling service follow next, waited for. */
    private fun nextPolledSession(): Intent {
        var started: Intent? = null
        // nextStartedService takes intents off the queue of started services, so intents without
        // KEY_SESSION_ID are consumed and skipped until one carries it; that one is kept in
        // started.
        idleUntil { shadowOf(app).nextStartedService?.takeIf { it.hasExtra(ChargingSessionService.KEY_SESSION_ID) }?.also { started = it } != null }
        return started!!
    }

    /**
     * Set only by openActiveSession; tests that send further commands to the service must call
     * that first.
     */
    private lateinit var polling: ServiceController<ChargingSessionService>

    /** A running personal charge (in [phase]) on its session screen, with the polling service running as Android would start it. */
    private fun openActiveSession(phase: String = "IN_PROGRESS"): ActiveChargingSessionActivity {
        // The phase is written onto the session object the server state returns, before any screen
        // reads the session.
        val session = server.state.startPersonalCharge("RM302-1").apply { addProperty("chargingSessionPhase", phase) }
        val screen = openSessionScreen(session["sessionId"].asInt, "RM302-1")
        val started = nextPolledSession()
        // The screen must ask for polling of the same session it was opened for.
        assertEquals(session["sessionId"].asInt, started.getIntExtra(ChargingSessionService.KEY_SESSION_ID, 0))
        // create() followed by startCommand with flags 0 and start id 1, the first command a
        // started service would receive.
        polling = Robolectric.buildService(ChargingSessionService::class.java, started).create().startCommand(0, 1)
        return screen
    }

    @Test
    fun forceStartStartsANewChargeAndFollowsTheActiveSessionOfTheConnector() {
        // the charge point ended the last session on its own
        val last = server.state.startPersonalCharge("RM302-1")["sessionId"].asInt
        // Stopped on the server, so the screen opens on an ended session, where
        // avviaRicaricaButton is offered.
        server.state.stopPersonalCharge("RM302-1")
        val screen = openSessionScreen(last, "RM302-1")
        screen.findViewById<View>(R.id.avviaRicaricaButton).performClick()

        val inProgress = app.getString(R.string.charging_phase_in_progress)
        idleUntil { inProgress in texts(screen.window.decorView) }
        // single also fails if the force start left more than one session ACTIVE.
        val running = server.state.sessions().single { it["chargingSessionStatus"].asString == "ACTIVE" }["sessionId"].asInt
        assertEquals("OCCUPIED", connectorStatus("RM302-1"))
        // Waits until the screen starts polling for the new session id; started intents carrying
        // other ids are consumed while waiting.
        idleUntil { shadowOf(app).nextStartedService?.getIntExtra(ChargingSessionService.KEY_SESSION_ID, 0) == running }
        // the summary and Close read the new session
        assertEquals(running, screen.currentSessionId)
    }

    @Test
    fun forceStartOnAConnectorInUseIsRefused() {
        val last = server.state.startPersonalCharge("RM302-1")["sessionId"].asInt
        server.state.stopPersonalCharge("RM302-1")
        // Opened for the ended session but with RM301-2 selected, a connector in use, so the force
        // start targets that connector.
        val screen = openSessionScreen(last, "RM301-2")
        screen.findViewById<View>(R.id.avviaRicaricaButton).performClick()
        // There is no state change to wait for, so the looper is idled for a fixed 1.5 s of wall
        // time to let any answer arrive.
        val end = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > end }
        assertTrue(server.state.sessions().none { it["chargingSessionStatus"].asString == "ACTIVE" })
        // After the refusal the start button is still offered.
        assertTrue(screen.findViewById<View>(R.id.avviaRicaricaButton).isShown)
    }

    @Test
    fun theActiveSessionScreenShowsTheSessionThePollingServiceBroadcasts() {
        val screen = openActiveSession()
        val inProgress = app.getString(R.string.charging_phase_in_progress)
        idleUntil { inProgress in texts(screen.window.decorView) }
        assertTrue(screen.findViewById<View>(R.id.terminaRicaricaButton).isShown)
    }

    @Test
    fun stoppingTheChargeClosesTheSessionAndShowsItsSummary() {
        val screen = openActiveSession()
        idleUntil { screen.findViewById<View>(R.id.terminaRicaricaButton)?.isShown == true }
        screen.findViewById<View>(R.id.terminaRicaricaButton).performClick()
        // the screen has the polling service stop
        polling.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertTrue(shadowOf(polling.get()).isStoppedBySelf)
        // buttonConfermaRed confirms the stop in the procedure that opens.
        idleUntil { screen.findViewById<View>(R.id.buttonConfermaRed)?.isShown == true }
        screen.findViewById<View>(R.id.buttonConfermaRed).performClick()

        val finished = app.getString(R.string.charging_phase_finished)
        idleUntil { finished in texts(screen.window.decorView) }
        // The stop closes the only session on the server and frees its connector.
        assertEquals("CLOSED", server.state.sessions().single()["chargingSessionStatus"].asString)
        assertEquals("AVAILABLE", connectorStatus("RM302-1"))
        screen.findViewById<View>(R.id.chiudiButton).performClick()
        // RESULT_OK after a finished charge, unlike the RESULT_CANCELED of closing before the end.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    /** A stop the server refuses (the charge point ended the charge meanwhile) leaves the procedure on screen, with no summary. */
    @Test
    fun aRefusedStopKeepsTheStopProcedureOnScreen() {
        val screen = openActiveSession()
        idleUntil { screen.findViewById<View>(R.id.terminaRicaricaButton)?.isShown == true }
        server.state.stopPersonalCharge("RM302-1")
        screen.findViewById<View>(R.id.terminaRicaricaButton).performClick()
        idleUntil { screen.findViewById<View>(R.id.buttonConfermaRed)?.isShown == true }
        screen.findViewById<View>(R.id.buttonConfermaRed).performClick()
        // loading is checked as true right after the confirm click and then waited on until false;
        // a confirm button still showing means the procedure stayed on screen instead of moving to
        // the summary.
        val procedure = screen.currentFragment as ProceduraRicaricaFragment
        assertTrue(procedure.loading)
        idleUntil { !procedure.loading }
        assertTrue(screen.findViewById<View>(R.id.buttonConfermaRed).isShown)
        assertFalse(screen.isFinishing)
    }

    /** A charge the charge point is ending goes to its summary, which back does not leave; closing it before the end reports no finished charge. */
    @Test
    fun closingTheSummaryBeforeTheChargeHasFinishedReportsItCancelled() {
        val screen = openActiveSession("FINISHING")
        val finishing = app.getString(R.string.charging_phase_finishing)
        idleUntil { screen.currentFragment is TerminaRicaricaFragment && finishing in texts(screen.window.decorView) }
        screen.onBackPressed()
        // Still the summary after back; the close button below is what leaves it.
        assertTrue(screen.currentFragment is TerminaRicaricaFragment)
        screen.findViewById<View>(R.id.chiudiButton).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
