// Stand-in for Huawei HMS location (com.huawei.hms.location): the fused location client. Without
// the HMS Core location service no fix ever comes: a request fails and its callback is never called.
package com.huawei.hms.location;

import android.content.Context;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;

public class FusedLocationProviderClient {
    FusedLocationProviderClient(Context context) {
    }

    /**
     * All three arguments are ignored, unlike HMS.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Tasks.fromException(new ApiException(LocationServices.STATUS_SERVICE_MISSING,
                "HMS Core location service is not available"));
    }
}
