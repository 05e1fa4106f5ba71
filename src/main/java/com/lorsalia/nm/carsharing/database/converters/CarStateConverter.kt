package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.lorsalia.nm.carsharing.beans.v3.CarState

/**
 * Stores CarState in Room by its name; an unknown name reads as null.
 */
class CarStateConverter {

    @TypeConverter
    fun fromServiceType(state: CarState?): String? = state?.name

    @TypeConverter
    fun fromString(value: String?): CarState? = CarState.values().firstOrNull { it.name == value }
}
