package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

/** What a map sheet tells the map after the user acts on a vehicle or charge point. */
interface IOnDemandActionListener {
    /**
     * None of these take arguments, so the listener needs its own reference to the selected item.
     */
    fun close()
    fun onPrePickUp()
    fun onPickUp()
    fun onDropOff()
}
