/*
 * Builds RemoteMessage objects from a Bundle, passes them straight to
 * NotificationService.onMessageReceived, and inspects the notification posted with id 0. The data
 * pairs decide where a tap leads: a notificationKey opens HomeActivity, a category opens
 * WebViewActivity on the notification page, and a missing notificationId leaves no tap target.
 * Every test signs in with the seeded account on a backend started fresh for it. The last test
 * hands over a new push token before sign-in and checks that sign-in sends it to the server's
 * account and queues a topic subscription.
 */
package com.lorsalia.nm.carsharing.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.portal
import com.lorsalia.nm.carsharing.views.withoutToken
import it.lynx.connect.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages as Firebase hands them to the app's messaging service, and the token it gets. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    /** A message with a notification part and [data], in the bundle form Firebase delivers. */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        // The from, message id and gcm.n entries make up the notification part. The gcm.n.body
        // value is what the shown text is checked against.
        putString("from", "/topics/all")
        putString("google.message_id", "0:1")
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Car sharing")
        putString("gcm.n.body", "La tua auto è pronta")
        // The data pairs go into the same bundle as the notification keys.
        data.forEach { (key, value) -> putString(key, value) }
    })

    private fun receive(message: RemoteMessage) =
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(message)

    /** The notification shown and the intent its tap opens. */
    private fun shown(): Pair<android.app.Notification, Intent?> {
        // Id 0 is the notification the service is expected to post, read back through the shadow
        // NotificationManager.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(0)
        // contentIntent is null when the notification has no tap target. savedIntent is the intent
        // wrapped by the PendingIntent.
        return notification to notification.contentIntent?.let { shadowOf(it).savedIntent }
    }

    @Test
    fun anAssignmentMessageOpensHomeWithItsKey() {
        signInSeeded()
        // The message carries an id and a notificationKey, with no category.
        receive(message("notificationId" to "77", "notificationKey" to "assegnazione.veicolo"))

        val (notification, tap) = shown()
        assertEquals("La tua auto è pronta", notification.extras.getString("android.text"))
        assertEquals(HomeActivity::class.java.name, tap!!.component?.className)
        assertEquals("assegnazione.veicolo", tap.getStringExtra("notificationKey"))
        assertTrue(tap.getBooleanExtra("FROM_NOTIFICATION", false))
        // The tap also carries the settings entry of the app's footer menu under Builder.EXTRA.
        assertEquals(app.footerMenuItems.settings, tap.getSerializableExtra("Builder.EXTRA"))
    }

    @Test
    fun aCategorisedMessageOpensItsNotificationPage() {
        signInSeeded()
        receive(message("notificationId" to "77", "category" to "INFO"))

        val tap = shown().second!!
        assertEquals(WebViewActivity::class.java.name, tap.component?.className)
        // The tap's intent is handed to a real WebViewActivity to see which page it loads.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, tap).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        // The page loads asynchronously, so the test waits until a URL has been recorded.
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // Both addresses drop the csLoginToken part. The expected address is the portal followed
        // by the notification page for id 77.
        assertEquals((server.portal + WebViewUtils.buildUrlNotifications(app, "77")).withoutToken(), shadowOf(webView).lastLoadedUrl.withoutToken())
        assertEquals(page.getString(R.string.notifications_title), page.title)
    }

    @Test
    fun aMessageWithoutIdIsShownWithoutATapTarget() {
        signInSeeded()
        // Even with a key and a category present, the missing notificationId leaves contentIntent
        // null.
        receive(message("notificationKey" to "assegnazione.veicolo", "category" to "INFO"))

        assertNull(shown().second)
    }

    @Test
    fun aNewTokenIsSentAtSignInAndSubscribesToAll() {
        // the platform starts the manifest's providers with the process; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // onNewToken is called before any sign-in and stores the token in shared preferences.
        Robolectric.buildService(NotificationService::class.java).create().get().onNewToken("token-42")
        assertEquals("token-42", SharedPref.loadStringVariable(app, "shared_token_push_notifications"))

        signInSeeded()

        // After sign-in, the backend's account record holds the stored token under
        // mobilePushNotificationId.
        assertEquals("token-42", server.state.account["mobilePushNotificationId"].asString)
        // Firebase queues the topic operation until Play services (absent here) can carry it
        val topics = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        idleUntil { topics.getString("topic_operation_queue", "") == "S!all," }
    }
}
