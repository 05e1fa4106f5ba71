package com.lorsalia.nm.carsharing

import android.view.View
import backend.BackendServer
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.report
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start as its host does it (README, "Start"): the launcher intent opens SplashActivity,
 * which reads the settings from the backend stand-in and leads to the login screen; what that
 * screen shows is printed and its window saved to target/start/login.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        // A fresh backend for each test, stopped in stop, so no state carries over from one test
        // to the next.
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    @Test
    fun startLeadsToTheLoginForm() {
        // The manifest's own launcher entry is checked instead of starting SplashActivity
        // directly. The call fails if no launcher activity is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()

        // The login screen is built from the intent SplashActivity sent, so its extras reach the
        // screen as in a real start.
        val next = nextActivity()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        report(login, File("target/start/login.png"))

        // The tenant of the stand-in signs in with the form and lets users register.
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.formLayout).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btnRegistrati).visibility)
        // The SSO text stays hidden because this tenant signs in with the form, not with single
        // sign-on.
        assertEquals(View.GONE, login.findViewById<View>(R.id.ssoDescription).visibility)
    }
}
