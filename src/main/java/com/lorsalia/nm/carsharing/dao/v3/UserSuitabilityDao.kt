package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao

/**
 * Room DAO for the account suitability, which is read from the server each time and has no table.
 */
@Dao
abstract class UserSuitabilityDao
