package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * Holds only factory methods; the private constructor keeps it from being instantiated.
 */
class CodeScanFragmentDirections private constructor() {
    companion object {
        /**
         * @return a [NavDirections] object that you can use  to navigate from the CodeScanFragment to the PickUpNavigation
         */
        fun actionQrCodeScanFragmentToPickUpNavigation(): NavDirections {
            // Each action passes no arguments, so the destination gets only the action ID from the
            // navigation graph.
            return ActionOnlyNavDirections(R.id.action_qrCodeScanFragment_to_pick_up_navigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the CodeScanFragment to the RicaricaNavigation
         */
        fun actionQrCodeScanFragmentToRicaricaNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_qrCodeScanFragment_to_ricaricaNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the CodeScanFragment to the FeedbackNavigation
         */
        fun actionQrCodeScanFragmentToFeedbackNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_qrCodeScanFragment_to_feedbackNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the CodeScanFragment to the TerminaRicaricaNavigation
         */
        fun actionQrCodeScanFragmentToTerminaRicaricaNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_qrCodeScanFragment_to_terminaRicaricaNavigation)
        }
    }
}
