package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data

import java.io.Serializable

/** An address found by the placemark search, with its position when the geocoder knows it. */
sealed class Placemark : Serializable {
    /**
     * Serializable so it can travel as an Intent extra through FindPlacemarkResultHelper.
     */
    data class AddressAndLocation(val address: String, val latitude: Double, val longitude: Double) : Placemark()
    data class AddressOnly(val address: String) : Placemark()
}

/**
 * The when is exhaustive over the sealed class, so a new subclass must be added here.
 */
val Placemark.address: String
    get() = when (this) {
        is Placemark.AddressAndLocation -> address
        is Placemark.AddressOnly -> address
    }
