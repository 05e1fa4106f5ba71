/*
 * Pairs a TripsList item with the six-item travel layout. bindView wraps a view of that layout in
 * its binding, so the two overrides must stay in step.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder

import android.view.View
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.databinding.TravelAppSixItemsLayoutBinding

class TravelGrid2x3ItemViewHolder(item: TripsList) : TravelItemViewHolder<TravelAppSixItemsLayoutBinding>(item) {
    override fun bindView(view: View): TravelAppSixItemsLayoutBinding = TravelAppSixItemsLayoutBinding.bind(view)
    override fun getLayout() = R.layout.travel_app_six_items_layout
}
