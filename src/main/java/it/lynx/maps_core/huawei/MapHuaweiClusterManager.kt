package it.lynx.maps_core.huawei

import com.huawei.hms.maps.MapView

import it.lynx.maps_core.bean.ClusterInfo
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource

/**
 * The Huawei backend draws the markers one by one, without clustering, so the cluster icons and
 * the zoom flags are not used; a null view makes every call a no-op.
 */
class MapHuaweiClusterManager(
    private val mapClass: MapClassHuawei,
    private val mapView: MapView?
) : IClusterManager {

    /**
     * clusterInfo, shouldZoomOnSingleMarkerClick and shouldUseIconBasedZoomDimension are ignored.
     * Only resetIconsToAnchorPoint reaches addMarkers.
     */
    override fun initialize(
        dataSource: MarkerDataSource,
        listener: MarkerClickListener,
        clusterInfo: ArrayList<ClusterInfo>,
        shouldZoomOnSingleMarkerClick: Boolean,
        resetIconsToAnchorPoint: Boolean,
        shouldUseIconBasedZoomDimension: Boolean
    ) {
        // Runs once the map is ready, after the callback of createMap that sets huaweiMap.
        mapView?.getMapAsync {
            // The listener is set before the markers are added, so every marker has a click
            // handler from the start.
            mapClass.setMarkerClickListener(listener)
            mapClass.addMarkers(dataSource, resetIconsToAnchorPoint)
        }
    }
}
