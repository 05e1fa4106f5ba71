package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput

import java.io.Serializable

/**
 * The pick-up of a booking's vehicle opened over Bluetooth, sent through NoNetworkService.
 */
data class OpenBookingBTEData(val bookingId: Long, val input: CarPickupInput) : Serializable
