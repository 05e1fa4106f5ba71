package com.lorsalia.nm.carsharing.utils

import android.util.Log

/**
 * Debug logging for the app's own tags.
 */
object Logger {
    fun debug(tag: String, msg: String) {
        // No level or build filter; every call reaches Log.d with the caller's tag.
        Log.d(tag, msg)
    }
}
