package it.lynx.maps_core.interfaces

import it.lynx.maps_core.bean.ClusterInfo

/**
 * Shows the markers of a data source grouped in clusters; made by MapKit.createClusterManager.
 */
interface IClusterManager {

    /**
     * clusterInfo lists the cluster icons by minimum size. A backend may ignore it and the flags.
     */
    fun initialize(
        dataSource: MarkerDataSource,
        listener: MarkerClickListener,
        clusterInfo: ArrayList<ClusterInfo>,
        shouldZoomOnSingleMarkerClick: Boolean,
        resetIconsToAnchorPoint: Boolean,
        shouldUseIconBasedZoomDimension: Boolean
    )
}
