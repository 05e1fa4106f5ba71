package com.lorsalia.nm.carsharing.environment.v3.openid

import android.content.Context

/**
 * Where the sign-in provider publishes its OpenID discovery document, read from the system property
 * DISCOVERY_URL_PROPERTY (runs and tests point it at their provider). The document is read by
 * AppAuth, not through Retrofit.
 */
class OpenIDConfigurationService(@Suppress("UNUSED_PARAMETER") context: Context) {

    companion object {
        const val DISCOVERY_URL_PROPERTY = "lynx.environment.discoveryUrl"
    }

    fun getDiscoveryUrl(): String {
        val url = System.getProperty(DISCOVERY_URL_PROPERTY)
        check(!url.isNullOrBlank()) { "No OpenID discovery URL: set the system property $DISCOVERY_URL_PROPERTY" }
        return url
    }
}
