package com.lorsalia.nm.carsharing.views.colonnine

import android.app.Activity
import android.content.Intent
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import android.view.View
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.services.ChargingSessionService
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.texts
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Charging at a charge point: start by the connector code, watch the session, stop it. */
@RunWith(RobolectricTestRunner::class)
class ChargingSessionTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend(); signInSeeded() }
    @After fun stop() { server.stop() }

    /** The charging flow as the charge point's sheet opens it (ColonnineViewModel.createColonninaArguments). */
    private fun openCharging(description: String): ChargingSessionActivity {
        val chargePoints = DaggerFactory.getChargePointsRepository(app).getChargePoints().awaitAnswer().data!!
        val intent = Intent(app, ChargingSessionActivity::class.java)
            .putExtra("COLONNINA_ARGUMENTS", ColonninaArguments(StatoRicarica.START, chargePoints.first { it.description == description }))
        return Robolectric.buildActivity(ChargingSessionActivity::class.java, intent).setup().get()
    }

    private fun ChargingSessionActivity.enterCode(code: String) {
        findViewById<EditTextDoubleLineComponent>(R.id.txtNumeroTarga).value = code
        findViewById<View>(R.id.btnEnterNumber).performClick()
    }

    private fun connectorStatus(code: String) = server.state.chargePoints().flatMap { it.getAsJsonArray("connectors") }
        .map { it.asJsonObject }.first { it["connectorCode"].asString == code }["status"].asString

    @Test
    fun typedConnectorCodeStartsAPersonalChargeAndOpensTheActiveSession() {
        val screen = openCharging("Colonnina Via del Corso")
        screen.enterCode("RM301-1")

        val next = nextActivityForResult(screen, ActiveChargingSessionActivity::class.java)
        assertEquals(20, next.requestCode)
        assertEquals("OCCUPIED", connectorStatus("RM301-1"))
        assertEquals(1, server.state.sessions().count { it["chargingSessionStatus"].asString == "ACTIVE" })
    }

    @Test
    fun aConnectorThatIsNotAvailableIsRefused() {
        val screen = openCharging("Colonnina Via del Corso")
        screen.enterCode("RM301-2")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.nessuna_corrispondenza_connettore), ShadowToast.getTextOfLatestToast())
        assertTrue(server.state.sessions().isEmpty())
    }

    /** A running personal charge, opened as the charge point's sheet opens it (ColonnineFragment.goToActiveChargingSessionActivity). */
    private fun openActiveSession(): ActiveChargingSessionActivity {
        val session = server.state.startPersonalCharge("RM302-1")
        val bean = ActiveChargingSessionBean(session["sessionId"].asInt, chargingStationSelected = ColonninaArguments(StatoRicarica.START), connectorCodeSelected = "RM302-1")
        val intent = Intent(app, ActiveChargingSessionActivity::class.java).putExtra("CHARGING_SESSION_BEAN", bean)
        val screen = Robolectric.buildActivity(ActiveChargingSessionActivity::class.java, intent).setup().get()
        // the screen has the polling service follow the session; the service runs as Android would start it
        var started: Intent? = null
        idleUntil { shadowOf(app).nextStartedService?.also { started = it } != null }
        assertEquals(session["sessionId"].asInt, started!!.getIntExtra(ChargingSessionService.KEY_SESSION_ID, 0))
        Robolectric.buildService(ChargingSessionService::class.java, started).create().startCommand(0, 1)
        return screen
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
        idleUntil { screen.findViewById<View>(R.id.buttonConfermaRed)?.isShown == true }
        screen.findViewById<View>(R.id.buttonConfermaRed).performClick()

        val finished = app.getString(R.string.charging_phase_finished)
        idleUntil { finished in texts(screen.window.decorView) }
        assertEquals("CLOSED", server.state.sessions().single()["chargingSessionStatus"].asString)
        assertEquals("AVAILABLE", connectorStatus("RM302-1"))
        screen.findViewById<View>(R.id.chiudiButton).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
