package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings in Room as a JSON array.
 */
class StringConverters {

    private val gson = Gson()

    /**
     * The TypeToken keeps the element type so that Gson builds an ArrayList of String; NULL gives
     * null.
     */
    @TypeConverter
    fun fromString(value: String?): ArrayList<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<ArrayList<String>>() {}.type) }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>?): String? = list?.let { gson.toJson(it) }
}
