// Stand-in for Huawei HMS maps (com.huawei.hms.maps.model): where the map's camera looks, and how
// close.
package com.huawei.hms.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
