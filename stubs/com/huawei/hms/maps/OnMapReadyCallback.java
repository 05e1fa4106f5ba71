// Stand-in for Huawei HMS maps (com.huawei.hms.maps): told when a map view's map can be used.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {

    void onMapReady(HuaweiMap map);
}
