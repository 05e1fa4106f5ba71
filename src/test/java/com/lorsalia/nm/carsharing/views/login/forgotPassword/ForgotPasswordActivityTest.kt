/*
 * Covers the forgotten-password screen while signed out. Reached from the login screen, it sends a
 * reset for an email, and the backend records each reset it accepts in a list. The first test
 * follows the real path from the login link and expects one reset for the seeded email. The second
 * opens the screen directly and expects the error dialog for both a malformed and an unknown
 * address, with nothing recorded.
 */
package com.lorsalia.nm.carsharing.views.login.forgotPassword

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.openLogin
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The forgotten password, asked for from the login screen while signed out. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    private fun ForgotPasswordActivity.send(email: String) {
        // A second passes before each send, so the tap is not dropped as too quick after the
        // previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewById<EditTextDoubleLineComponent>(R.id.txtEmail).value = email
        findViewById<View>(R.id.btnSendRequest).performClick()
    }

    @Test
    fun theResetIsAskedForTheAccountsEmail() {
        val login = openLogin()
        login.findViewById<View>(R.id.recoveryPassword).performClick()
        val next = nextActivity()
        assertEquals(ForgotPasswordActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, next).setup().get()

        screen.send(SEEDED_EMAIL)
        // The screen finishes once the request is answered; only then is the backend's list
        // checked.
        idleUntil { screen.isFinishing }

        assertEquals(listOf(SEEDED_EMAIL), server.state.passwordResets)
    }

    @Test
    fun aMalformedOrUnknownEmailGetsTheErrorMessage() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, Intent(app, ForgotPasswordActivity::class.java)).setup().get()
        val error = app.getString(R.string.errore_messaggio)

        screen.send("mario.rossi@example")
        shadowOf(Looper.getMainLooper()).idle() // the dialog shows on the next turn
        // After one idle pass exactly one error dialog is expected, for the malformed address; the
        // unknown address must then add a second one.
        assertEquals(1, dialogTexts(screen).count { it == error })
        screen.send("nessuno@example.com")
        idleUntil { dialogTexts(screen).count { it == error } == 2 }

        assertTrue(server.state.passwordResets.isEmpty())
        assertTrue(!screen.isFinishing)
    }
}
