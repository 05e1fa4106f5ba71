package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput

/**
 * Room DAO for the mobile data the server stored for this device.
 */
@Dao
abstract class InfoAppMobileDao {
	
	/**
	 * REPLACE: a row that clashes on a key is deleted and the new one written.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: InfoAppMobileOutput)
}
