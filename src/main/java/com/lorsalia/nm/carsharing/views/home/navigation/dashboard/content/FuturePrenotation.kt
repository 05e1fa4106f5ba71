/*
 * A dashboard item for a future reservation, which builds a FuturePrenotationFragment whose
 * arguments carry this item's id under LayoutData.ARG_ITEM_ID.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import androidx.fragment.app.Fragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.FuturePrenotationFragment

class FuturePrenotation(id: Long) : LayoutData(id) {
    override fun createFragment(): Fragment {
        return FuturePrenotationFragment().apply {
            arguments = createBundle()
        }
    }
}
