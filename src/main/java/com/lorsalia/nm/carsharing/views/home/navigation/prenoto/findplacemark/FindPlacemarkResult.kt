package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import android.app.Activity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.utilities.FindPlacemarkResultHelper

/** The accepted placemark goes back to the caller, and the search closes. */
internal fun onPlacemarkAccepted(activity: FindPlacemarkActivity, placemark: Placemark) {
    // The result is set before finish() so the caller gets RESULT_OK with the placemark extra.
    activity.setResult(Activity.RESULT_OK, FindPlacemarkResultHelper.intentWithPlacemark(placemark))
    activity.finish()
}
