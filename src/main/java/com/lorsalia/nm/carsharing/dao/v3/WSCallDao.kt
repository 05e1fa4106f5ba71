package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.WSCallItem

/**
 * Room DAO for the calls kept while offline, in the order they were made.
 */
@Dao
abstract class WSCallDao {
	
	/**
	 * With no conflict strategy, an id that is already taken aborts the insert.
	 */
	@Insert
	abstract fun insert(item: WSCallItem)
	
	/**
	 * Oldest first, as long as ids are left to SQLite to assign.
	 */
	@Query("SELECT * FROM ws_call ORDER BY id ASC")
	abstract fun getAll(): List<WSCallItem>
	
	@Delete
	abstract fun delete(item: WSCallItem)
}
