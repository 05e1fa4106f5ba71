package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput

/**
 * Room DAO for the intermediate destinations a booking can pass through.
 */
@Dao
abstract class IntermediateDestinationDao {
	
	/**
	 * An item whose id is already stored overwrites that row. Within one list, a later duplicate
	 * replaces an earlier one.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(items: List<IntermediateDestinationOutput>)
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: IntermediateDestinationOutput)
	
	/**
	 * Returns every stored row, or an empty list when the table is empty.
	 */
	@Query("SELECT * FROM intermediate_destination")
	abstract fun getAll(): List<IntermediateDestinationOutput>
	
	/**
	 * The id comes as text ("null" for a booking without one, which matches no row).
	 */
	@Query("SELECT * FROM intermediate_destination WHERE id = :id")
	abstract fun getByID(id: String): IntermediateDestinationOutput?
	
	@Query("DELETE FROM intermediate_destination")
	abstract fun deleteAll()
}
