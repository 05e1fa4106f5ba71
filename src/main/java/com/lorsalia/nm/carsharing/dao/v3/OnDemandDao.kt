/*
 * Stores and reads on-demand rentals in the on_demand table, looked up by rentalId or vehicleId.
 * The same row can be read as OnDemandCarRentalOutput or RentalBookingData, once or as LiveData.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput

/**
 * Room DAO for on-demand rentals. It also reads the vehicle table that BookingDao uses.
 */
@Dao
abstract class OnDemandDao {
	
	/**
	 * With REPLACE, a stored row that clashes on a key is removed and this one written, so
	 * inserting a rental again keeps one row with the newest values.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(item: OnDemandCarRentalOutput)
	
	/**
	 * Within the list, a later item clashing with an earlier one replaces it.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(items: List<OnDemandCarRentalOutput>)
	
	/**
	 * Returns an empty list, not null, when the table is empty.
	 */
	@Query("SELECT * FROM on_demand")
	abstract fun getAll(): List<OnDemandCarRentalOutput>
	
	/**
	 * Returns null when no rental has this rentalId.
	 */
	@Query("SELECT * FROM on_demand WHERE rentalId = :id")
	abstract fun getByID(id: Long): OnDemandCarRentalOutput?
	
	@Query("SELECT * FROM on_demand WHERE rentalId = :id")
	abstract fun getByIDLive(id: Long): LiveData<RentalBookingData>
	
	/**
	 * Reads once on the caller's thread, unlike getByIDLive, which reads the same row and updates
	 * observers.
	 */
	@Query("SELECT * FROM on_demand WHERE rentalId = :id")
	abstract fun getRentalByID(id: Long): RentalBookingData?
	
	@Query("SELECT * FROM on_demand WHERE vehicleId = :id")
	abstract fun getRentalByVehicleID(id: Long): OnDemandCarRentalOutput?
	
	@Query("DELETE FROM on_demand WHERE rentalId = :id")
	abstract fun deleteByID(id: Long)
	
	/**
	 * Clears on_demand only; vehicle rows read by getVehicleByID stay.
	 */
	@Query("DELETE FROM on_demand")
	abstract fun deleteAll()
	
	
	//Vehicles
	@Query("SELECT * FROM vehicle WHERE id = :id")
	abstract suspend fun getVehicleByID(id: Long): VehicleOutput?
	
	@Query("UPDATE on_demand SET vehicleOpenedViaBT = :value WHERE rentalId = :id ")
	abstract fun updateVehicleOpenedViaBT(id: Long, value: Boolean)
	
	/**
	 * An id that matches no row changes nothing.
	 */
	@Query("UPDATE on_demand SET vehicleClosedViaBT = :value WHERE rentalId = :id ")
	abstract fun updateVehicleClosedViaBT(id: Long, value: Boolean)
}
