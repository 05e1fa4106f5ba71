/*
 * Adapts IMapClass to Huawei's map and location services. init() creates the fused location client
 * and a single-fix location request, and when given an activity it asks the user to enable
 * location settings. createMap() attaches a MapView to the MapKit container and stores the
 * HuaweiMap only once getMapAsync delivers it; until then every call guarded by huaweiMap?
 * silently does nothing. Position requests depend on init() having run, or fusedLocationClient
 * stays null and nothing is requested. The host drives the MapView lifecycle through onStart() to
 * onDestroy().
 */
package it.lynx.maps_core.huawei

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.MarkerOptions

import it.lynx.maps_core.IMapClass
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

class MapClassHuawei: IMapClass() {

    /**
     * Null until onMapReady fires, so marker, camera, style and zoom calls made before that are
     * dropped without error.
     */
    var huaweiMap: HuaweiMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var mapView: MapView? = null

    override fun init(context: Context, activity: AppCompatActivity?) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        MapsInitializer.initialize(context)

        // With numUpdates = 1, each requestLocationUpdates call delivers at most one fix; the
        // intervals are in milliseconds (10000 and 2000).
        locationRequest =  LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
            interval = 10 * 1000
            fastestInterval = 2 * 1000.toLong()
        }

        // The location-settings prompt is only shown when an activity is supplied; a context-only
        // init skips it.
        activity?.let {
            checkExtraPermissions(it)
        }
    }

    override fun createMap(mapKit: MapKit) {
        mapView = MapView(mapKit.context).also {
            it.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
        }
        mapKit.addView(mapView)
        // The create step is sent here with an empty bundle, so no saved map state is restored;
        // the host's forwarded callbacks start at onStart.
        mapView?.onCreate(Bundle.EMPTY)
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: HuaweiMap?) {
                // Only after this assignment do the huaweiMap-guarded methods take effect.
                huaweiMap = map
            }
        })
    }

    /**
     * Permission is not checked here; any exception thrown while requesting is caught and dropped,
     * so the callback is then never invoked.
     */
    @SuppressLint("MissingPermission")
    override fun requestPosition(callback: (MapPosition) -> Unit) {
        val callbackPosition = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // A null result or a result without lastLocation produces no callback.
                locationResult?.lastLocation?.let {
                    callback(MapPosition(it.latitude, it.longitude))
                }
            }
        }
        try {
            // Delivery happens on the calling thread's looper; a null client (init not yet called)
            // makes this a no-op.
            fusedLocationClient?.requestLocationUpdates(locationRequest, callbackPosition, Looper.myLooper())
            }catch (e: Exception){}
    }

    /**
     * Checks settings for a default LocationRequest; only a resolvable failure leads to the system
     * dialog, and other failures are ignored.
     */
    override fun checkExtraPermissions(activity: AppCompatActivity) {
        val mLocationRequest = LocationRequest()
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)

        LocationServices.getSettingsClient(activity.applicationContext)
            .checkLocationSettings(builder.build())
            .addOnFailureListener(OnFailureListener { e ->
                // Ask the user to turn on the location settings
                if (e is ResolvableApiException) {
                    try {
                        // Request code 0 is what the activity receives in its result callback when
                        // the dialog closes.
                        e.startResolutionForResult(activity, 0)
                    } catch (sendEx: IntentSender.SendIntentException) {
                    }
                }
            })
    }

    override fun moveMapOnLocation(latLngZoom: LatLngZoom) {
        huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latLngZoom.position.latitude, latLngZoom.position.longitude), latLngZoom.zoom))
    }

    /**
     * Same single-fix path as requestPosition, so the callback fires at most once per call.
     */
    override fun getMyPosition(callback: (MapPosition) -> Unit) {
        requestPosition(callback)
    }

    override fun setMyLocationButton(enabled: Boolean, buttonEnabled: Boolean) {
        huaweiMap?.apply {
            isMyLocationEnabled = enabled
            uiSettings.isMyLocationButtonEnabled = buttonEnabled
        }
    }

    override fun setMapToolbarEnabled(enabled: Boolean) {
        huaweiMap?.apply {
            uiSettings.isMapToolbarEnabled = enabled
        }
    }

    override fun addMarkers(
        dataSource: MarkerDataSource,
        centerMapOnMarkers: Boolean
    ) {
        huaweiMap?.apply {
            val markersCount = dataSource.count()

            for (i in 0 until markersCount) {
                val posMarker = dataSource.getLocationForPosition(i)
                val iconRes = dataSource.getIconResourceForPosition(i)
                val iconBitMap = dataSource.getIconBitmapForPosition(i)
                var icon: BitmapDescriptor? = null
                // A resource icon wins over the bitmap whenever the data source provides both.
                icon = if (iconRes != null) {
                    BitmapDescriptorFactory.fromResource(iconRes)
                } else {
                    BitmapDescriptorFactory.fromBitmap(iconBitMap)
                }
                addMarker(MarkerOptions()
                    .position(LatLng(posMarker.latitude, posMarker.longitude))
                    .icon(icon)
                    .title(dataSource.getTitleForPosition(i))
                    .visible(dataSource.isVisible(i))
                )
            }

            // Bounds can only be built from at least one point
            if (centerMapOnMarkers && markersCount > 0) {
                // Calculate map bounds
                val boundsBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
                // The data source is queried a second time for each location, so it must return
                // the same positions as in the first loop.
                for (m in 0 until markersCount) {
                    val latLng = dataSource.getLocationForPosition(m)
                    boundsBuilder.include(LatLng(latLng.latitude, latLng.longitude))
                }
                val bounds: LatLngBounds = boundsBuilder.build()
                // Padding 0 lets the outermost markers sit on the very edge of the view.
                val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)
                animateCamera(cu)
            }
        }
    }

    override fun setMarkerClickListener(listener: MarkerClickListener) {
        huaweiMap?.setOnMarkerClickListener { marker ->
            listener.onMarkerClick(MapPosition(marker.position.latitude, marker.position.longitude))
        }
    }

    override fun removeAllMarkers() {
        huaweiMap?.clear()
    }

    override fun getAddress(latitude: Double, longitude: Double, context: Context): List<Address> {
        // Starts empty so a geocoder I/O failure returns an empty list; at most one address is
        // requested.
        var addresses: List<Address> = ArrayList()
        try {
            addresses = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            Log.d("dubug", "Exception $e")
        }
        return addresses
    }

    override fun createClusterManager(context: Context): MapHuaweiClusterManager {
        // Passes mapView as it stands, which is still null if createMap has not run.
        return MapHuaweiClusterManager(this, mapView)
    }

    override fun getZoomLevel(callback: (Float) -> Unit) {
        huaweiMap?.apply {
            // If the map is not ready the callback is never called, not called with a default.
            callback(cameraPosition.zoom)
        }
    }

    override fun setMapStyle(jsonResID: Int) {
        huaweiMap?.apply {
            // The !! holds whenever this block runs, because huaweiMap is only set by the async
            // callback of the mapView created in createMap.
            val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(mapView!!.context, jsonResID)
            setMapStyle(mapStyleOptions)
        }
    }

    override fun checkInsidePolygon(lat: Double, lng: Double, shapes: PolygonMapShape): Boolean {
        for (s in shapes.polygonShapeList) {
            val latLngList: MutableList<LatLng> = ArrayList()
            s.coordinates.forEach {
                // Each coordinate is stored as [longitude, latitude]; for example [12.5, 41.9]
                // becomes LatLng(41.9, 12.5).
                latLngList.add(LatLng(it[1], it[0]))
            }
            // Returns true for the first polygon containing the point. MapUtils only tests edges
            // between consecutive list entries, so a ring's closing edge counts only if its last
            // coordinate repeats the first.
            if (MapUtils.isPointInPolygon(LatLng(lat, lng), latLngList)){
                return true
            }
        }
        // Also the result for an empty shape list.
        return false
    }

    /**
     * These forwarders must be called from the host's matching lifecycle events; before createMap
     * they do nothing.
     */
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
}
