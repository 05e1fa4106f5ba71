/*
 * Robolectric tests of CurrentActivitiesService against a local BackendServer that is started
 * before each test and stopped after it. Each test signs in the seeded account, creates the
 * service and sends it a first start command. It then reads the broadcasts with the service's
 * KEY_ACTION that the application's shadow recorded.
 */
package com.lorsalia.nm.carsharing.services

import android.os.Looper
import android.os.SystemClock
import backend.BackendServer
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The service Home starts fetches the current activity and broadcasts it. */
@RunWith(RobolectricTestRunner::class)
class CurrentActivitiesServiceTest {

    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() = stopBackend(server)

    /**
     * Filtered by action, so other broadcasts sent by the app are not counted.
     */
    private fun broadcasts() = shadowOf(app).broadcastIntents.filter { it.action == CurrentActivitiesService.KEY_ACTION }

    @Test fun broadcastsTheBookingReadyToPickUp() {
        signInSeeded()
        Robolectric.buildService(CurrentActivitiesService::class.java).create().startCommand(0, 1)
        idleUntil { broadcasts().isNotEmpty() }
        // single also checks that exactly one broadcast was sent.
        val current = broadcasts().single().getSerializableExtra(CurrentActivitiesService.KEY_DATA_CURRENT_ACTIVITY) as AccountActivitiesOutput
        // 5001 is the seeded booking that is ready for pick-up; there is no rental id yet because
        // nothing has been picked up.
        assertEquals(5001L, current.currentCarBookingId)
        assertNull(current.currentCarBookingRentalId)
    }

    /** A refused answer (the session no longer valid) broadcasts nothing; the service asks again later. */
    @Test fun aRefusedAnswerIsNotBroadcast() {
        signInSeeded()
        server.stop()
        Robolectric.buildService(CurrentActivitiesService::class.java).create().startCommand(0, 1)
        // Waits until the main looper's next task is at least callDelay ahead of now, that is,
        // until the service has scheduled its next call; only then does an empty broadcast list
        // show that nothing was sent.
        idleUntil { shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis() >= SystemClock.uptimeMillis() + CurrentActivitiesService.callDelay }
        assertEquals(emptyList<Any>(), broadcasts())
    }
}
