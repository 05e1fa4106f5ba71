package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Texts the server provides for one language (GET app-dictionary); the texts are kept in table
 * dictionary_content.
 */
@Entity(tableName = "dictionary")
data class AppDictionaryOutput(
    var uid: Int,
    @PrimaryKey
    val languageTag: String
) {
    /**
     * Ignored by Room: empty after a load until the texts from dictionary_content are set.
     */
    @Ignore
    var content: List<Content> = emptyList()

    /**
     * First match wins when a code repeats; null when none matches.
     */
    fun getString(code: String): String? = content.firstOrNull { it.code == code }?.value

    fun getString(code: String, defaultValue: String): String = getString(code) ?: defaultValue
}
