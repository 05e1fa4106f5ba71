package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.BluetoothToken

/**
 * Room DAO for the stored Bluetooth tokens, one per booking or rental id.
 */
@Dao
interface BluetoothTokenDao {
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertToken(token: BluetoothToken)
	
	/**
	 * The id is the booking or rental the token was issued for; returns null when no token is
	 * stored for it.
	 */
	@Query("SELECT * FROM bluetooth_token WHERE id = :id limit 1")
	suspend fun getTokenByID(id: Long): BluetoothToken?
	
	@Delete
	suspend fun deleteToken(item: BluetoothToken)
	
}
