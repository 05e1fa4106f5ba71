package com.lorsalia.nm.carsharing.views.pickup.navigation.number

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * Holds only factory methods; the private constructor keeps it from being instantiated.
 */
class InsertNumberFragmentDirections private constructor() {
    /**
     * Each factory takes no arguments. What happens on navigation comes from the action id in the
     * navigation graph.
     */
    companion object {
        /**
         * @return a [NavDirections] object that you can use  to navigate from the InsertNumberFragment to the FeedbackNavigation
         */
        fun actionInsertNumberFragmentToFeedbackNavigation(): NavDirections {
            // ActionOnlyNavDirections gives the destination an empty bundle. Passing data needs
            // another NavDirections type.
            return ActionOnlyNavDirections(R.id.action_insertNumberFragment_to_feedbackNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the InsertNumberFragment to the PickUpNavigation
         */
        fun actionInsertNumberFragmentToPickUpNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_insertNumberFragment_to_pick_up_navigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the InsertNumberFragment to the RicaricaNavigation
         */
        fun actionInsertNumberFragmentToRicaricaNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_insertNumberFragment_to_ricaricaNavigation)
        }
    }
}
