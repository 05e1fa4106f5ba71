/*
 * Puts the markers and polygons supplied by a MarkerDataSource onto a Google map and groups nearby
 * markers into clusters. Each call to initialize waits for the map asynchronously. On the first
 * call only, it creates the ClusterManager and wires the map's camera-idle, marker and info-window
 * listeners to it. Every call then clears and refills the items, installs a fresh
 * MarkerClusterRenderer, reclusters, redraws the polygons and can fit the camera to all markers.
 * The two fields outlive each call, so a later call replaces earlier markers and shapes instead of
 * stacking them.
 */
package it.lynx.maps_core.google

import android.content.Context

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

import it.lynx.maps_core.bean.ClusterInfo
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource

class MapGoogleClusterManager(
    val context: Context,
    private val mapView: MapView?
) : IClusterManager {
    /**
     * Null until the first map callback, then created once and reused by every later initialize
     * call.
     */
    private var clusterManager: ClusterManager<GoogleMarkerClusterItem>? = null
    /**
     * Polygons drawn by the last addPolygons call, kept so the next call can take them off the
     * map.
     */
    private val polygons = mutableListOf<Polygon>()


    override fun initialize(
        dataSource: MarkerDataSource,
        listener: MarkerClickListener,
        clusterInfo: ArrayList<ClusterInfo>,
        animated: Boolean,
        centerMapOnMarkers: Boolean,
        zoomOnClusterClick: Boolean
    ) {
        mapView?.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: GoogleMap) {
                // Only the first ready callback builds the manager and hooks it into the map's
                // listeners, so later calls do not rebind them.
                if (clusterManager == null) {
                    clusterManager = ClusterManager(context, map)
                    map.setOnCameraIdleListener(clusterManager)
                    map.setOnMarkerClickListener(clusterManager)
                    map.setOnInfoWindowClickListener(clusterManager)
                    clusterManager?.setOnClusterClickListener(object : ClusterManager.OnClusterClickListener<GoogleMarkerClusterItem> {
                        override fun onClusterClick(cluster: Cluster<GoogleMarkerClusterItem>?): Boolean {
                            if (cluster != null && zoomOnClusterClick) {
                                val loc = cluster.position
                                // Zooms two levels closer on the cluster centre, for example from
                                // zoom 10 to 12, over 500 ms.
                                val cu = CameraUpdateFactory.newLatLngZoom(loc, map.cameraPosition.zoom + 2)
                                map.animateCamera(cu, 500, null)
                            }
                            // Returning true consumes the click even when no zoom happened, so the
                            // map's default handling never runs.
                            return true
                        }
                    })
                }
                clusterManager?.clearItems()
                // A new renderer on each call picks up the current clusterInfo; the !! relies on
                // clusterManager having been set by the first callback.
                clusterManager?.renderer = MarkerClusterRenderer(
                    context, clusterManager!!, map, clusterInfo
                )
                val markers = dataSource.count()
                for (i in 0 until markers) {
                    val loc = dataSource.getLocationForPosition(i)
                    val resource = dataSource.getIconResourceForPosition(i)
                    val bitmap = dataSource.getIconBitmapForPosition(i)
                    // A resource id wins over the bitmap, which is used only when the resource is
                    // null.
                    val icon = if (resource != null) {
                        BitmapDescriptorFactory.fromResource(resource)
                    } else {
                        BitmapDescriptorFactory.fromBitmap(bitmap)
                    }
                    // Hidden positions are not added, but they still count in markers and still
                    // have their icon built.
                    if (dataSource.isVisible(i)) {
                        clusterManager?.addItem(
                            GoogleMarkerClusterItem(
                                loc, icon, dataSource.getTitleForPosition(i), null
                            )
                        )
                    }
                }
                clusterManager?.setOnClusterItemClickListener(object :
                    ClusterManager.OnClusterItemClickListener<GoogleMarkerClusterItem> {
                    override fun onClusterItemClick(item: GoogleMarkerClusterItem?): Boolean {
                        item?.let { listener.onMarkerClick(it.mapPosition) }
                        return true
                    }
                })
                clusterManager?.setAnimation(animated)
                // Reclusters now so the newly added items appear without waiting for a camera
                // move.
                clusterManager?.cluster()
                addPolygons(dataSource, map)
                // The bounds include every position, hidden ones too. The markers > 0 check is
                // needed because building empty LatLngBounds throws.
                if (centerMapOnMarkers && markers > 0) {
                    val builder = LatLngBounds.Builder()
                    for (i in 0 until markers) {
                        val loc = dataSource.getLocationForPosition(i)
                        builder.include(LatLng(loc.latitude, loc.longitude))
                    }
                    val bounds = builder.build()
                    // Zero padding puts the outermost markers right at the edges of the view.
                    val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)
                    map.animateCamera(cu)
                }
            }
        })
    }


    private fun addPolygons(dataSource: MarkerDataSource, map: GoogleMap) {
        // Removes the previous call's shapes first so they do not pile up.
        polygons.forEach { it.remove() }
        polygons.clear()
        // With no polygonCoordinates, old shapes are still cleared and nothing new is drawn.
        dataSource.polygonCoordinates?.let { coord ->
            coord.polygonShapeList.forEach {
                val options: MutableList<LatLng> = mutableListOf()
                it.coordinates.forEach { list ->
                    // each point is stored as [longitude, latitude]
                    options.add(
                        LatLng(
                            list[1], list[0]
                        )
                    )
                }
                // Every shape shares the container's stroke width, stroke colour and fill colour.
                polygons += map.addPolygon(
                    PolygonOptions().addAll(options).strokeWidth(coord.strokeWidth)
                        .strokeColor(coord.strokeColor).fillColor(coord.fillColor)
                )
            }
        }
    }

}
