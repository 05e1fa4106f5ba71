package com.lorsalia.nm.carsharing.dao.v3

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput

/**
 * Room DAO for car bookings, their car actions and the vehicles they refer to.
 */
@Dao
abstract class BookingDao {
	
	// BookingDao general
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAll(items: List<CarBookingOutput>)
	
	/**
	 * Returns an empty list, not null, when the table has no rows.
	 */
	@Query("SELECT * FROM car_bookings")
	abstract fun getAll(): List<CarBookingOutput>
	
	@Query("SELECT * FROM car_bookings")
	abstract fun getAllLive(): LiveData<List<CarBookingOutput>>
	
	/**
	 * Returns null when no booking has the given id.
	 */
	@Query("SELECT * FROM car_bookings WHERE id = :id")
	abstract fun getByID(id: Long): CarBookingOutput?
	
	@Query("SELECT * FROM car_bookings WHERE id = :id")
	abstract fun getByIDLive(id: Long): LiveData<CarBookingData>
	
	/**
	 * Same rows as getAll, mapped to CarBookingData instead of CarBookingOutput.
	 */
	@Query("SELECT * FROM car_bookings")
	abstract fun getAllCarData(): List<CarBookingData>
	
	/**
	 * Returns null when no booking has the given id.
	 */
	@Query("SELECT * FROM car_bookings WHERE id = :id")
	abstract fun getBookingByID(id: Long): CarBookingData?
	
	@Query("DELETE FROM car_bookings WHERE id = :id")
	abstract fun deleteByID(id: Long)
	
	/**
	 * Overwrites plate, model_code and the location name together for one booking; if the id
	 * matches no row, nothing changes.
	 */
	@Query("UPDATE car_bookings SET plate = :plate, model_code = :model, mobile_phypsical_location_name = :name WHERE id = :id ")
	abstract fun updateCarBookingPlate(id: Long, plate: String, model: String, name: String)
	
	
	/**
	 * Deletes by primary key, so only the key of the item needs to match.
	 */
	@Delete
	abstract fun delete(item: CarBookingOutput)
	
	/**
	 * Clears car_bookings only; vehicles and car actions stay until deleted on their own.
	 */
	@Query("DELETE FROM car_bookings")
	abstract fun deleteAll()
	
	//CarAction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertCarAction(item: CarActionOutput)
	
	/**
	 * Looks up by rental_id; if several rows share it, only one is returned.
	 */
	@Query("SELECT * FROM car_actions WHERE rental_id = :id")
	abstract fun getCarActionByRentalID(id: Long): CarActionOutput?
	
	//Vehicles
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAllVehicles(item: List<VehicleOutput>)
	
	/**
	 * The return type is non-null, so an id with no matching row cannot be returned as null.
	 */
	@Query("SELECT * FROM vehicles WHERE id = :id")
	abstract fun getVehicleByID(id: Long): VehicleOutput
	
	/**
	 * Removes every vehicle, including those still linked to bookings or rentals.
	 */
	@Query("DELETE FROM vehicles")
	abstract fun deleteAllVehicles()
	
	
	/**
	 * REPLACE overwrites a vehicle with the same key.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertVehicle(item: VehicleOutput)
	
	/**
	 * Changes only the Bluetooth opened flag, leaving the rest of the vehicle row unchanged.
	 */
	@Query("UPDATE vehicles SET opened_via_bluetooth = :value WHERE id = :id ")
	abstract fun updateVehicleOpenedViaBT(id: Long, value: Boolean)
	
	/**
	 * Changes only the Bluetooth closed flag, leaving the rest of the vehicle row unchanged.
	 */
	@Query("UPDATE vehicles SET closed_via_bluetooth = :value WHERE id = :id ")
	abstract fun updateVehicleClosedViaBT(id: Long, value: Boolean)
}
