/*
 * Writes one InfoAppMobileOutput into info_app_mobile as four string columns, inside a
 * transaction, replacing any row it conflicts with; the class offers no read method.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput;

/**
 * Room data access object for table info_app_mobile.
 */
@SuppressWarnings("unchecked")
public final class InfoAppMobileDao_Impl extends InfoAppMobileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InfoAppMobileOutput> __insertionAdapterOfInfoAppMobileOutput;

  public InfoAppMobileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoAppMobileOutput = new EntityInsertionAdapter<InfoAppMobileOutput>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 take push id, platform, app version and language, in the same order
        // bind uses.
        return "INSERT OR REPLACE INTO `info_app_mobile` (`mobilePushNotificationId`,`mobilePlatform`,`mobileAppVersion`,`language`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoAppMobileOutput value) {
        // All four strings are optional: each null getter value is stored as SQL NULL instead of
        // causing a failure.
        if (value.getMobilePushNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobilePushNotificationId());
        }
        if (value.getMobilePlatform() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobilePlatform());
        }
        if (value.getMobileAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobileAppVersion());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
      }
    };
  }

  @Override
  public void insert(final InfoAppMobileOutput item) {
    // The row is committed only if the adapter completes; endTransaction always runs in finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInfoAppMobileOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
