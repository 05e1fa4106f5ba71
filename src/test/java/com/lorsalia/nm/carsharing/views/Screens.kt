package com.lorsalia.nm.carsharing.views

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.karumi.dexter.Dexter
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.services.CurrentActivitiesService
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import it.lynx.environment.EnvironmentService
import java.io.File
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult

/** Starts the backend stand-in and points the app's settings at it; the app's database starts empty, as on a new install. */
fun startBackend(): BackendServer = BackendServer.start().also {
    System.setProperty(EnvironmentService.BASE_URL_PROPERTY, it.apiBaseUrl)
    // The app keeps one database instance per process, which would outlive each test's application: the
    // screens earlier tests left open would still observe it and answer this test's rows with their own
    // (stale) session. Each test gets its own instance; Room clears it only off the main thread.
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    thread { AppDatabase.getInstance(app).clearAllTables() }.join()
    // A permission request a former test left unanswered (Dexter's screen never shows here) would keep
    // Dexter's one request at a time taken, and every later request would go unanswered: start it afresh.
    Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { openScreens += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}

/**
 * Ends the screens this test opened and takes their windows away, then stops the backend: a call still
 * in flight answers after the test, and a screen it reached would lay out its views in the next test's
 * set-up, before that test's application exists.
 */
fun stopBackend(server: BackendServer) {
    endOpenScreens()
    val windows = WindowManagerGlobal.getInstance()
    windows.viewRootNames.mapNotNull { windows.getRootView(it) }.forEach { windows.removeView(it, true) }
    server.stop()
}

/** The screens the test opened since startBackend(); stopBackend() ends them. */
private val openScreens = ArrayList<Activity>()

/**
 * Ends the observers of the screens the test left open (their lifecycles go to DESTROYED): they would
 * go on answering changes of the database all tests share with calls on their own, expired sign-in,
 * whose refusal signs the next test's screens out.
 */
private fun endOpenScreens() {
    fun end(owner: LifecycleOwner?) = (owner?.lifecycle as? LifecycleRegistry)
        ?.takeIf { it.currentState.isAtLeast(Lifecycle.State.CREATED) }?.let { it.currentState = Lifecycle.State.DESTROYED }
    fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
    openScreens.filterNot { it.isDestroyed }.forEach { screen ->
        (screen as? FragmentActivity)?.let { fragments(it.supportFragmentManager) }?.forEach { end(it.viewLifecycleOwnerLiveData.value); end(it) }
        end(screen as? LifecycleOwner)
    }
    openScreens.clear()
}

val app: LorsaLiaApplication get() = RuntimeEnvironment.getApplication() as LorsaLiaApplication

/** Idles the main looper, letting background calls answer meanwhile, until [done] holds (10 s at most). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "nothing happened in 10 s" }
        Thread.sleep(20)
    }
}

/**
 * The next activity the app starts, waited for. Robolectric records each start twice (as started and
 * as started for a result); taking one record takes its twin too, so no stale record answers a later wait.
 */
fun nextActivity(): Intent {
    var next: Intent? = null
    idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
    if (shadowOf(app).peekNextStartedActivityForResult()?.intent === next) shadowOf(app).nextStartedActivityForResult
    return next!!
}

/** Starts the app from its launcher and opens the login screen it leads to. */
fun openLogin(): LoginActivity {
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
    return Robolectric.buildActivity(LoginActivity::class.java, nextActivity()).setup().get()
}

/** Signs in with the login form. */
fun LoginActivity.signIn(email: String, password: String) {
    findViewById<EditTextDoubleLineComponent>(R.id.txtUsername).value = email
    findViewById<EditTextDoubleLineComponent>(R.id.txtPassword).value = password
    findViewById<View>(R.id.btnAccedi).performClick()
}

/** The next activity [activity] starts for a result, waited for. */
fun nextActivityForResult(activity: Activity): IntentForResult {
    var next: IntentForResult? = null
    idleUntil { shadowOf(activity).nextStartedActivityForResult?.also { next = it } != null }
    if (shadowOf(app).peekNextStartedActivity() === next!!.intent) shadowOf(app).nextStartedActivity
    return next!!
}

/** The next activity of class [type] that [activity] starts for a result, waited for (others started meanwhile are passed over). */
fun nextActivityForResult(activity: Activity, type: Class<out Activity>): IntentForResult {
    var next: IntentForResult? = null
    idleUntil { shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == type.name }?.also { next = it } != null }
    return next!!
}

/** The texts shown by the visible views under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Whether a text this activity shows holds [text]. */
fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

/** The texts of the dialogs [activity] shows. */
fun dialogTexts(activity: FragmentActivity): List<String> = activity.supportFragmentManager.fragments
    .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }.flatMap { texts(it) }

/** The charge offer [activity] shows before a drop-off or pick-up, answered yes (charge first) or no. */
fun answerChargeOffer(activity: FragmentActivity, charge: Boolean) {
    idleUntil { app.getString(R.string.avvio_ricarica_message) in dialogTexts(activity) }
    val offer = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().single().binding
    (if (charge) offer.alertDialogButtonRight else offer.alertDialogButtonCenter).performClick()
}

/** Taps the text [text] in a dialog [activity] shows. */
fun clickInDialog(activity: FragmentActivity, text: String) {
    val views = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView }.flatMap { all(it) }
    views.filterIsInstance<TextView>().first { it.text == text }.performClick()
}

/** [view] and every view under it. */
fun all(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

/** Taps the first text view under this one that shows [text]. */
fun View.tap(text: String) {
    all(this).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
}

/** The web app's address in the settings [this] serves, the base of every page the app opens in its web view. */
val BackendServer.portal: String get() = state.environmentSettings().asJsonObject.getAsJsonObject("connections")["portalUrl"].asString

/** A page address without its session token, which carries the seconds left. */
fun String.withoutToken() = replace(Regex("&csLoginToken=[^&]*"), "")

/** Selects the home tab of [graph] and gives the page its web view loads. */
fun HomeActivity.openTab(graph: Int): String {
    findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = graph
    var loaded: String? = null
    idleUntil { findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }?.also { loaded = it } != null }
    return loaded!!
}

/** Prints what [activity] shows and saves a picture of its window to [png] when it can be drawn here. */
fun report(activity: Activity, png: File) {
    val root = activity.window.decorView
    println("Showing: ${activity.javaClass.simpleName} \"${activity.title}\"")
    texts(root).forEach { println("  $it") }
    try {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window picture: $png")
    } catch (e: Exception) {
        println("No window picture: ${e.message}")
    }
}

/** Starts the app and signs in with the seeded account; gives the intent of the home screen sign-in leads to. */
fun signInSeeded(): Intent = openLogin().run {
    signIn(SEEDED_EMAIL, SEEDED_PASSWORD)
    nextActivity()
}

/** Starts the app, signs in with the seeded account and opens the home screen that sign-in leads to. */
fun openHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, signInSeeded()).setup().get()

/**
 * Signs in, has the current-activities service (which Home starts and which keeps polling; under Robolectric Home's
 * start is only recorded) store the current activity, then opens Home on its dashboard.
 */
fun openDashboard(intent: Intent = signInSeeded()): HomeActivity {
    Robolectric.buildService(CurrentActivitiesService::class.java).create().startCommand(0, 1)
    idleUntil { shadowOf(app).broadcastIntents.any { it.action == CurrentActivitiesService.KEY_ACTION } }
    return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
}
