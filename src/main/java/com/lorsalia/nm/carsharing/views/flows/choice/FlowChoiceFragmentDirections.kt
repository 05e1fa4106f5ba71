package com.lorsalia.nm.carsharing.views.flows.choice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * Holds only factory methods; the private constructor keeps it from being instantiated.
 */
class FlowChoiceFragmentDirections private constructor() {
    /**
     * Each call returns a new object holding only an action id, so the destination receives an
     * empty argument bundle.
     */
    companion object {
        /**
         * @return a [NavDirections] object that you can use  to navigate from the FlowChoiceFragment to the DropOffNavigation
         */
        fun actionFlowChoiceToDropOffNavigation(): NavDirections {
            // These action ids must be reachable from the current destination of the navigation
            // graph, or navigating with them throws.
            return ActionOnlyNavDirections(R.id.action_flowChoice_to_dropOffNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the FlowChoiceFragment to the InsertNumberNavigation
         */
        fun actionFlowChoiceToInsertNumberNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_flowChoice_to_insertNumberNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the FlowChoiceFragment to the InsertNumberNoCodeScanNavigation
         */
        fun actionFlowChoiceToInsertNumberNoCodeScanNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_flowChoice_to_insertNumberNoCodeScanNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the FlowChoiceFragment to the PickUpNavigation
         */
        fun actionFlowChoiceToPickUpNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_flowChoice_to_pick_up_navigation)
        }
    }
}
