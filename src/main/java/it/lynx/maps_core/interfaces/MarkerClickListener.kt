package it.lynx.maps_core.interfaces

import it.lynx.maps_core.bean.MapPosition

/**
 * A tapped marker is identified only by its position, not by its index.
 */
interface MarkerClickListener {

    /**
     * Gets the position of the tapped marker; true consumes the click.
     */
    fun onMarkerClick(markerCoordinates: MapPosition): Boolean
}
