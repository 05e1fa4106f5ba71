package com.lorsalia.nm.carsharing.components.fragments

interface INavigationDelegate : IFragmentDelegate {
    fun closeNavigation()

    /**
     * A deleted booking leaves nothing to show, so by default the navigation closes.
     */
    fun onDeleteBooking() {
        closeNavigation()
    }

    fun pickUpCompleted(bookingID: Long)
    fun dropOffCompleted()
}
