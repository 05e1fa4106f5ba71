package com.lorsalia.nm.carsharing.views.details

import backend.BackendServer
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.openLogin
import com.lorsalia.nm.carsharing.views.signIn
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.texts
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() { server.stop() }

    @Test
    fun bookingDetail() {
        val login = openLogin()
        login.signIn(SEEDED_EMAIL, SEEDED_PASSWORD)
        nextActivity()
        DetailActivity.startBookingDetail(login, 5001)
        val intent = shadowOf(login).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        idleUntil { texts(detail.window.decorView).any { it.contains("LM012NO") } }
        println(texts(detail.window.decorView))
    }
}
