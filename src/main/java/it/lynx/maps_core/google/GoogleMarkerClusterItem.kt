package it.lynx.maps_core.google

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import it.lynx.maps_core.bean.MapPosition

/**
 * One marker of a cluster manager; keeps the data source's position for the click listener.
 */
class GoogleMarkerClusterItem(
    val mapPosition: MapPosition,
    val icon: BitmapDescriptor,
    val text: String?,
    private val snippet: String?
) : ClusterItem {

    /**
     * Converted once. mapPosition stays on the item so a tapped item can hand back the data
     * source's own position.
     */
    private val latLng = LatLng(mapPosition.latitude, mapPosition.longitude)

    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String? = text

    override fun getSnippet(): String? = snippet
}
