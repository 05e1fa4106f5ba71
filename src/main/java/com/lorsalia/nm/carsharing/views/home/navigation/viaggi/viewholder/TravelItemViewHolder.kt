/*
 * Groupie item for one trips-list entry; subclasses only supply the binding of their layout
 * through bindView. initializeViewBinding appends a new TextView as the last child of the
 * binding's root, and bind finds it again as the last child to set item.title. The root must
 * therefore be a ViewGroup, and nothing may add a child after that TextView.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One entry of the trips screen: it shows the title of its TripsList entry; the sizes of the list
 * (1x2, 2x2, 2x3 grids or lists of 3, 5, 7) differ only in their layout.
 */
abstract class TravelItemViewHolder<T : ViewBinding>(val item: TripsList) : BindableItem<T>() {

    protected abstract fun bindView(view: View): T

    override fun initializeViewBinding(view: View): T {
        val binding = bindView(view)
        (binding.root as ViewGroup).addView(TextView(view.context))
        return binding
    }

    override fun bind(viewBinding: T, position: Int) {
        val root = viewBinding.root as ViewGroup
        (root.getChildAt(root.childCount - 1) as TextView).setText(item.title)
    }
}
