/*
 * Declares the app's one Room database with its entity classes, the converters for field types
 * that are not plain columns, and a getter per DAO that Room implements. getInstance builds it
 * once per process and returns that same object afterwards, so every DAO works on the same
 * database file. The builder does not allow main-thread queries, so Room rejects the blocking DAO
 * methods there; only the suspend and LiveData ones may be called from the main thread.
 */
package com.lorsalia.nm.carsharing.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorsalia.nm.carsharing.beans.*
import com.lorsalia.nm.carsharing.beans.v3.*
import com.lorsalia.nm.carsharing.dao.v3.AccountDao
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao
import com.lorsalia.nm.carsharing.dao.v3.BluetoothTokenDao
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao
import com.lorsalia.nm.carsharing.dao.v3.P2pDao
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao
import com.lorsalia.nm.carsharing.database.converters.*

@Database(
	entities = [
		
		
		Actions::class,
		InfoAppMobileOutput::class,
		PrivacyConfirmOutput::class,
		P2p::class,
		Partnership::class,
		AccountBean::class,
		CarBookingOutput::class,
		Content::class,
		CarActionOutput::class,
		ActionsBooking::class,
		VehicleTypeOutput::class,
		EnvironmentSettingsOutput::class,
		ParkingLotOutput::class,
		VehicleOutput::class,
		WSCallItem::class,
		BluetoothToken::class,
		OnDemandCarRentalOutput::class,
		IntermediateDestinationOutput::class,
		AppDictionaryOutput::class,
		AccountActivitiesOutput::class
	
	],
	version = 65, exportSchema = false
)
/**
 * Each converter listed here applies to all entities and DAOs; dropping one leaves Room unable to
 * map the columns of its type, such as BLETokenType.
 */
@TypeConverters(BLETokenConverter::class, ServiceTypeConverter::class, WSCallConverter::class, DateConverters::class,
	CarStateConverter::class, StringConverters::class)
/**
 * Room database holding all cached entities. exportSchema false means there is no exported schema
 * to check migrations against.
 */
abstract class AppDatabase : RoomDatabase() {
	
	abstract fun userSuitabilityDao(): UserSuitabilityDao
	
	abstract fun infoAppMobileDao(): InfoAppMobileDao
	
	abstract fun privacyConfirmDao(): PrivacyConfirmDao
	
	abstract fun pushNotificationsBeanOutputDao(): AccountDao
	
	abstract fun p2pDao(): P2pDao
	
	abstract fun partnershipDao(): PartnershipDao
	
	abstract fun bookingDao(): BookingDao
	
	abstract fun actionsDao(): ActionsDao
	
	abstract fun actionsBookingDao(): ActionsBookingDao
	
	abstract fun vehicleTypeDao(): VehicleTypeDao
	
	abstract fun environmentSettingsDao(): EnvironmentSettingsDao
	
	abstract fun parkingLotDao(): ParkingLotDao
	
	abstract fun getBluetoothDao(): BluetoothTokenDao
	
	abstract fun onWSCallDao(): WSCallDao
	
	abstract fun onDemandDao(): OnDemandDao
	
	abstract fun intermediateDestinationDao(): IntermediateDestinationDao
	
	abstract fun dictionaryDao(): DictionaryDao
	
	companion object {
		
		/**
		 * Makes the instance written inside the lock visible to threads that read it without
		 * locking in getInstance.
		 */
		@Volatile
		private var instance: AppDatabase? = null
		
		/**
		 * Checks twice: the unlocked check skips locking once built, and the check inside
		 * synchronized covers two threads that both saw null, so the second to get the lock reuses
		 * the first one's database.
		 */
		fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
			instance ?: buildDatabase(context).also { instance = it }
		}
		
		
		/**
		 * If the stored version is not 65 and no migration is given, Room drops and recreates all
		 * tables, so cached rows are lost instead of the open failing.
		 */
		private fun buildDatabase(context: Context): AppDatabase =
			Room.databaseBuilder(context, AppDatabase::class.java, "app-db").fallbackToDestructiveMigration().build()
	}
	
}
