package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.BluetoothToken

/**
 * Room DAO for the stored Bluetooth tokens, one per token type.
 */
@Dao
interface BluetoothTokenDao {
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertToken(token: BluetoothToken)
	
	/**
	 * The lookup matches on the type column, not on a row id; returns null when no token of that
	 * type is stored.
	 */
	@Query("SELECT * FROM Token WHERE type = :id limit 1")
	suspend fun getTokenByID(id: Long): BluetoothToken?
	
	@Delete
	suspend fun deleteToken(item: BluetoothToken)
	
}
