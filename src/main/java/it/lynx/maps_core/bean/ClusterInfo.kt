package it.lynx.maps_core.bean

import androidx.annotation.DrawableRes

/**
 * The icon a cluster shows once it holds at least nm markers.
 */
class ClusterInfo(nm: Int, @DrawableRes resourceId: Int) {

    /**
     * Inclusive lower bound: with min 10, a cluster of exactly 10 markers takes this icon.
     */
    val min: Int = nm

    @DrawableRes
    val icon: Int = resourceId
}
