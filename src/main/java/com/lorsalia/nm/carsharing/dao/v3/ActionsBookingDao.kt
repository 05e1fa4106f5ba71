package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.ActionsBooking

/**
 * Room DAO for the single row of table actions_booking (uid 1).
 */
@Dao
abstract class ActionsBookingDao {
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: ActionsBooking)
	
	@Query("SELECT * FROM actions_booking WHERE uid = 1")
	abstract fun get(): ActionsBooking?
}
