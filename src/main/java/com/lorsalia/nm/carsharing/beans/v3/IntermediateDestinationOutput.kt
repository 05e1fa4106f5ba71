package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A stop a booking can pass through (table intermediate_destination).
 */
@Entity(tableName = "intermediate_destination")
data class IntermediateDestinationOutput(
    @PrimaryKey
    val id: Long,
    val name: String
) : Serializable
