/*
 * Implements the map contract with Google Play services, using a MapView for display, a fused
 * location client for positions and the platform Geocoder for addresses. init prepares the
 * location client and request and, given an activity, checks location settings. createMap then
 * adds the MapView to the host layout. Most map operations go through getMapAsync, so they take
 * effect when the map is ready, not when the call returns. Lifecycle calls are forwarded to the
 * MapView and do nothing before createMap has run.
 */
package it.lynx.maps_core.google

import android.content.Context
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import it.lynx.maps_core.IMapClass
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.io.IOException
import java.util.Locale

class MapClassGoogle : IMapClass() {

    /**
     * Null until createMap; each map call uses a safe call and does nothing before then.
     */
    private var mapView: MapView? = null

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null

    override fun init(context: Context, activity: AppCompatActivity?) {

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        // Aims at one high-accuracy fix: numUpdates = 1 ends updates after the first result, while
        // the 10000 ms interval and 2000 ms fastest interval bound the delivery pace.
        locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
            interval = 10000
            fastestInterval = 2000
        }

        activity?.apply {
            checkExtraPermissions(this)
        }
    }

    override fun createMap(mapKit: MapKit) {
        mapView = MapView(mapKit.context)
        mapView?.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        mapKit.addView(mapView)
        // Bundle.EMPTY means no saved map state is restored; onCreate has to run before the
        // forwarded lifecycle calls.
        mapView?.onCreate(Bundle.EMPTY)
    }

    override fun requestPosition(callback: (myPos: MapPosition) -> Unit) {
        // Written by the location callback and read by the timeout runnable; both run on the
        // calling thread's looper, so no synchronisation is used.
        var foundLocation = false

        val locationCallback: LocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                foundLocation = true
                locationResult.lastLocation?.let { location ->
                    callback.invoke(MapPosition(location.latitude, location.longitude, location.accuracy))
                }
            }
        }

        // Handler() with no argument binds to the current thread's looper, so this must be called
        // from a thread that has one, such as the main thread. An exception here gives the caller
        // the out-of-range position at once.
        try {
            fusedLocationClient?.requestLocationUpdates(
                locationRequest!!,
                locationCallback,
                Looper.myLooper()
            )

            // Without a fix within the timeout, report an out-of-range position
            Handler().postDelayed(
                object : Runnable {
                    override fun run() {
                        // Example: with no fix by 12000 ms, updates are removed and the caller
                        // gets latitude 91.0, longitude 181.0 and accuracy 0. A fix at 3 s sets
                        // the flag, so the runnable does nothing.
                        if (!foundLocation) {
                            fusedLocationClient?.removeLocationUpdates(locationCallback)
                            callback.invoke(MapPosition(91.0, 181.0, 0f))
                            Log.d("GPS", "removeLocationUpdates")
                        }
                    }
                },
                12000
            )
        } catch (e: Exception) {
            Log.e("MapClassGoogle", e.localizedMessage)
            callback.invoke(MapPosition(91.0, 181.0, 0f))
        }
    }

    override fun checkExtraPermissions(activity: AppCompatActivity) {

        val client = LocationServices.getSettingsClient(activity.applicationContext)
        val builder =
            LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest())
        // Marks location as required, which changes the dialog wording. Only a resolvable failure
        // starts the enable-location resolution, with request code 0; other failures are ignored.
        builder.setAlwaysShow(true)

        client.checkLocationSettings(builder.build())
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        exception.startResolutionForResult(activity, 0)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e("MapClassGoogle", e.localizedMessage)
                    }
                }
            }
    }

    override fun moveMapOnLocation(latLngZoom: LatLngZoom) {
        // Runs in the map-ready callback, so a move requested right after createMap still applies
        // once the map loads.
        mapView?.getMapAsync { map ->
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latLngZoom.latitude, latLngZoom.longitude),
                    latLngZoom.zoom
                )
            )
        }

    }

    override fun getMyPosition(callback: (myPos: MapPosition) -> Unit) {

        // Same single-fix request as requestPosition, including its timeout result.
        requestPosition { myPos -> callback.invoke(myPos) }

    }

    override fun setMyLocationButton(enabled: Boolean, buttonEnabled: Boolean) {
        mapView?.getMapAsync { map ->
            map.isMyLocationEnabled = enabled
            map.uiSettings.isMyLocationButtonEnabled = buttonEnabled
        }
    }

    override fun setMapToolbarEnabled(enabled: Boolean) {
        mapView?.getMapAsync { map ->
            map.uiSettings.isMapToolbarEnabled = enabled
        }
    }

    override fun addMarkers(dataSource: MarkerDataSource, centerMapOnMarkers: Boolean) {
        mapView?.getMapAsync { map ->
            val boundsBuilder = LatLngBounds.Builder()
            // Each marker's tag is its index in the data source; the click listener passes back
            // the marker's position.
            val count = dataSource.count()
            // Example: three locations give markers tagged 0, 1 and 2, plus bounds enclosing all
            // three.
            for (i in 0 until count) {
                val loc = dataSource.getLocationForPosition(i)
                val position = LatLng(loc.latitude, loc.longitude)
                map.addMarker(MarkerOptions().position(position))?.tag = i
                boundsBuilder.include(position)
            }
            // The count check matters because building LatLngBounds with no included point throws.
            // Padding 0 lets the outermost markers touch the view edge.
            if (centerMapOnMarkers && count > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0))
            }
        }
    }

    override fun setMarkerClickListener(listener: MarkerClickListener) {
        // Replaces any earlier marker listener. The listener's Boolean is returned to the map,
        // where true suppresses the default centering and info window.
        mapView?.getMapAsync { map ->
            map.setOnMarkerClickListener { marker ->
                listener.onMarkerClick(MapPosition(marker.position.latitude, marker.position.longitude))
            }
        }
    }

    override fun removeAllMarkers() {
        // clear removes every marker and any other overlay on the map, not only those added by
        // addMarkers.
        mapView?.getMapAsync { map ->
            map.clear()
        }
    }

    override fun getAddress(latitude: Double, longitude: Double, context: Context): List<Address> {

        return try {
            val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
            // Asks for at most 2 addresses. A null result, an I/O failure or an out-of-range
            // coordinate all give an empty list instead of an exception.
            geocoder.getFromLocation(latitude, longitude, 2) ?: arrayListOf<Address>()
        } catch (e: IOException) {
            Log.d("dubug", "Exception $e")
            arrayListOf<Address>()
        } catch (e: IllegalArgumentException) {
            Log.d("dubug", "Exception $e")
            arrayListOf<Address>()
        }

    }

    override fun createClusterManager(context: Context): MapGoogleClusterManager {
        // Passes the current mapView, which is null if createMap has not run.
        return MapGoogleClusterManager(context, mapView)
    }


    override fun getZoomLevel(callback: (zoom: Float) -> Unit) {
        mapView?.getMapAsync { map ->
            callback.invoke(map.cameraPosition.zoom)
        }
    }

    override fun onStart() {
        mapView?.onStart()
    }

    override fun onResume() {
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
    }

    override fun setMapStyle(jsonResID: Int) {
        mapView?.getMapAsync {
            // Loads the style from a raw JSON resource with the view's context; inside the ready
            // callback mapView is already set.
            it.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapView!!.context, jsonResID))
        }
    }

    override fun checkInsidePolygon(lat: Double, lng: Double, shapes: PolygonMapShape): Boolean {

        // Each coordinate pair is read as [longitude, latitude], so [12.5, 41.9] becomes
        // LatLng(41.9, 12.5). The first shape containing the point returns true; an empty shape
        // list returns false.
        for (shape in shapes.polygonShapeList) {
            val poly = mutableListOf<LatLng>()
            for (coords in shape.coordinates) {
                poly.add(LatLng((coords[1] as Number).toDouble(), (coords[0] as Number).toDouble()))
            }

            val isInside = MapUtils.isPointInPolygon(LatLng(lat, lng), poly)

            if (isInside) return true

        }

        return false
    }


}
