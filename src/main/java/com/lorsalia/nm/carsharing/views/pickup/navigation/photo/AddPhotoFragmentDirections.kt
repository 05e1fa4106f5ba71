package com.lorsalia.nm.carsharing.views.pickup.navigation.photo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

/**
 * Holds only factory methods; the private constructor keeps it from being instantiated.
 */
class AddPhotoFragmentDirections private constructor() {
    /**
     * Each factory takes no arguments. What happens on navigation comes from the action id in the
     * navigation graph.
     */
    companion object {
        /**
         * @return a [NavDirections] object that you can use  to navigate from the AddPhotoFragment to the FeedbackNavigation
         */
        fun actionAddPhotoToFeedbackNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addPhoto_to_feedbackNavigation)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the AddPhotoFragment to the InsertNumberFragment
         */
        fun actionAddPhotoToInsertNumberFragment(): NavDirections {
            // ActionOnlyNavDirections gives the destination an empty bundle. Passing data needs
            // another NavDirections type.
            return ActionOnlyNavDirections(R.id.action_addPhoto_to_insertNumberFragment)
        }

        /**
         * @return a [NavDirections] object that you can use  to navigate from the AddPhotoFragment to the QrCodeFragment
         */
        fun actionAddPhotoToQrCodeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addPhoto_to_qrCodeFragment)
        }
    }
}
