/*
 * Stand-in for the car-sharing backend and its OpenID Connect sign-in service (not the real
 * servers): one HTTPS server (JDK HttpsServer) on a free port of localhost, with the certificate
 * kept in stubs/backend/localhost.p12 (trusted through stubs/backend/truststore.p12, see README).
 * The REST API lives under /api/ and works on the in-memory BackendState; the sign-in service
 * under /auth/ serves the discovery document and a token endpoint (password and refresh grants
 * against the seeded account). Start it with BackendServer.start().
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendServer private constructor(private val server: HttpsServer, dir: File) {

    val port: Int get() = server.address.port
    val origin: String get() = "https://localhost:$port"
    /** Base URL of the REST API; the app's service paths are relative to it. */
    val apiBaseUrl: String get() = "$origin/api/"
    /** OpenID Connect discovery document (AuthorizationServiceConfiguration.fetchFromUrl), under the API's base URL. */
    val discoveryUrl: String get() = "$apiBaseUrl.well-known/openid-configuration"

    val state = BackendState(File(dir, "seed.json").readText(), origin)

    /** The requests answered so far, in order, as "METHOD path" (the path below /api/, without its query). */
    val answered = CopyOnWriteArrayList<String>()

    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val accessTokens = ConcurrentHashMap<String, Long>()
    private val refreshTokens = ConcurrentHashMap<String, Long>()
    private val codes = ConcurrentHashMap<String, Long>()
    private val routes = ArrayList<Route>()

    private class Route(val method: String, val pattern: Regex, val open: Boolean, val handler: (Call) -> Any?)

    class Call(val params: List<String>, private val pairs: List<Pair<String, String>>, private val body: String) {
        val query: Map<String, String> = pairs.toMap()
        /** Every value of a repeated query parameter. */
        fun all(name: String): List<String> = pairs.filter { it.first == name }.flatMap { it.second.split(",") }.filter { it.isNotEmpty() }
        fun id(i: Int = 0): Long = params[i].toLongOrNull() ?: throw ApiError(404, "NOT_FOUND")
        fun json(): JsonObject = if (body.isBlank()) JsonObject() else JsonParser().parse(body).asJsonObject
    }

    /** A refusal: sent with its status and {"code", "message"}, the message from the dictionary. */
    class ApiError(val status: Int, val code: String) : RuntimeException(code)

    fun stop() = server.stop(0)

    /** Adds a route; {x} in the path stands for one path segment, passed in Call.params. */
    fun route(method: String, path: String, open: Boolean = false, handler: (Call) -> Any?) {
        routes += Route(method, Regex(path.replace(Regex("\\{[^}]+}"), "([^/]+)")), open, handler)
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val query = form(ex.requestURI.rawQuery)
            when {
                path.endsWith("/.well-known/openid-configuration") && ex.requestMethod == "GET" ->
                    send(ex, 200, discovery())
                path == "/auth/token" && ex.requestMethod == "POST" -> token(ex, form(body).toMap())
                path == "/auth/authorize" && ex.requestMethod == "GET" -> authorize(ex, query.toMap())
                path.startsWith("/api/") -> api(ex, ex.requestMethod, path.removePrefix("/api/"), query, body)
                else -> send(ex, 404, error("NOT_FOUND"))
            }
        } catch (e: Exception) {
            send(ex, 500, error("SERVER_ERROR"))
        } finally {
            ex.close()
            answered += "${ex.requestMethod} ${ex.requestURI.rawPath.removePrefix("/api/")}"
        }
    }

    private fun api(ex: HttpExchange, method: String, path: String, query: List<Pair<String, String>>, body: String) {
        val matches = routes.filter { it.pattern.matches(path) }
        val route = matches.firstOrNull { it.method == method }
            ?: return send(ex, if (matches.isEmpty()) 404 else 405, error("NOT_FOUND"))
        if (!route.open && !authorized(ex.requestHeaders.getFirst("Authorization"))) {
            return send(ex, 401, error("invalid_token"))
        }
        val params = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
        try {
            val result = synchronized(state) {
                route.handler(Call(params, query, body))?.takeIf { it != Unit }?.let { gson.toJsonTree(it) }
            }
            send(ex, if (result == null) 204 else 200, result)
        } catch (e: ApiError) {
            send(ex, e.status, error(e.code))
        }
    }

    private fun authorized(header: String?): Boolean {
        val token = header?.split(" ")?.takeIf { it.size == 2 && it[0].equals("Bearer", true) }?.get(1) ?: return false
        val expiry = accessTokens[token] ?: return false
        return expiry > System.currentTimeMillis()
    }

    private fun discovery() = JsonObject().apply {
        addProperty("issuer", "$origin/auth")
        addProperty("authorization_endpoint", "$origin/auth/authorize")
        addProperty("token_endpoint", "$origin/auth/token")
        // Nothing here serves /auth/certs, though an OpenID Connect provider publishes its signing
        // keys at jwks_uri.
        addProperty("jwks_uri", "$origin/auth/certs")
        add("response_types_supported", gson.toJsonTree(listOf("code")))
        add("subject_types_supported", gson.toJsonTree(listOf("public")))
        add("id_token_signing_alg_values_supported", gson.toJsonTree(listOf("RS256")))
        add("grant_types_supported", gson.toJsonTree(listOf("password", "refresh_token", "authorization_code")))
    }

    /** Token endpoint: the password grant checks the seeded account, the refresh grant a refresh token it issued. */
    private fun token(ex: HttpExchange, form: Map<String, String>) {
        if (form["client_id"] != CLIENT_ID) return send(ex, 401, oauthError("invalid_client"))
        // The code grant checks only the code. OAuth 2.0 also has the token endpoint match
        // redirect_uri to the one sent to authorize.
        val granted = when (form["grant_type"]) {
            "password" -> state.checkPassword(form["username"], form["password"])
            "refresh_token" -> form["refresh_token"]?.let { refreshTokens.remove(it) }?.let { it > System.currentTimeMillis() } == true
            "authorization_code" -> form["code"]?.let { codes.remove(it) }?.let { it > System.currentTimeMillis() } == true
            else -> return send(ex, 400, oauthError("unsupported_grant_type"))
        }
        if (!granted) return send(ex, 400, oauthError("invalid_grant"))
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        accessTokens[access] = now + ACCESS_SECONDS * 1000
        refreshTokens[refresh] = now + REFRESH_SECONDS * 1000
        // This response never holds an id_token. An OpenID Connect provider adds one for a code
        // grant requested with the openid scope.
        send(ex, 200, JsonObject().apply {
            addProperty("access_token", access)
            addProperty("token_type", "Bearer")
            addProperty("expires_in", ACCESS_SECONDS)
            addProperty("refresh_token", refresh)
            addProperty("refresh_expires_in", REFRESH_SECONDS)
        })
    }

    /**
     * The browser sign-in: the sign-in page's form sends username and password here; the browser is
     * sent back to redirect_uri with a one-time code (valid 60 s) or with error=access_denied and its description.
     */
    private fun authorize(ex: HttpExchange, query: Map<String, String>) {
        if (query["client_id"] != CLIENT_ID || query["redirect_uri"] == null) return send(ex, 400, oauthError("invalid_request"))
        val answer = if (state.checkPassword(query["username"], query["password"])) {
            UUID.randomUUID().toString().also { codes[it] = System.currentTimeMillis() + 60_000 }.let { "code=$it" }
        } else "error=access_denied&error_description=${URLEncoder.encode("Invalid username or password", "UTF-8")}"
        ex.responseHeaders.add("Location", "${query["redirect_uri"]}?$answer&state=${URLEncoder.encode(query["state"].orEmpty(), "UTF-8")}")
        ex.sendResponseHeaders(302, -1)
    }

    private fun oauthError(code: String) = JsonObject().apply { addProperty("error", code) }

    private fun error(code: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", state.text(code))
    }

    private fun send(ex: HttpExchange, status: Int, body: JsonElement?) {
        ex.responseHeaders.add("Cache-Control", "no-store")
        if (body == null) {
            ex.sendResponseHeaders(status, -1)
        } else {
            val bytes = gson.toJson(body).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.write(bytes)
        }
    }

    private fun form(s: String?): List<Pair<String, String>> = s.orEmpty().split("&").filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }

    companion object {
        const val CLIENT_ID = "login"
        const val STORE_PASSWORD = "changeit"
        const val ACCESS_SECONDS = 300
        const val REFRESH_SECONDS = 1800

        /**
         * Starts the server on a free port of localhost. [dir] holds seed.json and localhost.p12
         * (default: system property backend.dir, else stubs/backend under the working directory).
         */
        @JvmStatic
        @JvmOverloads
        fun start(dir: File = File(System.getProperty("backend.dir") ?: "stubs/backend")): BackendServer {
            val keys = KeyStore.getInstance("PKCS12")
            File(dir, "localhost.p12").inputStream().use { keys.load(it, STORE_PASSWORD.toCharArray()) }
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(keys, STORE_PASSWORD.toCharArray())
            val ssl = SSLContext.getInstance("TLS")
            ssl.init(kmf.keyManagers, null, null)
            val http = HttpsServer.create(InetSocketAddress(InetAddress.getByName("localhost"), 0), 0)
            http.httpsConfigurator = HttpsConfigurator(ssl)
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            val backend = BackendServer(http, dir)
            Routes.install(backend)
            http.createContext("/") { backend.handle(it) }
            http.start()
            return backend
        }
    }
}
