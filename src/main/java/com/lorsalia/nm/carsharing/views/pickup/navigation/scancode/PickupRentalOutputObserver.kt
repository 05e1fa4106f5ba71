/*
 * Handles a rental pickup result for CodeScanFragment: success clears loading, stores the rental
 * output and its rentalId in the flow args and navigates to the delegate's direction; error clears
 * loading and turns the result into a display string for ErrorStringObserver.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import it.lynx.networking.Result

internal class PickupRentalOutputObserver(internal val fragment: CodeScanFragment) : Observer<Result<OnDemandCarRentalOutput>> {
    override fun onChanged(t: Result<OnDemandCarRentalOutput>) {
        when(t.status) {
            Result.Status.SUCCESS -> {
                fragment.setLoading(false)
                fragment.flowDelegate?.getArgs()?.onDemandCarRentalOutput = t.data
                fragment.flowDelegate?.getArgs()?.rentalId = t.data?.rentalId
                fragment.flowDelegate?.getInsertNumberDirection(false, true)?.let { fragment.navigateTo(it) }
            }
            Result.Status.ERROR -> {
                fragment.setLoading(false)
                // An error result must carry both code and message, since both are
                // force-unwrapped.
                fragment.viewModel.getErrorString(t.code!!, t.message!!, fragment.requireContext()).observe(fragment.viewLifecycleOwner, ErrorStringObserver(this, t))
            }
            else -> {}
        }

    }

}
