package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

/**
 * Copies into CodeScanFragment the settings that decide what follows a valid code: the vehicle
 * condition step after a pick-up, the rating after a drop-off, and whether QR codes are accepted
 * for this kind of vehicle.
 */
internal class EnvironmentSettingsObserver(private val fragment: CodeScanFragment) : Observer<EnvironmentSettingsOutput> {
    override fun onChanged(t: EnvironmentSettingsOutput) {
        fragment.rentalFeedback = t.general.rentalFeedback
        // A missing actions or pickup section means there is no condition step after pick-up.
        fragment.vehicleIssuesAtPickup = t.actions?.pickup?.vehicleIssuesAtPickup ?: false
        // QR codes are refused when there are no arguments or the sharing type is neither
        // free-floating nor booking.
        fragment.qrEnabled = when (fragment.flowDelegate?.getArgs()?.sharingType) {
            CarSharingType.FreeFloating -> t.general.qrOnDemandCarEnabled
            CarSharingType.Booking -> t.general.qrBookingCarEnabled
            else -> false
        }
    }
}
