/*
 * A rental row stored in Room. Its primary key is rentalId, and bookingId links it back to the
 * booking whose pick-up opened it.
 */
package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * The rental that a booking's pick-up opened (table car_action).
 */
@Entity(tableName = "car_action")
data class CarActionOutput(
    @PrimaryKey
    val rentalId: Long,
    val vehicleId: Long,
    val rentalState: String,
    val pickupDate: Date,
    val dropoffDate: Date,
    val pickupParkingLotId: Long,
    val dropoffParkingLotId: Long,
    val distance: Long,
    val duration: Long,
    val serviceType: String,
    val serverTime: String,
    val bookingId: Long
) : Serializable {
    /**
     * Not stored in car_action, so a row read back from the table has a null bookingType until a
     * caller sets it again.
     */
    @Ignore
    var bookingType: BookingType? = null
}
