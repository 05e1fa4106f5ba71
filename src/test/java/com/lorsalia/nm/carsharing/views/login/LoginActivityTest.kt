/*
 * Drives LoginActivity under Robolectric against a BackendServer started fresh before each test
 * and stopped after it, covering form sign-in, silent token renewal, refused refreshes, bootstrap
 * refusal, web links and browser sign-in. Form tests open the screen with openLogin, call signIn,
 * then read the next started activity or the dialog texts. Session tests first sign in with
 * formLogin, then edit the stored AppAuth state JSON in SharedPref before the screen opens. SSO
 * tests switch the tenant to browser sign-in, register a browser package, and walk
 * AuthorizationManagementActivity through pause, stop, new intent and resume by hand. Counters on
 * server.state show what reached the backend.
 */
package com.lorsalia.nm.carsharing.views.login

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.formLogin
import com.lorsalia.nm.carsharing.loadSignInConfiguration
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.openLogin
import com.lorsalia.nm.carsharing.views.signIn
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.architecture.builders.activity.TabActivitySettings
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.alerts.SuccessDialog
import it.lynx.connect.utils.SharedPref
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity.IntentForResult

/** Sign-in from the login screen against the backend stand-in, and the bootstrap that follows. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    /**
     * Runs after every test, failed ones included, so the next test's startBackend does not meet a
     * server that is still running.
     */
    @After
    fun stop() = stopBackend(server)

    /**
     * Runs the main looper through idleUntil until the login screen shows at least one dialog
     * text, and returns the texts of that check.
     */
    private fun awaitDialog(login: LoginActivity): List<String> {
        var texts = emptyList<String>()
        // The list is captured inside the predicate, so the caller gets the very texts that ended
        // the wait and needs no second read.
        idleUntil { dialogTexts(login).also { texts = it }.isNotEmpty() }
        return texts
    }

    @Test
    fun formLoginRunsTheBootstrapAndOpensHomeWithTheTabsOfTheRoles() {
        openLogin().signIn(SEEDED_EMAIL, SEEDED_PASSWORD)

        val home = nextActivity()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The tabs travel as a serialized TabActivitySettings extra; comparing the ids as a list
        // checks both which tabs the seeded account's roles give and their order.
        val tabs = (home.getSerializableExtra(TabActivity.BUILDER_EXTRA) as TabActivitySettings).bottomMenuItems
        assertEquals(
            listOf(R.navigation.home_dashboard_navigation, R.navigation.home_book_navigation,
                R.navigation.home_bookinghistory_navigation, R.navigation.home_account_navigation),
            tabs.map { it.id })
        // The default 0 is not a navigation id, so a missing extra fails here instead of passing
        // silently.
        assertEquals(R.navigation.home_dashboard_navigation, home.getIntExtra(TabActivity.BUILDER_FIRST_NAVIGATION, 0))
        assertTrue(app.roleManager.hasRole("CS_USER"))
        // The device's data went to the account.
        assertEquals("3.5.25", server.state.account["mobileAppVersion"].asString)
    }

    @Test
    fun aWrongPasswordIsRefusedWithAMessage() {
        val login = openLogin()
        login.signIn(SEEDED_EMAIL, "Wrong-password1")

        assertTrue(login.getString(R.string.errore_messaggio) in awaitDialog(login))
        // A refused sign-in must stop at the dialog: no activity may have been started on the
        // application.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun credentialsOfTheWrongShapeAreNotSent() {
        val login = openLogin()
        // In each pair one field is malformed and the other is the seeded valid value, so each
        // refusal can come only from that field.
        val shapes = listOf("mario.rossi@example" to SEEDED_PASSWORD, "m@x.it" to SEEDED_PASSWORD, SEEDED_EMAIL to "short")
        for ((email, password) in shapes) {
            // Advances the main looper's clock by one second before each attempt and runs whatever
            // falls due in it, as the register and FAQ test also does between taps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            login.signIn(email, password)
        }
        shadowOf(Looper.getMainLooper()).idle() // the last dialog shows on the next turn

        // Each of the three shapes must leave its own error dialog, so the count of matching texts
        // equals the number of pairs.
        assertEquals(shapes.size, dialogTexts(login).count { it == login.getString(R.string.errore_messaggio) })
        // No sign-in was started with the provider.
        assertNull(OAuthManager.loadAuthState(app)!!.lastAuthorizationResponse)
    }

    @Test
    fun anExpiredSessionIsRenewedSilentlyOnOpeningLogin() {
        loadSignInConfiguration(app, server)
        // A null result is taken as a successful sign-in, which leaves the tokens and the AppAuth
        // state stored for the edits below.
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        // Snapshot of the access token before renewal; the empty default only matters if nothing
        // was saved.
        val before = SharedPref.loadStringVariable(app, "shared_access_token", "")
        // The access token has run out; the refresh token is still good.
        val state = JSONObject(OAuthManager.loadAuthState(app)!!.jsonSerializeString())
        // An expiry of 0 ms lies at the epoch, so the stored access token counts as expired the
        // next time it is checked.
        state.getJSONObject("mLastTokenResponse").put("expires_at", 0L)
        // Written back under the same key that OAuthManager.loadAuthState reads, so the activity
        // picks up the edited state.
        SharedPref.saveVariable(app, "OAuthManager.KEY_AUTH_STATE", state.toString())

        // setup() takes the activity through create, start and resume with nothing else, so any
        // move to home can only come from the renewal on opening.
        Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup()

        assertEquals(HomeActivity::class.java.name, nextActivity().component?.className)
        assertNotEquals(before, SharedPref.loadStringVariable(app, "shared_access_token", ""))
    }

    @Test
    fun aRefusedRefreshLeavesTheFormToSignInAgain() {
        loadSignInConfiguration(app, server)
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        // The access token has run out and the provider no longer knows the stored refresh token.
        val state = JSONObject(OAuthManager.loadAuthState(app)!!.jsonSerializeString())
        state.getJSONObject("mLastTokenResponse").put("expires_at", 0L)
        // Replaces the stored refresh token with one the provider does not know, so the refresh
        // request is refused.
        state.put("refreshToken", "revoked")
        SharedPref.saveVariable(app, "OAuthManager.KEY_AUTH_STATE", state.toString())

        val login = openLogin()
        // The loader dialog disappearing marks the end of the refresh attempt; only then are the
        // checks below meaningful.
        idleUntil { login.supportFragmentManager.fragments.none { it is InfiniteLoaderDialog } }

        assertNull(shadowOf(app).nextStartedActivity)
        // A refused refresh must leave neither a dialog nor a started activity, only the form,
        // which the same credentials then get through.
        assertEquals(emptyList<String>(), dialogTexts(login))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.formLayout).visibility)
        login.signIn(SEEDED_EMAIL, SEEDED_PASSWORD)
        assertEquals(HomeActivity::class.java.name, nextActivity().component?.className)
    }

    @Test
    fun aBootstrapCallRefusedByTheBackendShowsItsStatusAndHomeIsNotOpened() {
        // Raising the minimum version above the app's version makes the backend refuse a bootstrap
        // call; its status code is formatted into connection_error below.
        server.state.minAppVersion = "4.0"
        val login = openLogin()
        login.signIn(SEEDED_EMAIL, SEEDED_PASSWORD)

        assertTrue(login.getString(R.string.connection_error, "426") in awaitDialog(login))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun registerAndFaqOpenTheTenantsPagesInTheWebView() {
        val login = openLogin()

        login.findViewById<View>(R.id.btnRegistrati).performClick()
        val register = nextActivity()
        assertEquals(WebViewActivity::class.java.name, register.component?.className)
        assertEquals("${server.origin}/web/?t=registration", register.getStringExtra("url"))
        // The flag marks the url as a full address; the page comes from the server's origin with
        // the tenant page named in the query.
        assertTrue(register.getBooleanExtra("NO_ENDPOINT_URL", false))
        // A second of looper time passes between the two taps, as between the attempts of the
        // malformed-credentials test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<View>(R.id.linkFaq).performClick()
        assertEquals("${server.origin}/web/?t=pages&p=faq", nextActivity().getStringExtra("url"))
    }

    /** The login screen of a tenant that signs in through the browser, and AppAuth's pass-through activity that the tap opens. */
    private class Sso(val login: LoginActivity, val request: IntentForResult, val management: ActivityController<AuthorizationManagementActivity>) {
        /** The pass-through activity has finished: its answer goes back to the login screen. */
        fun answerLogin() {
            // Result code and result intent are read from the shadow only once the activity is
            // finishing, so this is checked first.
            assertTrue(management.get().isFinishing)
            // The result is delivered with the original request intent, so the login screen
            // matches it to the request code it started with.
            shadowOf(login).receiveResult(request.intent, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
        }
    }

    /** Opens the login screen of an SSO tenant and taps sign-in; gives the sign-in page the browser shows. */
    private fun startSso(): Pair<Sso, Uri> {
        // Setting formLoginType to false for the rivarooms settings makes the screen show the SSO
        // text and hide the form, as the next two lines check.
        server.state.appSettings("rivarooms").asJsonObject.addProperty("formLoginType", false)
        // Installed before the tap, since the sign-in flow looks for a browser before it opens the
        // page.
        installBrowser()
        val login = openLogin()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.ssoDescription).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.formLayout).visibility)

        login.findViewById<View>(R.id.btnAccedi).performClick()
        val request = nextActivityForResult(login)
        assertEquals(OAuthManager.SSO_AUTH_REQUEST_CODE, request.requestCode)
        // AppAuth's pass-through activity opens the provider's sign-in page in the browser.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request.intent).setup().pause().stop()
        val page = nextActivity()
        assertEquals("org.example.browser", page.`package`)
        // The data of the browser intent is the provider's sign-in page, which the callers fetch
        // with the account's credentials.
        return Sso(login, request, management) to page.data!!
    }

    /**
     * The browser: its sign-in page sends the account and follows the provider back to the app's redirect,
     * which the app's manifest hands to AppAuth's receiver, which brings it to the pass-through activity.
     */
    private fun signInInBrowser(password: String, beforeTheApp: (Uri) -> Unit = {}): Sso {
        val (sso, page) = startSso()
        val connection = URL(page.buildUpon()
            .appendQueryParameter("username", SEEDED_EMAIL).appendQueryParameter("password", password)
            .build().toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header with the app's redirect can be read
        // instead of being fetched.
        connection.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        // Checks that the manifest routes the redirect to AppAuth's receiver, the path a real
        // browser's redirect takes.
        assertEquals(RedirectUriReceiverActivity::class.java.name, app.packageManager.resolveActivity(redirect, 0)?.activityInfo?.name)
        // Runs before the app sees the redirect, so a test can act on the code first.
        beforeTheApp(redirect.data!!)
        // Only create() is needed: the receiver forwards the redirect to the pass-through activity
        // as a new started intent.
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).create()
        // The forwarded intent is delivered as a new intent before resume, so the pass-through
        // activity processes the provider's answer and finishes.
        sso.management.newIntent(nextActivity()).restart().resume()
        sso.answerLogin()
        return sso
    }

    @Test
    fun ssoLoginTakesTheBrowsersAnswerAndEntersHome() {
        signInInBrowser(SEEDED_PASSWORD)

        assertEquals(HomeActivity::class.java.name, nextActivity().component?.className)
        // Exactly one backend login is recorded: the exchange succeeded and the bootstrap ran
        // once.
        assertEquals(1, server.state.logins)
    }

    @Test
    fun ssoSignInTheProviderRefusesShowsItsReason() {
        val sso = signInInBrowser("wrong")

        assertTrue("Invalid username or password" in awaitDialog(sso.login))
        // The provider refused the password, so the app never reached the backend's login.
        assertEquals(0, server.state.logins)
    }

    /** The provider no longer takes the code the browser brings back (it was spent already): the refusal shows with the app's icon. */
    @Test
    fun ssoCodeTheProviderNoLongerTakesShowsTheRefusal() {
        val sso = signInInBrowser(SEEDED_PASSWORD) { redirect ->
            val spend = URL("${server.origin}/auth/token").openConnection() as HttpURLConnection
            spend.doOutput = true
            // Exchanges the code directly at the token endpoint before the app does, so the app's
            // own exchange of the same code is refused.
            spend.outputStream.use { it.write("grant_type=authorization_code&client_id=login&code=${redirect.getQueryParameter("code")}".toByteArray()) }
            assertEquals(200, spend.responseCode)
        }

        awaitDialog(sso.login)
        val refusal = sso.login.supportFragmentManager.fragments.filterIsInstance<SuccessDialog>().single()
        // Index 1 of compoundDrawables is the top drawable of a TextView, so this checks that an
        // icon sits above the title.
        assertNotNull(refusal.binding.title.compoundDrawables[1])
        assertEquals(0, server.state.logins)
    }

    @Test
    fun leavingTheBrowserWithoutSigningInShowsWhyAndClosesTheLoginScreen() {
        val (sso, _) = startSso()
        // Back from the browser with no answer.
        sso.management.restart().resume()
        sso.answerLogin()

        assertTrue(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.errorDescription in awaitDialog(sso.login))
        // Closing the single error dialog is what finishes the login screen, as the next assertion
        // checks.
        sso.login.supportFragmentManager.fragments.filterIsInstance<ErrorDialog>().single().binding.btnClose.performClick()
        assertTrue(sso.login.isFinishing)
        assertEquals(0, server.state.logins)
    }

    /** A browser on the device, which AppAuth looks for before it opens the sign-in page. */
    private fun installBrowser() {
        val packageName = "org.example.browser"
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
            // The deprecated signatures field is filled so the package carries a signature; the
            // suppression only silences the deprecation warning.
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        // An http intent with an empty scheme-specific part stands for any web link the package
        // manager is asked to resolve.
        val browsing = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null))
        packages.addResolveInfoForIntent(browsing, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Browser" }
            // The filter takes both http and https, so either scheme of a sign-in page resolves to
            // this browser.
            filter = IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            }
        })
    }
}
