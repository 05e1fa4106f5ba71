package com.lorsalia.nm.carsharing.utils

/**
 * Records a user event (id, name and kind of the item chosen); the analytics library is not part
 * of the build, so the event goes to the debug log.
 */
object FirebaseUtils {
    fun logEvent(id: Int, name: String, type: String) {
        // Type first, then id and name, e.g. "event button: 3 Home".
        Logger.debug("FirebaseUtils", "event $type: $id $name")
    }
}
