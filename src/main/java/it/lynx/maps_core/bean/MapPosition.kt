package it.lynx.maps_core.bean

import java.io.Serializable

/**
 * A point on the map; accuracy is the radius in metres of a location fix, null when the position
 * does not come from one. 91, 181 (out of range) stands for "no fix".
 */
class MapPosition(lat: Double, lng: Double, val accuracy: Float? = null) : Serializable {

    /**
     * Degrees. 91 and 181 lie beyond ±90 and ±180, so no real fix matches them.
     */
    val latitude: Double = lat

    val longitude: Double = lng
}
