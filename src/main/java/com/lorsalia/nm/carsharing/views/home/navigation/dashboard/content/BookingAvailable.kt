/*
 * Holds a booking-available entry by id and builds a fresh BookingAvailableFragment on each call,
 * passing the bundle from createBundle() as its arguments.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import androidx.fragment.app.Fragment

import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingAvailableFragment

class BookingAvailable(id: Long) : LayoutData(id) {
    override fun createFragment(): Fragment {
        val fragment = BookingAvailableFragment()
        fragment.arguments = createBundle()
        return fragment
    }
}
