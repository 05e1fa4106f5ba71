package com.lorsalia.nm.carsharing.environment.v3.openid

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Where the sign-in provider publishes its OpenID discovery document: under the environment's base
 * URL. The document is read by AppAuth, not through Retrofit.
 */
class OpenIDConfigurationService(@Suppress("UNUSED_PARAMETER") context: Context) {
    /**
     * The base URL must end with a slash, or the path is joined onto its last segment.
     */
    fun getDiscoveryUrl(): String = EnvironmentService.baseUrl() + ".well-known/openid-configuration"
}
