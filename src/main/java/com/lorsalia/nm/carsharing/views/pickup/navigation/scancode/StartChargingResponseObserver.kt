package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.networking.Result

/**
 * Handles the answer to starting a charging session for CodeScanFragment: on success the account
 * activities are read to open the active session; on error the message is shown and closing it
 * ends the flow.
 */
internal class StartChargingResponseObserver(private val fragment: CodeScanFragment) : Observer<Result<Void>> {
    override fun onChanged(t: Result<Void>) {
        val viewModel = fragment.viewModel
        when (t.status) {
            // Loading stays on after success, and the state request continues the flow.
            Result.Status.SUCCESS -> {
                // This is set before getState, so the state answer is handled as following a start
                // of charging.
                viewModel.afterStartCharging = true
                viewModel.getState(fragment.baseActivity)
            }
            Result.Status.ERROR -> {
                fragment.setLoading(false)
                // The flag is cleared so that a later state read isn't handled as following a
                // start.
                viewModel.afterStartCharging = false
                viewModel.getErrorString(t.code ?: "", t.message ?: fragment.getString(R.string.errore_generico), fragment.requireContext())
                    .observe(fragment.viewLifecycleOwner) { text ->
                        ErrorDialog(text, 0) { fragment.baseActivity.finish() }.show(fragment.baseActivity.supportFragmentManager)
                    }
            }
            else -> {}
        }
    }
}
