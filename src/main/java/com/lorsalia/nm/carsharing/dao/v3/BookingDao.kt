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
	@Query("SELECT * FROM car_booking")
	abstract fun getAll(): List<CarBookingOutput>
	
	@Query("SELECT * FROM car_booking")
	abstract fun getAllLive(): LiveData<List<CarBookingOutput>>
	
	/**
	 * Returns null when no booking has the given id.
	 */
	@Query("SELECT * FROM car_booking WHERE bookingId = :id")
	abstract fun getByID(id: Long): CarBookingOutput?
	
	@Query("SELECT * FROM car_booking WHERE bookingId = :id")
	abstract fun getByIDLive(id: Long): LiveData<CarBookingData>
	
	/**
	 * Same rows as getAll, oldest start first, mapped to CarBookingData instead of CarBookingOutput.
	 */
	@Query("SELECT * FROM car_booking ORDER BY startDate ASC")
	abstract fun getAllCarData(): List<CarBookingData>
	
	/**
	 * Returns null when no booking has the given id.
	 */
	@Query("SELECT * FROM car_booking WHERE bookingId = :id")
	abstract fun getBookingByID(id: Long): CarBookingData?
	
	@Query("DELETE FROM car_booking WHERE bookingId = :id")
	abstract fun deleteByID(id: Long)
	
	/**
	 * Overwrites plate, model and name together for one booking; if the id matches no row, nothing
	 * changes.
	 */
	@Query("UPDATE car_booking SET plate = :plate, model = :model, name = :name WHERE bookingId = :id ")
	abstract fun updateCarBookingPlate(id: Long, plate: String?, model: String?, name: String?)
	
	
	/**
	 * Deletes by primary key, so only the key of the item needs to match.
	 */
	@Delete
	abstract fun delete(item: CarBookingOutput)
	
	/**
	 * Clears car_booking only; vehicles and car actions stay until deleted on their own.
	 */
	@Query("DELETE FROM car_booking")
	abstract fun deleteAll()
	
	//CarAction
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertCarAction(item: CarActionOutput)
	
	/**
	 * Looks up by rentalId, the key of car_action.
	 */
	@Query("SELECT * FROM car_action WHERE rentalId = :id")
	abstract fun getCarActionByRentalID(id: Long): CarActionOutput?
	
	//Vehicles
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAllVehicles(item: List<VehicleOutput>)
	
	/**
	 * Returns null when no vehicle has the given id.
	 */
	@Query("SELECT * FROM vehicle WHERE id = :id")
	abstract fun getVehicleByID(id: Long): VehicleOutput?
	
	/**
	 * Removes every vehicle, including those still linked to bookings or rentals.
	 */
	@Query("DELETE FROM vehicle")
	abstract fun deleteAllVehicles()
	
	
	/**
	 * REPLACE overwrites a vehicle with the same key.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertVehicle(item: VehicleOutput)
	
	/**
	 * Changes only the Bluetooth opened flag, leaving the rest of the booking row unchanged.
	 */
	@Query("UPDATE car_booking SET vehicleOpenedViaBT = :value WHERE bookingId = :id ")
	abstract fun updateVehicleOpenedViaBT(id: Long, value: Boolean)
	
	/**
	 * Changes only the Bluetooth closed flag, leaving the rest of the booking row unchanged.
	 */
	@Query("UPDATE car_booking SET vehicleClosedViaBT = :value WHERE bookingId = :id ")
	abstract fun updateVehicleClosedViaBT(id: Long, value: Boolean)
}
