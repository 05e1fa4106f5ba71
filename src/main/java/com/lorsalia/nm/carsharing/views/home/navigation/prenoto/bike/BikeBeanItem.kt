package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.v3.Bike
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** One slot of a bike station: the bike's name on a tile of the given colour ("-" for a free lock). */
class BikeBeanItem(val bikeItem: Bike, @ColorInt private val color: Int) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.bike_item_botton

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The layout root must be a ViewGroup, or this cast throws.
        val root = viewHolder.itemView as ViewGroup
        // When the first child is not a TextView a new label is added. On an empty root that label
        // becomes child 0 and is reused on later binds of a recycled view.
        val label = root.getChildAt(0) as? TextView ?: TextView(root.context).also {
            it.gravity = Gravity.CENTER
            // Padding values are raw pixels, not dp.
            it.setPadding(16, 24, 16, 24)
            it.setTextColor(0xFFFFFFFF.toInt())
            root.addView(it)
        }
        label.text = bikeItem.name
        label.setBackgroundColor(color)
    }
}
