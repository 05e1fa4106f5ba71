/*
 * Ties a TripsList item to the two-item travel layout. getLayout and bindView must name the same
 * layout, because binding a view from another layout fails when its expected ids are missing.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppTwoItemsLayoutBinding

class TravelGrid1x2ItemViewHolder(item: TripsList) : TravelItemViewHolder<TravelAppTwoItemsLayoutBinding>(item) {
    override fun bindView(view: View): TravelAppTwoItemsLayoutBinding = TravelAppTwoItemsLayoutBinding.bind(view)
    override fun getLayout() = R.layout.travel_app_two_items_layout
}
