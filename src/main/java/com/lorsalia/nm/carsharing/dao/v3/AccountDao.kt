package com.lorsalia.nm.carsharing.dao.v3

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.AccountActivityData
import com.lorsalia.nm.carsharing.beans.v3.AccountBean

/**
 * Room DAO for the account row and the account activities snapshot.
 */
@Dao
abstract class AccountDao {
	
	/**
	 * Takes one row from the table; there is one account at a time.
	 */
	@Query("SELECT * FROM account")
	abstract fun getAll(): AccountBean?
	
	/**
	 * REPLACE makes a second insert with the same key overwrite the old row instead of failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAccount(vararg list: AccountBean)
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAccountActivities(item: AccountActivitiesOutput)
	
	/**
	 * Observers get a fresh value each time account_activity, car_booking or on_demand changes.
	 */
	@Query("SELECT * FROM account_activity WHERE id = 1")
	abstract fun getAccountActivitiesLive(): LiveData<AccountActivityData?>
	
	/**
	 * Reads the single row with id 1; null when there is none.
	 */
	@Query("SELECT * FROM account_activity WHERE id = 1")
	abstract fun getAccountActivities(): AccountActivitiesOutput?
	
}
