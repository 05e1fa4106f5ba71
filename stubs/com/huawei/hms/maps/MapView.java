// Stand-in for Huawei HMS maps (com.huawei.hms.maps): the map view. It draws nothing (a blank
// view); getMapAsync hands its HuaweiMap to the callbacks on the main thread, in order.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HuaweiMap map = new HuaweiMap();

    public MapView(Context context) {
        super(context);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Callbacks still waiting for the map are dropped. */
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
