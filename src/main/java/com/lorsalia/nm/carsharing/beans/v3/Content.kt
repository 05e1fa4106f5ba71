package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One text of the app dictionary (table dictionary_content).
 */
@Entity(tableName = "dictionary_content")
data class Content(
    @PrimaryKey
    val code: String,
    val value: String,
    var language: String
)
