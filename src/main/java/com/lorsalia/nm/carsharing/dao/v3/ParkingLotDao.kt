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
	 * The service type is compared as a string against serviceType; Room returns an empty list
	 * rather than null.
	 */
	@Query("SELECT * FROM parking_lot WHERE serviceType = :serviceType")
	abstract fun getAll(serviceType: String): List<ParkingLotOutput>
	
	@Query("SELECT * FROM parking_lot WHERE id = :id")
	abstract fun getByID(id: String): ParkingLotOutput?
	
	/**
	 * The same lookup for a numeric id, which the text key holds in decimal.
	 */
	fun getById(id: Long): ParkingLotOutput? = getByID(id.toString())
	
	@Query("DELETE FROM parking_lot")
	abstract suspend fun deleteAll()
}
