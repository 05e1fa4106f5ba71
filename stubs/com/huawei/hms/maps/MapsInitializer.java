// Stand-in for Huawei HMS maps (com.huawei.hms.maps): prepares the maps SDK before a map view is
// made. The stand-in has no renderer to load.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
