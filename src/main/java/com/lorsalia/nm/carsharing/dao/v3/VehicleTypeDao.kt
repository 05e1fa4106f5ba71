/*
 * Caches vehicle types in vehicle_type, where they are written as a list, read whole or by id, and
 * cleared together.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput

@Dao
abstract class VehicleTypeDao {
	
	/**
	 * A row that clashes on a key is replaced, so a refresh needs no delete first.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(items: List<VehicleTypeOutput>)
	
	/**
	 * Empty table gives an empty list.
	 */
	@Query("SELECT * FROM vehicle_type")
	abstract fun getAll(): List<VehicleTypeOutput>
	
	/**
	 * Returns null when no type has the given id.
	 */
	@Query("SELECT * FROM vehicle_type WHERE id = :id")
	abstract fun getByID(id: Long): VehicleTypeOutput?
	
	@Query("DELETE FROM vehicle_type")
	abstract fun deleteAll()
}
