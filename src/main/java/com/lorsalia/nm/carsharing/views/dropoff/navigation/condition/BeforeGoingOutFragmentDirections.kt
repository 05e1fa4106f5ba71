package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * Holds only factory methods; the private constructor keeps it from being instantiated.
 */
class BeforeGoingOutFragmentDirections private constructor() {
    /**
     * None of these actions carry arguments. NavController.navigate throws if the current
     * destination has no action with the given id, so call these only while the drop-off screen is
     * current.
     */
    companion object {
        /**
         * @return a [NavDirections] object that you can use  to navigate from the BeforeGoingOutFragment to the FeedbackNavigation
         */
        fun actionDropOffToFeedbackNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dropOff_to_feedbackNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the BeforeGoingOutFragment to the InsertNumberNavigation
         */
        fun actionDropOffToInsertNumberNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dropOff_to_insertNumberNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the BeforeGoingOutFragment to the InsertNumberNoCodeScanNavigation
         */
        fun actionDropOffToInsertNumberNoCodeScanNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dropOff_to_insertNumberNoCodeScanNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the BeforeGoingOutFragment to the VehicleCondition
         */
        fun actionDropOffToVehicleCondition(): NavDirections {
            // Its id differs from the insert-number ones; keep it in step with the graph.
            return ActionOnlyNavDirections(R.id.action_dropOff_to_vehicleCondition)
        }
    }
}
