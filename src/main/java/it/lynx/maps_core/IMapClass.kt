/*
 * Declares the contract each map backend must fulfil. It covers setup through init and createMap,
 * callback-based location lookup, marker, camera and style control, reverse geocoding, a polygon
 * hit test and lifecycle forwarding. MapKit holds one instance and delegates to it, so init and
 * createMap are expected to run before the other calls.
 */
package it.lynx.maps_core

import android.content.Context
import android.location.Address
import androidx.appcompat.app.AppCompatActivity
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource

abstract class IMapClass{

        abstract fun init(context: Context, activity: AppCompatActivity?)

        abstract fun createMap(mapKit: MapKit)

        abstract fun requestPosition(callback: (myPos: MapPosition) -> Unit)

        /**
         * Protected so only the backend triggers it; MapClassGoogle calls it from init only when
         * an activity is passed.
         */
        protected abstract fun checkExtraPermissions(activity: AppCompatActivity)

        abstract fun moveMapOnLocation(latLngZoom: LatLngZoom)

        abstract fun getMyPosition(callback: (myPos: MapPosition) -> Unit)

        abstract fun setMyLocationButton(enabled:Boolean, buttonEnabled: Boolean)

        abstract fun setMapToolbarEnabled(enabled: Boolean)

        abstract fun addMarkers(dataSource: MarkerDataSource, centerMapOnMarkers: Boolean)

        abstract fun setMarkerClickListener(listener: MarkerClickListener)

        abstract fun removeAllMarkers()

        abstract fun getAddress(latitude: Double, longitude: Double, context: Context): List<Address>

        abstract fun createClusterManager(context: Context): IClusterManager

        abstract fun getZoomLevel(callback: (zoom: Float) -> Unit)

        abstract  fun setMapStyle(jsonResID: Int)

        /**
         * Returns true when the point lies inside at least one shape of the given collection.
         */
        abstract fun checkInsidePolygon(lat: Double, lng: Double, shapes: PolygonMapShape): Boolean

        abstract fun onStart()

        abstract fun onResume()

        abstract fun onPause()

        abstract fun onStop()

        abstract fun onDestroy()

}
