/*
 * Packs a Placemark into a result Intent under one fixed extra key and reads it back, so the
 * sender and the receiver agree on the key and the type.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.utilities

import android.content.Intent
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark

/** Carries the placemark FindPlacemarkActivity returns to its caller (request code 203). */
object FindPlacemarkResultHelper {
    const val EXTRA_PLACEMARK = "FindPlacemarkResultHelper.EXTRA_PLACEMARK"

    /**
     * Placemark is Serializable, so either subclass travels in the extra unchanged.
     */
    fun intentWithPlacemark(placemark: Placemark): Intent = Intent().putExtra(EXTRA_PLACEMARK, placemark)

    /**
     * Gives null if the intent is null, the extra is absent, or the extra holds something other
     * than a Placemark.
     */
    fun placemarkFromIntent(intent: Intent?): Placemark? = intent?.getSerializableExtra(EXTRA_PLACEMARK) as? Placemark
}
