/*
 * Shows a list of CarBookingData entries as cards in a RecyclerView and forwards each card tap to
 * the callback given by the owner. ListAdapter diffs each submitted list with PrenotationDiffUtil,
 * matching rows by the booking id on the car and redrawing a matched row only when the whole item
 * is unequal. Rows are built by the ViewHolder factory and filled by setting the data-binding
 * variable.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardPrenotationsListItemBinding

class DashboardPrenotationsAdapter(private val onItemClicked: (CarBookingData) -> Unit) :
    ListAdapter<CarBookingData, DashboardPrenotationsAdapter.ViewHolder>(DashboardPrenotationsAdapter.PrenotationDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClicked)
    }

    class ViewHolder(private val binding: LayoutDashboardPrenotationsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(car: CarBookingData, onItemClicked: (CarBookingData) -> Unit) {
            binding.data = car
            // Flushes the binding now so a recycled row shows the new booking in this layout pass
            // rather than one frame later.
            binding.executePendingBindings()
            // The listener is replaced on each bind, so a recycled card reports the item it
            // currently shows.
            binding.card.setOnClickListener {
                onItemClicked(car)
            }
        }

        companion object {
            fun from(
                parent: ViewGroup
            ): ViewHolder {
                val binding = LayoutDashboardPrenotationsListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    class PrenotationDiffUtil : DiffUtil.ItemCallback<CarBookingData>() {

        override fun areItemsTheSame(oldItem: CarBookingData, newItem: CarBookingData): Boolean {
            return oldItem.car.bookingId == newItem.car.bookingId
        }

        override fun areContentsTheSame(oldItem: CarBookingData, newItem: CarBookingData): Boolean {
            // Items with the same booking id but any other difference are rebound.
            return oldItem == newItem
        }
    }
}
