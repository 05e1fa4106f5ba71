/*
 * Binds a TripsList item to the seven-item travel layout. getLayout and bindView refer to the same
 * layout so that its ids resolve.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppSevenItemsLayoutBinding

class TravelListx7ItemViewHolder(item: TripsList) : TravelItemViewHolder<TravelAppSevenItemsLayoutBinding>(item) {
    override fun bindView(view: View): TravelAppSevenItemsLayoutBinding = TravelAppSevenItemsLayoutBinding.bind(view)
    override fun getLayout() = R.layout.travel_app_seven_items_layout
}
