/*
 * Runs NoNetworkService under Robolectric and checks its store-and-replay path. A call that
 * reaches no server is broadcast as KEY_NO_NETWORK, kept in the ws_call table, and sent once the
 * registered network callback fires. A stored call stays when the token cannot be renewed. A
 * replay that finishes must not cancel a call still under way. Each service is built from the
 * intent createServiceCall recorded, and results are read from the collected broadcasts and from
 * the table. waitFor idles the main looper, because the service's coroutines and the broadcasts
 * run on it.
 */
package com.lorsalia.nm.carsharing.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper

import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.beans.FeedbackBean
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.formLogin
import com.lorsalia.nm.carsharing.loadSignInConfiguration
import com.lorsalia.nm.carsharing.services.data.FeedbackData
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.sun.net.httpserver.HttpServer

import it.lynx.connect.utils.SharedPref
import it.lynx.environment.EnvironmentService

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoNetworkServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One entry per request the test server got: method, path and body in the first test, only the
     * path in the third.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Every RECEIVER_ACTION broadcast, in arrival order.
     */
    private val broadcasts = CopyOnWriteArrayList<Intent>()
    /**
     * Set only by the tests that build their own server.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        server?.stop(0)
        // Tests set this property for the whole JVM; clearing it keeps a later test off this
        // test's port.
        System.clearProperty(EnvironmentService.BASE_URL_PROPERTY)
    }

    /**
     * Polls condition until it holds or millis pass, idling the main looper between polls. It
     * returns quietly on timeout, so the assertions that follow report what failed.
     */
    private fun waitFor(millis: Long = 5000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun callThatFindsNoServerIsStoredAndReplayedWhenTheNetworkIsBack() {
        // Takes a free loopback port and closes it at once, so the first send finds nothing
        // listening and gets the no-network result. The server started later binds this same port.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty(EnvironmentService.BASE_URL_PROPERTY, "http://127.0.0.1:$port/")
        listen()
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wsCallDao = AppDatabase.getInstance(app).onWSCallDao()
        // Runs on the IO dispatcher, as Room refuses queries on the main thread unless told
        // otherwise.
        val stored = { runBlocking(Dispatchers.IO) { wsCallDao.getAll() } }
        NoNetworkService.createServiceCall(app, NoNetworkService.WSCall.SEND_FEEDBACK,
            FeedbackData(7L, FeedbackBean(7L, 5, 4, 3, 2, 1, 15)))
        // Robolectric only records startService. The test builds the service from that recorded
        // intent and delivers onStartCommand itself.
        val service = Robolectric.buildService(NoNetworkService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)

        // No server: the screen hears KEY_NO_NETWORK and the call waits in the ws_call table for
        // the network to come back.
        waitFor { broadcasts.isNotEmpty() && shadowOf(connectivityManager).networkCallbacks.isNotEmpty() }
        // The default is true, so a missing extra fails this assertion instead of passing it.
        assertFalse(broadcasts[0].getBooleanExtra(NoNetworkService.RECEIVER_OUTPUT_RESULT, true))
        assertEquals(NoNetworkService.KEY_NO_NETWORK, broadcasts[0].getStringExtra(NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR))
        assertEquals(NoNetworkService.WSCall.SEND_FEEDBACK, stored().single().wsCall)

        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " +
                    exchange.requestBody.readBytes().decodeToString())
                // A 204 with no body is enough for the feedback call to count as a success.
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
            start()
        }
        // Robolectric signals no connectivity on its own. Calling onAvailable on the registered
        // callbacks is what starts the replay.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(connectivityManager.activeNetwork!!) }

        // Two broadcasts are expected: the first no-network one and the replay's success. The
        // table empties because a sent item is deleted.
        waitFor { broadcasts.size == 2 && stored().isEmpty() }
        assertEquals(1, requests.size)
        assertTrue(requests[0], requests[0].startsWith("POST /feedback "))
        // The 5 given to FeedbackBean reaches the request body, after the Gson round trip through
        // the table.
        assertTrue(requests[0], requests[0].contains("\"easeOfUse\":5"))
        assertTrue(broadcasts[1].getBooleanExtra(NoNetworkService.RECEIVER_OUTPUT_RESULT, false))
        assertEquals(NoNetworkService.WSCall.SEND_FEEDBACK, broadcasts[1].getSerializableExtra(NoNetworkService.RECEIVER_OUTPUT_WSCALL))
        assertTrue(stored().isEmpty())
        // destroy runs onDestroy, which unregisters any network callback still held.
        service.destroy()
    }

    /**
     * Registered on the application, so it hears every outcome the service broadcasts.
     */
    private fun listen() = app.registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            broadcasts.add(intent)
        }
    }, IntentFilter(NoNetworkService.RECEIVER_ACTION))

    @Test
    fun aStoredCallIsKeptWhenTheSignInCannotBeRenewed() {
        val backend = startBackend()
        loadSignInConfiguration(app, backend)
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        // The access token has run out, and the provider that would renew it is out of reach.
        val state = JSONObject(OAuthManager.loadAuthState(app)!!.jsonSerializeString())
        // With expires_at at 0 the token counts as stale, so hasFreshToken must try to renew it.
        // Stopping the backend afterwards leaves the renewal nowhere to go.
        state.getJSONObject("mLastTokenResponse").put("expires_at", 0L)
        SharedPref.saveVariable(app, "OAuthManager.KEY_AUTH_STATE", state.toString())
        stopBackend(backend)
        listen()
        val wsCallDao = AppDatabase.getInstance(app).onWSCallDao()
        val stored = { runBlocking(Dispatchers.IO) { wsCallDao.getAll() } }
        // With offline = true the call is stored without being tried, so this start broadcasts
        // nothing.
        NoNetworkService.createServiceCall(app, NoNetworkService.WSCall.SEND_FEEDBACK,
            FeedbackData(7L, FeedbackBean(7L, 5, 4, 3, 2, 1, 15)), offline = true)
        val service = Robolectric.buildService(NoNetworkService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor { stored().isNotEmpty() }

        NoNetworkService.createServiceCall(app, null, null)
        // A start with no call replays the table. call() returns the no-network message when the
        // token is not fresh, so the item is broadcast as KEY_NO_NETWORK and stays stored.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        waitFor { broadcasts.isNotEmpty() }
        assertEquals(NoNetworkService.KEY_NO_NETWORK, broadcasts[0].getStringExtra(NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR))
        assertEquals(NoNetworkService.WSCall.SEND_FEEDBACK, stored().single().wsCall)
        service.destroy()
        // Removes the row this test leaves, since the app keeps a single database instance that
        // later tests would see.
        runBlocking(Dispatchers.IO) { stored().forEach { wsCallDao.delete(it) } }
    }

    @Test
    fun aCallUnderWayIsNotCancelledByAReplayThatEnds() {
        // Holds the server's answer until the test releases it, so the feedback call is still
        // under way while the replay runs.
        val answer = CountDownLatch(1)
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestURI.path)
                answer.await(5, TimeUnit.SECONDS)
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
            // Handlers run on the pool's threads, not on the server's own thread.
            executor = Executors.newCachedThreadPool()
            start()
        }
        System.setProperty(EnvironmentService.BASE_URL_PROPERTY, "http://127.0.0.1:${server!!.address.port}/")
        listen()
        NoNetworkService.createServiceCall(app, NoNetworkService.WSCall.SEND_FEEDBACK,
            FeedbackData(7L, FeedbackBean(7L, 5, 4, 3, 2, 1, 15)))
        val service = Robolectric.buildService(NoNetworkService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The request has reached the server, so the call is in flight before the replay starts.
        waitFor { requests.isNotEmpty() }

        // Home starts the replay of the (empty) queue meanwhile; a service that stops itself is destroyed.
        NoNetworkService.createServiceCall(app, null, null)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        // The replay finds the table empty and reaches its stopSelf check while the send coroutine
        // is still active. If the service stopped itself anyway, destroying it would cancel that
        // call, and no broadcast would come.
        waitFor(1000) { shadowOf(service.get()).isStoppedBySelf }
        if (shadowOf(service.get()).isStoppedBySelf) service.destroy()
        // The answer is released only after the replay has ended.
        answer.countDown()

        waitFor { broadcasts.isNotEmpty() }
        // single() shows exactly one outcome: the success of the call the replay left running.
        assertTrue(broadcasts.single().getBooleanExtra(NoNetworkService.RECEIVER_OUTPUT_RESULT, false))
    }
}
