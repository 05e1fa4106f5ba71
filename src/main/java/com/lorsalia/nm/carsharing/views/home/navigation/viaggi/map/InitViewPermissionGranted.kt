package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map

import android.graphics.Bitmap
import com.lorsalia.nm.carsharing.R
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.interfaces.MarkerDataSource

/**
 * Runs once the location permission is granted: sets up the map on the position to show, with one
 * marker whose icon tells a vehicle ("CONST_MARKER_VEHICLE") from a parking lot.
 */
class InitViewPermissionGranted(
    private val activity: ParkingLotMapActivity,
    private val position: MapPosition,
    private val markerType: String
) : () -> Unit {

    override fun invoke() {
        val map = activity.binding.map
        // The map is set up first, and moving it and adding markers follow on the set-up map.
        map.init(activity, "google", activity.lifecycle)
        // Zoom 15, centred on the marker's own position.
        map.moveMap(LatLngZoom(position, 15f))
        map.addMarkers(object : MarkerDataSource {
            // A single marker, so every index maps to the same position and icon.
            override fun count(): Int = 1
            override fun isVisible(i: Int): Boolean = true
            override fun getLocationForPosition(i: Int): MapPosition = position
            // Any markerType other than CONST_MARKER_VEHICLE gets the parking lot icon.
            override fun getIconResourceForPosition(i: Int): Int =
                if (markerType == "CONST_MARKER_VEHICLE") R.mipmap.pin_generico else R.mipmap.parcheggio_libero
            override fun getIconBitmapForPosition(i: Int): Bitmap? = null
            override fun getTitleForPosition(i: Int): String? = null
            override fun getPolygonCoordinates(): PolygonMapShape? = null
        }, false)
    }
}
