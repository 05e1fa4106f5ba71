// Stand-in for Huawei HMS location (com.huawei.hms.location): hands out the location clients.
// There is no HMS Core location service behind them here, so their tasks fail.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    /** The status the clients' tasks fail with: the HMS Core location service is not there. */
    static final int STATUS_SERVICE_MISSING = 1;

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
