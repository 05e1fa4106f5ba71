/*
 * A dashboard item that builds a RentalInProgressFragment, with this item's id placed in its
 * arguments under LayoutData.ARG_ITEM_ID.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import androidx.fragment.app.Fragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressFragment

class RentalInProgress(id: Long) : LayoutData(id){
    override fun createFragment(): Fragment {
        return RentalInProgressFragment().apply {
            arguments = createBundle()
        }
    }
}
