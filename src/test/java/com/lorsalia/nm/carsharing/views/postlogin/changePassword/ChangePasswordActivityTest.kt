/*
 * Tests the forced first-password change. With the tenant's change-password setting on and the
 * account flagged as not yet changed, signing in makes the login screen start the change screen
 * for a result instead of home. The test fills the form, checks the result code and the backend's
 * stored password, and hands the result back to the login screen, which must go on to home. The
 * second test signs in without the login screen. It checks that a mismatched confirmation and a
 * wrong current password each give the failure dialog and leave the password as it was.
 */
package com.lorsalia.nm.carsharing.views.postlogin.changePassword

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.formLogin
import com.lorsalia.nm.carsharing.loadSignInConfiguration
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.openLogin
import com.lorsalia.nm.carsharing.views.signIn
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

/** The change of the first password that the tenant asks for after sign-in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    /**
     * Waits a second first so the confirm tap is not ignored as too quick; the fields are filled
     * in order: current, new, confirmation.
     */
    private fun ChangePasswordActivity.change(current: String, new: String, confirm: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewById<EditTextDoubleLineComponent>(R.id.txtCurrentPswd).value = current
        findViewById<EditTextDoubleLineComponent>(R.id.txtNewPswd).value = new
        findViewById<EditTextDoubleLineComponent>(R.id.txtConfirmNewPswd).value = confirm
        findViewById<View>(R.id.btnConferma).performClick()
    }

    @Test
    fun theFirstPasswordIsChangedBeforeEnteringHome() {
        // Both flags are set on the backend before the login screen opens, so sign-in sees a
        // tenant that wants the change and an account that has not made it.
        server.state.environmentSettings().asJsonObject.getAsJsonObject("actions")
            .getAsJsonObject("userRegistration").addProperty("changePasswordEnabled", true)
        server.state.account.addProperty("passwordChanged", false)
        val login = openLogin()
        login.signIn(SEEDED_EMAIL, SEEDED_PASSWORD)

        // The change screen is started for a result, so the login screen waits for its answer; the
        // request code ties that answer to the password change.
        val request = nextActivityForResult(login)
        assertEquals(ChangePasswordActivity::class.java.name, request.intent.component?.className)
        assertEquals(LoginActivity.KEY_PASSWORD_CHANGED, request.requestCode)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, request.intent).setup().get()
        screen.change(SEEDED_PASSWORD, "Nuova-password2", "Nuova-password2")
        idleUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(server.state.checkPassword(SEEDED_EMAIL, "Nuova-password2"))
        // Robolectric does not pass results between activities by itself, so the OK is delivered
        // to the login screen by hand; with it, home is started.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(HomeActivity::class.java.name, nextActivity().component?.className)
    }

    @Test
    fun aConfirmationThatDiffersOrAWrongCurrentPasswordChangesNothing() {
        // Loads the sign-in configuration and signs in by form without any screen, so the change
        // screen can be opened directly on a signed-in account.
        loadSignInConfiguration(app, server)
        formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, Intent(app, ChangePasswordActivity::class.java)).setup().get()
        val failure = app.getString(R.string.change_password_failure_text)

        screen.change(SEEDED_PASSWORD, "Nuova-password2", "Nuova-password3")
        shadowOf(Looper.getMainLooper()).idle() // the dialog shows on the next turn
        assertEquals(1, dialogTexts(screen).count { it == failure })
        screen.change("Sbagliata-1", "Nuova-password2", "Nuova-password2")
        idleUntil { dialogTexts(screen).count { it == failure } == 2 }

        assertTrue(server.state.checkPassword(SEEDED_EMAIL, SEEDED_PASSWORD))
        assertTrue(!screen.isFinishing)
    }
}
