/*
 * Hosts a map inside a linear layout and hides which backend draws it. A flavor equal to the name
 * stored by setup selects MapClassHuawei; any other flavor selects MapClassGoogle. init builds
 * that backend, lets it add its map view to this layout, and registers an observer that forwards
 * lifecycle events to it; every instance method then passes straight through. The companion offers
 * one-shot location, polygon and geocoding helpers that need no view.
 */
package it.lynx.maps_core

import android.content.Context
import android.location.Address
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.google.MapClassGoogle
import it.lynx.maps_core.huawei.MapClassHuawei
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource

class MapKit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Shared by all instances and the companion helpers, and every flavor comparison reads it,
         * so setup should run before init or any helper.
         */
        private var huaweiFlavorName: String = ""

        fun setup(huaweiFlavorName: String) {
            this.huaweiFlavorName = huaweiFlavorName
        }


        /**
         * Builds a throwaway backend with a null activity, so no location settings dialog is
         * raised, and hands its position result to onSuccess.
         */
        fun getMyLocation(context: Context, flavor: String, onSuccess: (myPos: MapPosition) -> Unit){

            val imc = if(flavor == huaweiFlavorName){
                MapClassHuawei()
            }else {
                MapClassGoogle()
            }

            imc.init(context, null)
            imc.requestPosition { myPos -> onSuccess(myPos) }
        }

        fun checkInsidePolygon(
            context: Context,
            flavor: String,
            lat: Double?,
            lng: Double?,
            shapes: PolygonMapShape
        ): Boolean {

            val imc = if (flavor == huaweiFlavorName) MapClassHuawei() else MapClassGoogle()

            imc.init(context, null)
            // A missing coordinate is treated as 0.0, so a null lat or lng still yields a definite
            // answer from the hit test.
            val myLat = lat ?: 0.0
            val myLng = lng ?: 0.0
            return imc.checkInsidePolygon(myLat, myLng, shapes)
        }

        fun geocodePosition(context: Context, flavor: String, latitude: Double, longitude: Double): List<Address> {
            val imc = if (flavor == huaweiFlavorName) MapClassHuawei() else MapClassGoogle()
            imc.init(context, null)
            return imc.getAddress(latitude, longitude, context)
        }


    }

    /**
     * Assigned only by init; calling any pass-through method before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapClass: IMapClass

    fun init(activity: AppCompatActivity, flavor: String, lifecycle: Lifecycle) {

        mapClass = if(flavor==huaweiFlavorName){
            MapClassHuawei()
        }else {
            MapClassGoogle()
        }

        mapClass.init(context, activity)
        mapClass.createMap(this)
        // Added after the map view exists, so forwarded events always reach a created view. If the
        // lifecycle is already past created, the observer is brought up to its current state with
        // the missed events.
        lifecycle.addObserver(Obs())

    }

    fun moveMap(latLngZoom: LatLngZoom) {
        mapClass.moveMapOnLocation(latLngZoom)
    }

    fun setMyLocationButton(enabled:Boolean, buttonEnabled: Boolean){
        mapClass.setMyLocationButton(enabled, buttonEnabled)
    }

    fun setMapToolbarEnabled(enabled: Boolean){
        mapClass.setMapToolbarEnabled(enabled)
    }

    fun addMarkers(dataSource: MarkerDataSource, centerMapOnMarkers: Boolean){
        mapClass.addMarkers(dataSource, centerMapOnMarkers)
    }

    fun setMarkerClickListener(listener: MarkerClickListener){
        mapClass.setMarkerClickListener(listener)
    }

    fun removeAllMarkers(){
        mapClass.removeAllMarkers()
    }

    fun getAddress(latitude: Double, longitude: Double): List<Address> {
        return mapClass.getAddress(latitude, longitude, context)
    }

    fun createClusterManager(context: Context): IClusterManager {
        return mapClass.createClusterManager(context)
    }

    fun getZoomLevel(callback: (zoom: Float) -> Unit) {
        return mapClass.getZoomLevel(callback)
    }

    fun setMapStyle(jsonResID: Int){
        return mapClass.setMapStyle(jsonResID)
    }

    /**
     * Each callback drives the backend's view lifecycle; for the Google backend this is what lets
     * the MapView render, pause and release its resources.
     */
    private inner class Obs : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            mapClass.onStart()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            mapClass.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            mapClass.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            mapClass.onStop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mapClass.onDestroy()
        }
    }


}
