package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

/**
 * Shows the text of a refused free-floating pick-up, with its error code, and starts scanning
 * again.
 */
internal class ErrorStringObserver(
    private val observer: PickupRentalOutputObserver,
    private val result: Result<OnDemandCarRentalOutput>
) : Observer<String> {
    override fun onChanged(t: String) {
        val fragment = observer.fragment
        // The toast reads as the text, then the code label and result.code in brackets, e.g. "text
        // (label 42)".
        Utilities.createToast(fragment.requireContext(),
            stringMessage = t + " (" + fragment.getString(R.string.errore_codice) + " " + result.code + ")")
        // Scanning resumes only after the refusal has been shown.
        fragment.setupDecode()
    }
}
