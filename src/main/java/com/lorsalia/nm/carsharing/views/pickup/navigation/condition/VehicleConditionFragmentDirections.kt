package com.lorsalia.nm.carsharing.views.pickup.navigation.condition

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * Holds only factory methods; the private constructor keeps it from being instantiated.
 */
class VehicleConditionFragmentDirections private constructor() {
    /**
     * Each factory returns a new ActionOnlyNavDirections with only an action id and an empty
     * argument bundle. The ids must be actions in the graph that holds VehicleConditionFragment.
     */
    companion object {
        /**
         * @return a [NavDirections] object that you can use  to navigate from the VehicleConditionFragment to the FeedbackNavigation
         */
        fun actionVehicleConditionFragmentToFeedbackNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_vehicleConditionFragment_to_feedbackNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the VehicleConditionFragment to the InsertNumberNoCodeScanNavigation
         */
        fun actionVehicleConditionFragmentToInsertNumberNoCodeScanNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_vehicleConditionFragment_to_insertNumberNoCodeScanNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the VehicleConditionFragment to the QrCodeFragment
         */
        fun actionVehicleConditionFragmentToQrCodeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_vehicleConditionFragment_to_qrCodeFragment)
        }
    }
}
