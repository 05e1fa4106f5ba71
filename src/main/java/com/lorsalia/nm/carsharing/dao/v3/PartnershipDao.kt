package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.Partnership

/**
 * Room DAO for the single row of table partnership (uid 1).
 */
@Dao
abstract class PartnershipDao {
	
	/**
	 * A second insert with the same uid overwrites the stored row rather than failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: Partnership)
	
	/**
	 * Null until a row with uid 1 has been stored.
	 */
	@Query("SELECT * FROM partnership WHERE uid = 1")
	abstract fun get(): Partnership?
}
