package it.lynx.maps_core.bean

/**
 * A camera target: the position to centre on and the zoom level.
 */
class LatLngZoom(val position: MapPosition, val zoom: Float) {

    /**
     * Read from position on each access, not copied.
     */
    val latitude: Double
        get() = position.latitude

    val longitude: Double
        get() = position.longitude
}
