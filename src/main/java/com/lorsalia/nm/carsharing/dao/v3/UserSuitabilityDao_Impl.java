package com.lorsalia.nm.carsharing.dao.v3;

import androidx.room.RoomDatabase;

/**
 * Room data access object with no queries: the suitability is not stored.
 */
@SuppressWarnings("unchecked")
public final class UserSuitabilityDao_Impl extends UserSuitabilityDao {
  private final RoomDatabase __db;

  /**
   * Nothing is prepared here, because the DAO declares no queries.
   */
  public UserSuitabilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
