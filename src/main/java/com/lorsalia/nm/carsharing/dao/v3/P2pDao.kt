package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.P2p

/**
 * Room DAO for the single row of table p2p (uid 1).
 */
@Dao
abstract class P2pDao {
	
	/**
	 * Overwrites any stored row with the same uid.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: P2p)
	
	/**
	 * Returns null until a row with uid 1 has been stored.
	 */
	@Query("SELECT * FROM p2p WHERE uid = 1")
	abstract fun get(): P2p?
}
