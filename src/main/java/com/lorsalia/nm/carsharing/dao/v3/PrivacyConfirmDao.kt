package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput

/**
 * Room DAO for the agreements the user accepted.
 */
@Dao
abstract class PrivacyConfirmDao {
	
	/**
	 * A second insert with the same id overwrites the earlier answers as a whole.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: PrivacyConfirmOutput)
}
