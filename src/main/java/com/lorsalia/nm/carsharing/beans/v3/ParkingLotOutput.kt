package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.lorsalia.nm.carsharing.environment.gsonadapters.PolygonShapeAdapter
import java.io.Serializable

/**
 * A parking lot of a service (table parking_lot); the outline comes from the server only.
 */
@Entity(tableName = "parking_lot")
data class ParkingLotOutput(
    @PrimaryKey
    val id: String,
    val name: String,
    val country: String?,
    val city: String?,
    val address: String?,
    val number: String?,
    @Embedded(prefix = "position_")
    val referencePosition: ReferencePosition,
    val available: Boolean,
    val serviceType: String
) : Serializable {
    @Ignore
    @field:JsonAdapter(PolygonShapeAdapter::class)
    var polygonShape: PolygonShape? = null
}
