package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.lorsalia.nm.carsharing.services.NoNetworkService

/**
 * Stores the kind of a queued call in Room by its name; an unknown name reads as null.
 */
class WSCallConverter {

    @TypeConverter
    fun fromWSCall(call: NoNetworkService.WSCall?): String? = call?.name

    /**
     * A name no longer among the constants reads as null rather than throwing as valueOf would.
     */
    @TypeConverter
    fun toWSCall(value: String?): NoNetworkService.WSCall? =
        NoNetworkService.WSCall.values().firstOrNull { it.name == value }
}
