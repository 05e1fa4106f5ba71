/*
 * Carries the plugged-in policy and the vehicle-issues flag for a drop-off, serialized by Gson
 * under the same names.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Dropoff(
    @SerializedName("pluggedInPolicy")
    val pluggedInPolicy: String?,
    @SerializedName("vehicleIssuesAtDropoff")
    val vehicleIssuesAtDropoff: Boolean) : Serializable {
}
