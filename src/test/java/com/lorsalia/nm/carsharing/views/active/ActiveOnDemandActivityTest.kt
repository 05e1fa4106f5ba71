/*
 * Opens ActiveOnDemandActivity for rentals seeded in the test backend and checks which of its two
 * detail layouts it shows. Before each test the backend is started and the seeded user signed in.
 * Each test seeds a rental with a plate and opens the screen with that rental's id. It waits for
 * the plate and the expected layout, then checks that the other layout is hidden.
 */
package com.lorsalia.nm.carsharing.views.active

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.active.ondemand.ActiveOnDemandActivity
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.shows
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screen of an on-demand rental, given its id (KEY_RENTAL_ID). */
@RunWith(RobolectricTestRunner::class)
class ActiveOnDemandActivityTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend(); signInSeeded() }
    @After fun stop() { stopBackend(server) }

    private fun open(rental: JsonObject): ActiveOnDemandActivity {
        // The id is read as a Long from the seeded rental's rentalId field, so seeded JSON without
        // that field fails here, before the screen opens.
        val intent = Intent(app, ActiveOnDemandActivity::class.java).putExtra(ActiveOnDemandActivity.KEY_RENTAL_ID, rental["rentalId"].asLong)
        return Robolectric.buildActivity(ActiveOnDemandActivity::class.java, intent).setup().get()
    }

    private fun input(plate: String) = JsonObject().apply { addProperty("plate", plate) }

    @Test
    fun aRentalInProgressShowsItsVehicleAndTheInProgressDetail() {
        val screen = open(server.state.pickup(input("AB123CD")))
        idleUntil { screen.shows("AB123CD") }
        idleUntil { screen.findViewById<View>(R.id.layoutDettaglioPost).isShown }
        // Checked only once, after the visible layout has been waited for, so layoutDettaglioPre
        // must already be hidden at that point.
        assertFalse(screen.findViewById<View>(R.id.layoutDettaglioPre).isShown)
    }

    @Test
    fun aReservedRentalShowsTheDetailBeforePickUp() {
        val screen = open(server.state.prePickup(input("AB123CD")))
        idleUntil { screen.shows("AB123CD") }
        idleUntil { screen.findViewById<View>(R.id.layoutDettaglioPre).isShown }
        assertFalse(screen.findViewById<View>(R.id.layoutDettaglioPost).isShown)
    }
}
