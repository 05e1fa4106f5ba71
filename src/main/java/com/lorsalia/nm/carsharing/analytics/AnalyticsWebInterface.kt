package com.lorsalia.nm.carsharing.analytics

import android.content.Context
import android.webkit.JavascriptInterface
import com.lorsalia.nm.carsharing.utils.Logger

/**
 * Lets the web pages shown in the app record analytics events and user properties from their
 * scripts (window.AnalyticsWebInterface); like FirebaseUtils, the records go to the debug log, as
 * the analytics library is not part of the build.
 */
class AnalyticsWebInterface(private val context: Context) {

    /**
     * Called from page scripts on a thread other than the UI thread; it only logs, so no thread
     * switch is needed.
     */
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        // Missing params log as an empty string.
        Logger.debug(TAG, "${context.packageName} event $name: ${jsonParams.orEmpty()}")
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        Logger.debug(TAG, "${context.packageName} user property $name = ${value.orEmpty()}")
    }

    private companion object {
        const val TAG = "AnalyticsWebInterface"
    }
}
