/*
 * Drives NetworkBoundResource subclasses against an HttpServer on the loopback address and checks
 * what their LiveData emits. startServer runs before each test and points the base URL system
 * property at the server's port, so the AccountService built inside createCall reaches it;
 * stopServer clears the property afterwards. A test sets status and body, then builds a resource
 * with rolesResource, which fixes the cached value and whether to fetch. collect gathers the
 * emitted Results while it pumps the main looper. requests records the paths the server saw, and
 * the saved list records what saveCallResult received.
 */
package com.lorsalia.nm.carsharing.environment

import android.app.Application
import android.os.Looper

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.Content
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.environment.v3.account.AccountApiService
import com.lorsalia.nm.carsharing.environment.v3.account.AccountService
import com.sun.net.httpserver.HttpServer

import it.lynx.environment.EnvironmentService
import it.lynx.networking.Result

import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class NetworkBoundResourceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * The server's handler thread writes to this list and the test thread reads it, so it is a
     * copy-on-write list. It holds only request paths, with no query or body.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Every request gets this status and the body below until a test changes them. JUnit makes a
     * new instance for each test, so each test starts at 200 with an empty body.
     */
    private var status = 200
    private var body = ""

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address once the
        // server has started.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A single context on "/" answers every path with the same status and body. The test can
        // tell which endpoint was called only through requests.
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the encoded body, not its character count. Headers
            // must be sent before the body is written.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // use closes the response stream, which completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The property is set after start, so the real port is known, and before any resource is
        // built, because the services read it when they are created.
        System.setProperty(EnvironmentService.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        server.stop(0)
        // Clearing the property means nothing built after this test is pointed at the stopped
        // server.
        System.clearProperty(EnvironmentService.BASE_URL_PROPERTY)
    }

    /**
     * loadFromDb returns cached, and shouldFetch answers fetch whatever data it gets. createCall
     * makes the real roles request, and saveCallResult appends to saved instead of writing to a
     * database.
     */
    private fun rolesResource(cached: RolesOutput?, fetch: Boolean, saved: MutableList<RolesOutput>) =
        object : NetworkBoundResource<RolesOutput>(app) {
            override fun loadFromDb(): RolesOutput? = cached
            override fun shouldFetch(data: RolesOutput?): Boolean = fetch
            override suspend fun createCall(): Response<RolesOutput> = AccountService(app).getService<AccountApiService>().getRoles()
            override fun saveCallResult(item: RolesOutput) {
                saved.add(item)
            }
        }

    /**
     * The observer is added forever, and the main looper is idled every 10 ms until count results
     * have arrived or 5 s have passed. The method then waits 100 ms and idles once more, so any
     * extra emission is also returned and makes the exact list checks fail. On timeout it returns
     * fewer than count results.
     */
    private fun <T> collect(live: LiveData<Result<T>>, count: Int): List<Result<T>> {
        val results = CopyOnWriteArrayList<Result<T>>()
        live.observeForever { results.add(it) }
        val deadline = System.currentTimeMillis() + 5000
        while (results.size < count && System.currentTimeMillis() < deadline) {
            // LiveData delivers to observers on the main thread, and Robolectric's paused looper
            // runs only when it is idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        return results
    }

    @Test
    fun cachedValueIsServedWithoutCallWhenNoFetchIsWanted() {
        val saved = mutableListOf<RolesOutput>()
        val cached = RolesOutput(listOf("CS_USER"))

        // With fetch false, only the cached value should be posted, so one result is awaited.
        val results = collect(rolesResource(cached, false, saved).asLiveData(), 1)

        // ROOM is the status of the value that comes from loadFromDb.
        assertEquals(listOf(Result.Status.ROOM), results.map { it.status })
        assertEquals(cached, results[0].data)
        assertTrue(requests.isEmpty())
        assertTrue(saved.isEmpty())
    }

    @Test
    fun networkAnswerIsSavedAndFollowsTheCachedValue() {
        body = """{"roles":["CS_USER","BIKE"]}"""
        val saved = mutableListOf<RolesOutput>()

        // Two emissions are expected: first the database value, then the network answer.
        val results = collect(rolesResource(null, true, saved).asLiveData(), 2)

        assertEquals(listOf(Result.Status.ROOM, Result.Status.SUCCESS), results.map { it.status })
        // The ROOM emission carries loadFromDb's null, because nothing was cached.
        assertNull(results[0].data)
        assertEquals(listOf("CS_USER", "BIKE"), results[1].data?.roles)
        // The object emitted as SUCCESS is the same one that was passed to saveCallResult.
        assertEquals(listOf(results[1].data), saved)
        // Exactly one request is made, and it goes to the roles path.
        assertEquals(listOf("/account/self/roles"), requests)
    }

    @Test
    fun httpErrorBecomesErrorWithTheDictionaryTextOfItsCode() {
        // The seeding blocks on the IO dispatcher, so the rows are stored before any request is
        // made.
        runBlocking(Dispatchers.IO) {
            // The database is a process-wide singleton: a dictionary an earlier test stored is still in it.
            AppDatabase.getInstance(app).clearAllTables()
            val dictionaryDao = AppDatabase.getInstance(app).dictionaryDao()
            // This adds one content row for the code in language en and a dictionary header for
            // en. The error text is expected to be looked up from these by code.
            dictionaryDao.insertAllContent(listOf(Content("NOT_PLUGGED_IN", "Plug the car in before leaving it", "en")))
            dictionaryDao.insertDictionary(AppDictionaryOutput(1, "en"))
        }
        // A 409 status with a JSON body that carries both a code and a message.
        status = 409
        body = """{"code":"NOT_PLUGGED_IN","message":"not plugged in"}"""
        val saved = mutableListOf<RolesOutput>()

        // last() takes the emission that follows the ROOM one, which is the error.
        val plugged = collect(rolesResource(null, true, saved).asLiveData(), 2).last()

        assertEquals(Result.Status.ERROR, plugged.status)
        assertEquals("NOT_PLUGGED_IN", plugged.code)
        // errorCode holds the HTTP status, while code holds the body's code string.
        assertEquals(409, plugged.errorCode)
        // The message is the dictionary text, not the server's message.
        assertEquals("Plug the car in before leaving it", plugged.message)
        assertTrue(saved.isEmpty())

        // A code the dictionary does not know keeps the server's own text (the database outlives
        // a test, so the code is one no seeded dictionary holds either).
        body = """{"code":"NO_SUCH_CODE","message":"another vehicle"}"""
        // The status stays 409; only the body changes.
        val wrong = collect(rolesResource(null, true, saved).asLiveData(), 2).last()
        assertEquals("NO_SUCH_CODE", wrong.code)
        assertEquals("another vehicle", wrong.message)
    }
}
