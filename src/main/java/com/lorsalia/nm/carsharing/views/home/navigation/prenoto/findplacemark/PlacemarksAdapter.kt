/*
 * Shows a list of Placemark values as one-line text rows, each holding the placemark's address,
 * and passes a tapped row's placemark to the onClick callback given at construction. The list
 * starts empty, and setPlacemarks replaces it as a whole. getItemCount and onBindViewHolder both
 * read that one held list.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.address

/** One row per placemark found, showing its address; a tap hands the placemark to onClick. */
class PlacemarksAdapter(private val onClick: (Placemark) -> Unit) : RecyclerView.Adapter<PlacemarksAdapter.ViewHolder>() {

    /**
     * Starts empty, so the adapter reports zero rows until setPlacemarks is called.
     */
    private var placemarks: List<Placemark> = emptyList()

    fun setPlacemarks(placemarks: List<Placemark>) {
        // Keeps the caller's list reference itself rather than a copy.
        this.placemarks = placemarks
    }

    /**
     * Inflates the platform's one-line list item, whose root is a TextView. Passing parent with
     * attach set to false gives it matching layout params without adding it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind sets a new click listener that replaces the old one, so a recycled row reports
        // the placemark it was last bound to.
        val placemark = placemarks[position]
        // The address extension returns the address for both Placemark subclasses, so a row never
        // depends on whether a location is known.
        holder.text.text = placemark.address
        holder.text.setOnClickListener { onClick(placemark) }
    }

    override fun getItemCount(): Int = placemarks.size

    /**
     * The TextView is the holder's whole item view, kept as text so binding can set both the label
     * and the listener.
     */
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
