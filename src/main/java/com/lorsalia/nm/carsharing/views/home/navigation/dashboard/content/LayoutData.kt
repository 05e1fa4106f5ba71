/*
 * Base for dashboard items keyed by a Long id, where each subclass creates its fragment and passes
 * the id through createBundle.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class LayoutData(val id: Long) {

    companion object{
        const val ARG_ITEM_ID = "LayoutData.ARG_ITEM_ID"
    }

    protected fun createBundle(): Bundle =
        Bundle().apply {
            putLong(ARG_ITEM_ID, id)
        }

    abstract fun createFragment(): Fragment
}
