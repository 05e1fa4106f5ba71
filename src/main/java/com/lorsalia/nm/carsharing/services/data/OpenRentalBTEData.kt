package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput

import java.io.Serializable

/**
 * The pick-up of an on-demand vehicle opened over Bluetooth, sent through NoNetworkService; with no
 * rentalId it starts a rental without a reservation.
 */
data class OpenRentalBTEData(val rentalId: Long?, val input: OnDemandCarRentalPickupInput) : Serializable
