/*
 * Maps a TripsList item to the three-item travel layout. The binding class and the layout id must
 * match, or binding the view fails.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppThreeItemsLayoutBinding

class TravelListx3ItemViewHolder(item: TripsList) : TravelItemViewHolder<TravelAppThreeItemsLayoutBinding>(item) {
    override fun bindView(view: View): TravelAppThreeItemsLayoutBinding = TravelAppThreeItemsLayoutBinding.bind(view)
    override fun getLayout() = R.layout.travel_app_three_items_layout
}
