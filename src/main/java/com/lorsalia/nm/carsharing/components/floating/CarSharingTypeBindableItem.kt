/*
 * Groupie list row that shows one car-sharing type from a CarSharingTypeItem, choosing its icon
 * and text color by the item's selected flag.
 */
package com.lorsalia.nm.carsharing.components.floating

import android.view.View
import androidx.core.content.ContextCompat
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.CarSharingTypeBindableItemLayoutBinding
import com.xwray.groupie.viewbinding.BindableItem

class CarSharingTypeBindableItem(val item: CarSharingTypeItem) :
    BindableItem<CarSharingTypeBindableItemLayoutBinding>() {

    override fun initializeViewBinding(view: View): CarSharingTypeBindableItemLayoutBinding {
        return CarSharingTypeBindableItemLayoutBinding.bind(view)
    }

    /**
     * Both branches set the icon and the color, so a recycled row never keeps the previous row's
     * selected look. A selected item gets selectorIconOn with colorPrimaryDark, and an unselected
     * one gets selectorIconOff with colorPrimary.
     */
    override fun bind(viewBinding:CarSharingTypeBindableItemLayoutBinding, position: Int) {
        viewBinding.apply {
            textType.setText(item.type.title)
            if(item.selected){
                imageType.setImageDrawable(
                    ContextCompat.getDrawable(imageType.context,item.type.selectorIconOn))
                textType.setTextColor(
                    ContextCompat.getColor(textType.context,R.color.colorPrimaryDark)
                )
            }else{
                imageType.setImageDrawable(
                    ContextCompat.getDrawable(imageType.context,item.type.selectorIconOff))
                textType.setTextColor(
                    ContextCompat.getColor(textType.context,R.color.colorPrimary)
                )
            }
        }
    }

    override fun getLayout() = R.layout.car_sharing_type_bindable_item_layout

    /**
     * Always one span, so in a grid each type fills one cell whatever spanCount is.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 1
    }
}
