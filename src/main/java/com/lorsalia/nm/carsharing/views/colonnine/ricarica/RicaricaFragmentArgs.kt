/*
 * This carries the active charging session id between a Bundle and a typed object. toBundle writes
 * the id under the key activeSessionId, and fromBundle reads it back from that key.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import android.os.Bundle
import androidx.navigation.NavArgs

/** activeSessionId is a graph-level default argument set by ActiveChargingSessionActivity. */
data class RicaricaFragmentArgs(
    val activeSessionId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("activeSessionId", this.activeSessionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RicaricaFragmentArgs {
            bundle.classLoader = RicaricaFragmentArgs::class.java.classLoader
            // The key must be present or an IllegalArgumentException is thrown. When present,
            // getInt yields an Int, and that Int is 0 if the key holds another type.
            if (!bundle.containsKey("activeSessionId")) {
                throw IllegalArgumentException("Required argument \"activeSessionId\" is missing and does not have an android:defaultValue")
            }
            return RicaricaFragmentArgs(bundle.getInt("activeSessionId"))
        }
    }
}
