/*
 * Snapshot of a vehicle's position and fuel levels, held by VehicleOutput as currentStatus, which
 * reads fuelLevel to choose icons and colours.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VehicleStatus(
    @SerializedName("position")
    val position: VehiclePosition,
    @SerializedName("fuelLevel")
    val fuelLevel: Long,
    @SerializedName("alternativeFuelLevel")
    val alternativeFuelLevel: Long,
    // can be null
    val rangeKm: Long?
) : Serializable
