package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.Actions

/**
 * Room DAO for the single row of table actions (uid 1).
 */
@Dao
abstract class ActionsDao {
	
	/**
	 * REPLACE overwrites any existing row with the same uid.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: Actions)
	
	/**
	 * Only uid 1 is read; null until a row with that uid exists.
	 */
	@Query("SELECT * FROM actions WHERE uid = 1")
	abstract fun get(): Actions?
}
