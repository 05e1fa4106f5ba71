package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.lorsalia.nm.carsharing.beans.v3.ServiceType

/**
 * Stores ServiceType in Room by its name; an unknown name reads as null.
 */
class ServiceTypeConverter {

    /**
     * Stored names must match constants exactly, so renaming a constant turns existing rows into
     * null.
     */
    @TypeConverter
    fun fromServiceType(type: ServiceType?): String? = type?.name

    @TypeConverter
    fun fromString(value: String?): ServiceType? = ServiceType.values().firstOrNull { it.name == value }
}
