/*
 * Holds one vehicle as Gson reads it from JSON, with each property bound to its JSON key through
 * @SerializedName. It implements Serializable, so it can be passed along as a whole. The three
 * text-line members build display text from name, brand, range and plate. fuelIcon and
 * fuelTextColor both read currentStatus.fuelLevel, take the electric branch when fuelSupply is
 * "ELECTRICITY" and otherwise the fuel branch, and compare the level to the thresholds in the
 * companion object.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import com.lorsalia.nm.carsharing.R

import java.io.Serializable

data class VehicleOutput(
    @SerializedName("id")
    val id: Long,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("range")
    val range: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("plate")
    val plate: String?,
    @SerializedName("bluetoothEnabled")
    val bluetoothEnabled: Boolean,
    @SerializedName("name")
    val name: String?,
    @SerializedName("qrCode")
    val qrCode: String?,
    @SerializedName("serviceType")
    val serviceType: ServiceType,
    @SerializedName("fuelSupply")
    val fuelSupply: String?,
    @SerializedName("seatsCount")
    val seatsCount: Int,
    @SerializedName("vehicleTypeSegment")
    val vehicleTypeSegment: String,
    @SerializedName("ztlAccess")
    val ztlAccess: Boolean,
    @SerializedName("referenceParkingLotId")
    val referenceParkingLotId: Long,
    @SerializedName("fleetId")
    val fleetId: Long,
    @SerializedName("sharingState")
    val sharingState: String,
    @SerializedName("outOfService")
    val outOfService: Boolean,
    @SerializedName("chargingState")
    val chargingState: String,
    @SerializedName("currentStatus")
    var currentStatus: VehicleStatus,
) : Serializable {
    /**
     * These three start as null and can be read from outside, but only code inside this class can
     * assign them.
     */
    var rentalId: Long? = null
        private set
    var rentalState: String? = null
        private set
    var isGarageCurrentPosition: Boolean? = null
        private set

    fun getFirstLine(): String? {
        // A null or blank name falls back to brand, so a name of "" with brand "Fiat" gives
        // "Fiat".
        return if (name.isNullOrBlank()) brand else name
    }

    val secondLine: String?
        get() = if (name.isNullOrBlank()) range else "$brand $range"

    fun getThirdLine(): String? {
        return plate
    }

    val fuelIcon: Int get() {
        // The match is exact, so any other value, including null, takes the fuel branch.
        if (fuelSupply == "ELECTRICITY") {
            // Each test is an inclusive upper bound, and the first match wins: 25 gives the empty
            // icon, 26 to 50 the half icon, 51 to 75 the three-quarter icon, and above 75 the full
            // icon.
            if (currentStatus.fuelLevel <= ELECTRIC_LEVEL_RED) {
                return R.mipmap.icon_bat_empty
            } else if (currentStatus.fuelLevel <= ELECTRIC_LEVEL_YELLOW) {
                return R.mipmap.icon_bat_50
            } else if (currentStatus.fuelLevel <= ELECTRIC_LEVEL_ORANGE) {
                return R.mipmap.icon_bat_75
            } else {
                return R.mipmap.icon_bat_full
            }
        } else {
            // The fuel branch has a single cut, so a level of 50 shows the empty icon and 51 shows
            // the full icon.
            if (currentStatus.fuelLevel <= FUEL_LEVEL_RED) {
                return R.mipmap.icon_fuel_empty
            } else {
                return R.mipmap.icon_fuel_full
            }
        }
    }

    /**
     * Returns a theme attribute id rather than a colour, so callers must resolve it against the
     * current theme. Only an electric level of 25 or below, or a fuel level of 50 or below, gets
     * the error attribute.
     */
    val fuelTextColor: Int get() {
        if (fuelSupply == "ELECTRICITY") {
            // todo: find better solution for this
            if (currentStatus.fuelLevel <= ELECTRIC_LEVEL_RED) {
                return R.attr.detail_card_text_color_error
            } else if (currentStatus.fuelLevel <= ELECTRIC_LEVEL_YELLOW) {
                return R.attr.detail_card_text_color
            } else if (currentStatus.fuelLevel <= ELECTRIC_LEVEL_ORANGE) {
                return R.attr.detail_card_text_color
            } else {
                return R.attr.detail_card_text_color
            }
        } else {
            if (currentStatus.fuelLevel <= FUEL_LEVEL_RED) {
                return R.attr.detail_card_text_color_error
            } else {
                return R.attr.detail_card_text_color
            }
        }
    }

    companion object {
        const val ELECTRIC_LEVEL_RED: Int = 25
        const val ELECTRIC_LEVEL_YELLOW: Int = 50
        const val ELECTRIC_LEVEL_ORANGE: Int = 75
        const val FUEL_LEVEL_RED: Int = 50
    }
}
