/*
 * Pairs a TripsList item with the five-item travel layout and wraps views of that layout in their
 * view binding.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppFiveItemsLayoutBinding

class TravelListx5ItemViewHolder(item: TripsList) : TravelItemViewHolder<TravelAppFiveItemsLayoutBinding>(item) {
    override fun bindView(view: View): TravelAppFiveItemsLayoutBinding = TravelAppFiveItemsLayoutBinding.bind(view)
    override fun getLayout() = R.layout.travel_app_five_items_layout
}
