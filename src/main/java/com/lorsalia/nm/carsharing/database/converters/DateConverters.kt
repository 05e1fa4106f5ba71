package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores a Date in Room as its milliseconds since the epoch.
 */
class DateConverters {

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    /**
     * NULL stays null, while 0 reads as the epoch, not as null.
     */
    @TypeConverter
    fun fromLong(value: Long?): Date? = value?.let { Date(it) }
}
