package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput

/**
 * Room DAO for parking lots, filtered by service type.
 */
@Dao
abstract class ParkingLotDao {
	
	/**
	 * Keys that already exist are replaced, so reloading a list refreshes it without duplicates.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(items: List<ParkingLotOutput>)
	
	/**
	 * REPLACE overwrites a parking lot with the same key.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: ParkingLotOutput)
	
	/**
	 * The service type is compared as a string against service_type_id; Room returns an empty list
	 * rather than null.
	 */
	@Query("SELECT * FROM parking_lots WHERE service_type_id = :serviceType")
	abstract fun getAll(serviceType: String): List<ParkingLotOutput>?
	
	@Query("SELECT * FROM parking_lots WHERE id = :id")
	abstract fun getByID(id: String): ParkingLotOutput?
	
	@Query("DELETE FROM parking_lots")
	abstract suspend fun deleteAll()
}
