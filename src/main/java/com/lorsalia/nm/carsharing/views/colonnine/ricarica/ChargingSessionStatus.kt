/*
 * Each phase carries the colour, label and picture a charging screen shows for it. All four phases
 * use the same car-charging picture.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorsalia.nm.carsharing.R

/** The phases of a charging session as the server names them (ChargingSessionOutput.chargingSessionPhase). */
enum class ChargingSessionStatus(@ColorRes val color: Int, @StringRes val chargingPhase: Int, @DrawableRes val image: Int) {
    STARTING(R.color.lynx_accent, R.string.charging_phase_starting, R.drawable.car_charging_picture),
    /**
     * Only the in-progress phase uses the success colour. Starting and finishing share the accent
     * colour.
     */
    IN_PROGRESS(R.color.lynx_success, R.string.charging_phase_in_progress, R.drawable.car_charging_picture),
    FINISHING(R.color.lynx_accent, R.string.charging_phase_finishing, R.drawable.car_charging_picture),
    FINISHED(R.color.lynx_text_primary, R.string.charging_phase_finished, R.drawable.car_charging_picture)
}
