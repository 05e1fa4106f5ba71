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
	 * Reads only the row with id 1, so every stored account must be saved under that id or it is
	 * never read back.
	 */
	@Query("SELECT * FROM account_bean WHERE id = 1")
	abstract fun getAll(): AccountBean
	
	/**
	 * REPLACE makes a second insert with the same key overwrite the old row instead of failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAccount(vararg list: AccountBean)
	
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAccountActivities(item: AccountActivitiesOutput)
	
	/**
	 * Observers get a fresh value each time the account_activities_output table changes.
	 */
	@Query("SELECT * FROM account_activities_output")
	abstract fun getAccountActivitiesLive(): LiveData<AccountActivityData>
	
	/**
	 * Takes one row from the table; any further rows are ignored.
	 */
	@Query("SELECT * FROM account_activities_output")
	abstract fun getAccountActivities(): AccountActivitiesOutput
	
}
