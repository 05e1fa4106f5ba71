/*
 * Draws the markers for a ClusterManager. A lone item shows its own icon and title, while a group
 * of two or more shows an icon picked from the clusterInfo thresholds by size. The lookup takes
 * the entry with the largest min that does not exceed the cluster size, and it relies on init
 * sorting the list.
 */
package it.lynx.maps_core.google

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import it.lynx.maps_core.bean.ClusterInfo

class MarkerClusterRenderer(
    val context: Context,
    clusterManager: ClusterManager<GoogleMarkerClusterItem>,
    val map: GoogleMap,
    private val clusterInfo: ArrayList<ClusterInfo>
) :
    DefaultClusterRenderer<GoogleMarkerClusterItem>(
        context,
        map,
        clusterManager
    ) {

    /**
     * The sort works in place, so the caller's own clusterInfo list is reordered as well.
     */
    init {
        // ascending by threshold, so the last match below is the largest one reached
        clusterInfo.sortBy { it.min }
    }

    override fun onBeforeClusterItemRendered(
        item: GoogleMarkerClusterItem,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(item.icon).title(item.text)
    }

    override fun onClusterItemUpdated(item: GoogleMarkerClusterItem, marker: Marker) {
        marker.setIcon(item.icon)
        marker.title = item.text
    }

    /**
     * Example: thresholds with min 2, 10 and 50 and a cluster of 12 pick the min-10 entry. If
     * every min is above the size, the options are left unchanged.
     */
    override fun onBeforeClusterRendered(
        cluster: Cluster<GoogleMarkerClusterItem>,
        markerOptions: MarkerOptions
    ) {
        var fontSize: ClusterInfo? = null
        for (size in clusterInfo) {
            if (size.min <= cluster.size) {
                fontSize = size
            }

        }
        if (fontSize != null)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(fontSize.icon))

    }


    /**
     * Uses the same lookup for a marker already on the map; an IllegalArgumentException from
     * setIcon is caught and the marker keeps its old icon.
     */
    override fun onClusterUpdated(cluster: Cluster<GoogleMarkerClusterItem>, marker: Marker) {
        var fontSize: ClusterInfo? = null
        for (size in clusterInfo) {
            if (size.min <= cluster.size) {
                fontSize = size
            }

        }
        if (fontSize != null)
            try {
                marker.setIcon(BitmapDescriptorFactory.fromResource(fontSize.icon))
            } catch (e: IllegalArgumentException) {
            }
    }

    /**
     * Any group of two or more items is drawn as a cluster, and a single item is drawn as its own
     * marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<GoogleMarkerClusterItem>): Boolean {
        return cluster.size > 1
    }

}
