/*
 * Pairs a TripsList item with the four-item travel layout and its view binding. The remaining
 * behaviour comes from TravelItemViewHolder.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppFourItemsLayoutBinding

class TravelGrid2x2ItemViewHolder(item: TripsList) : TravelItemViewHolder<TravelAppFourItemsLayoutBinding>(item) {
    override fun bindView(view: View): TravelAppFourItemsLayoutBinding = TravelAppFourItemsLayoutBinding.bind(view)
    override fun getLayout() = R.layout.travel_app_four_items_layout
}
