/*
 * Declares a replacing insert and a read that Room carries out for EnvironmentSettingsOutput.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput

/**
 * Room DAO for the single row of table environmentSettings (uid 1).
 */
@Dao
abstract class EnvironmentSettingsDao {
	
	/**
	 * A clashing row is overwritten; get only sees the item when its uid is 1.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: EnvironmentSettingsOutput)
	
	/**
	 * Returns null when no row has uid 1.
	 */
	@Query("SELECT * FROM environmentSettings WHERE uid = 1")
	abstract fun get(): EnvironmentSettingsOutput?
}
