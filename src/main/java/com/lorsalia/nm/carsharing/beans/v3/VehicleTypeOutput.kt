package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A vehicle type the user can book, with the vehicle segments it covers (table vehicle_type).
 */
@Entity(tableName = "vehicle_type")
data class VehicleTypeOutput(
    @PrimaryKey
    val id: Long,
    val label: String,
    val segments: ArrayList<String>
)
