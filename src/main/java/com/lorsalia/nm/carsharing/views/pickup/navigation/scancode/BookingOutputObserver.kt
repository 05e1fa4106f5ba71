package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

/**
 * Handles the answer to a booking pick-up or drop-off made by QR code: on success the flow goes on
 * to the vehicle condition or the rating (or the activity ends with RESULT_OK); on error the
 * message is shown and scanning starts again.
 */
internal class BookingOutputObserver(private val fragment: CodeScanFragment) : Observer<Result<CarActionOutput>> {
    override fun onChanged(t: Result<CarActionOutput>) {
        when (t.status) {
            Result.Status.SUCCESS -> {
                fragment.setLoading(false)
                // Only a non-null result leads on to the insert-number direction. A null result
                // navigates nowhere here.
                fragment.viewModel.doOnSuccessBookingOutput(fragment.baseActivity, t, fragment.flowDelegate,
                    fragment.vehicleIssuesAtPickup, fragment.rentalFeedback)?.let {
                    fragment.flowDelegate?.getInsertNumberDirection(false, true)?.let { d -> fragment.navigateTo(d) }
                }
            }
            Result.Status.ERROR -> {
                fragment.setLoading(false)
                // A missing code becomes an empty string, and a missing message becomes the
                // generic error text.
                fragment.viewModel.getErrorString(t.code ?: "", t.message ?: fragment.getString(R.string.errore_generico), fragment.requireContext())
                    .observe(fragment.viewLifecycleOwner) { text ->
                        Utilities.createToast(fragment.requireContext(), stringMessage = text)
                        // Scanning restarts only once the text has been shown, so no new code is
                        // read while the error is pending.
                        fragment.setupDecode()
                    }
            }
            else -> {}
        }
    }
}
