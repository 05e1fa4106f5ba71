package com.lorsalia.nm.carsharing.components.floating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.databinding.ChangeCarSharingLayoutBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The list of car-sharing types the switcher opens, one row per type with the selected one
 * highlighted.
 */
class ChangeCarSharingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ChangeCarSharingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = GroupAdapter<GroupieViewHolder>()

    var items: List<CarSharingTypeItem> = emptyList()
        private set

    init {
        binding.types.layoutManager = LinearLayoutManager(context)
        binding.types.adapter = adapter
    }

    fun setItems(items: List<CarSharingTypeItem>, onTypeClicked: (CarSharingType) -> Unit) {
        this.items = items
        adapter.clear()
        adapter.addAll(items.map { CarSharingTypeBindableItem(it) })
        adapter.setOnItemClickListener { item, _ -> onTypeClicked((item as CarSharingTypeBindableItem).item.type) }
    }
}
