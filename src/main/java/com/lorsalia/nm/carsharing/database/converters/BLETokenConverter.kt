/*
 * Stores BLETokenType as its enum name and turns the name back into the enum on read.
 */
package com.lorsalia.nm.carsharing.database.converters

import androidx.room.TypeConverter
import com.lorsalia.nm.carsharing.beans.BLETokenType

class BLETokenConverter {
	
	@TypeConverter
	fun toString(type: BLETokenType): String {
		return type.name
	}
	
	@TypeConverter
	fun toToken(value: String?): BLETokenType? {
		// A null or unknown name gives null instead of throwing, as valueOf would.
		return BLETokenType.values().firstOrNull { it.name == value }
	}
}
