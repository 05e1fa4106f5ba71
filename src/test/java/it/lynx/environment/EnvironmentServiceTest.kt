/*
 * Checks that the account API client sends its requests to the base URL set in a system property,
 * and adds an Authorization header only once a token type and access token are saved in
 * SharedPref. Before each test a MockWebServer is started and the property is pointed at its /api
 * path, so the service built in the test reaches the mock; afterwards the property is cleared and
 * the server stopped.
 */
package it.lynx.environment

import android.content.Context
import com.lorsalia.nm.carsharing.environment.v3.account.AccountApiService
import com.lorsalia.nm.carsharing.environment.v3.account.AccountService
import it.lynx.connect.utils.SharedPref
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnvironmentServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        // The path asserted below, /api/account/self/roles, shows that the service's relative path
        // is added after this /api prefix.
        System.setProperty(EnvironmentService.BASE_URL_PROPERTY, server.url("/api").toString())
    }

    @After
    fun stopServer() {
        // The property is JVM-wide, so clearing it keeps later tests from picking up this stopped
        // server's address.
        System.clearProperty(EnvironmentService.BASE_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun requestGoesToTheSetBaseUrlWithTheStoredTokenOnlyOnceSignedIn() = runBlocking {
        val service = AccountService(context)
        // With nothing saved, the request goes out without a header, and the mocked 401 comes back
        // as the response code.
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(401, service.getService().getRoles().code())
        val anonymous = server.takeRequest()
        assertEquals("/api/account/self/roles", anonymous.path)
        assertNull(anonymous.getHeader("Authorization"))

        // The header is built as "<type> <token>", so these two values give "Bearer abc123".
        SharedPref.saveVariable(context, "shared_token_type", "Bearer")
        SharedPref.saveVariable(context, "shared_access_token", "abc123")
        server.enqueue(MockResponse().setBody("""{"roles":["CS_USER"]}"""))
        // This is the same AccountService built before the token was saved, yet it sends the
        // token, so the token is not fixed when the service is created.
        val roles = service.getService<AccountApiService>().getRoles()
        assertEquals(listOf("CS_USER"), roles.body()!!.roles)
        assertEquals("Bearer abc123", server.takeRequest().getHeader("Authorization"))
    }
}
