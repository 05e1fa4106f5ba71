/*
 * Each way to get a service (getService, the service property and the reified overload) goes
 * through create, which asks the companion's shared Retrofit for an implementation. The companion
 * keeps one Retrofit with the context it was built for and, under a lock, rebuilds it whenever the
 * base URL or that context differs.
 */
package it.lynx.environment

import android.content.Context
import it.lynx.connect.utils.SharedPref
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the per-feature services: builds the Retrofit client (Gson, OkHttp) of the API
 * interface [S] against the environment's base URL, which is read from the system property
 * [BASE_URL_PROPERTY] (runs and tests point it at their server).
 * Every request carries the access token stored at sign-in as its Authorization header.
 */
abstract class EnvironmentService<S : IEnvironmentService>(
    context: Context,
    private val apiClass: Class<S>
) {
    /**
     * Holding the application context lets services created from different activities pass the
     * same object, so they share the cached Retrofit.
     */
    private val context: Context = context.applicationContext ?: context

    fun getService(): S = create(apiClass)

    /**
     * Renamed on the JVM because both getService overloads would erase to the same signature.
     */
    @JvmName("getServiceOf")
    inline fun <reified T : IEnvironmentService> getService(): T = create(T::class.java)

    @get:JvmName("service")
    val service: S
        get() = getService()

    fun <T : IEnvironmentService> create(apiClass: Class<T>): T = retrofit(context).create(apiClass)

    companion object {
        const val BASE_URL_PROPERTY = "lynx.environment.baseUrl"

        private const val KEY_ACCESS_TOKEN = "shared_access_token"
        private const val KEY_TOKEN_TYPE = "shared_token_type"

        private var retrofit: Retrofit? = null
        private var retrofitContext: Context? = null

        fun baseUrl(): String {
            val url = System.getProperty(BASE_URL_PROPERTY)
            check(!url.isNullOrBlank()) { "No environment base URL: set the system property $BASE_URL_PROPERTY" }
            return if (url.endsWith("/")) url else "$url/"
        }

        @Synchronized
        private fun retrofit(context: Context): Retrofit {
            val url = baseUrl()
            retrofit?.let { if (it.baseUrl().toString() == url && retrofitContext === context) return it }
            val client = OkHttpClient.Builder().addInterceptor(authInterceptor(context)).build()
            return Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also { retrofit = it; retrofitContext = context }
        }

        private fun authInterceptor(context: Context) = Interceptor { chain ->
            val token = SharedPref.loadStringVariable(context, KEY_ACCESS_TOKEN, "")
            val request = if (token.isNullOrEmpty()) {
                chain.request()
            } else {
                // With no stored type the header falls back to Bearer: token abc gives "Bearer
                // abc".
                val type = SharedPref.loadStringVariable(context, KEY_TOKEN_TYPE, null) ?: "Bearer"
                chain.request().newBuilder().header("Authorization", "$type $token").build()
            }
            chain.proceed(request)
        }
    }
}
