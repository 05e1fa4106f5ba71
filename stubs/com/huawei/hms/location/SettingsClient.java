// Stand-in for Huawei HMS location (com.huawei.hms.location): checks the device's location settings
// for a request. Without the HMS Core location service the check fails, with nothing to resolve.
package com.huawei.hms.location;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;

public class SettingsClient {
    SettingsClient(Context context) {
    }

    /**
     * The request is ignored, unlike HMS.
     */
    public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.fromException(new ApiException(LocationServices.STATUS_SERVICE_MISSING,
                "HMS Core location service is not available"));
    }
}
