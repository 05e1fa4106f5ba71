// Stand-in for Huawei HMS location (com.huawei.hms.location): receives the position updates.
package com.huawei.hms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
