/*
 * Persists and reads one Actions record whose nested UserRegistration, PrePickup, Pickup and
 * Dropoff parts are flattened into prefixed columns of table actions. insert writes the record
 * through a prepared INSERT OR REPLACE inside its own transaction. get rebuilds the nested objects
 * from the row with uid 1. Booleans are stored as integers, so the write and read sides must keep
 * the same column mapping.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.Actions;
import com.lorsalia.nm.carsharing.beans.v3.Dropoff;
import com.lorsalia.nm.carsharing.beans.v3.Pickup;
import com.lorsalia.nm.carsharing.beans.v3.PrePickup;
import com.lorsalia.nm.carsharing.beans.v3.UserRegistration;

/**
 * Room data access object for the single row of table actions.
 */
@SuppressWarnings("unchecked")
public final class ActionsDao_Impl extends ActionsDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds both the SQL text and the
   * way one Actions value is bound to it.
   */
  private final EntityInsertionAdapter<Actions> __insertionAdapterOfActions;

  public ActionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActions = new EntityInsertionAdapter<Actions>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are filled by position in bind below, so adding or reordering a
        // column means changing both lists together. OR REPLACE makes a later insert that clashes
        // with the stored row's key overwrite it rather than fail.
        return "INSERT OR REPLACE INTO `actions` (`uid`,`userRegistration_changePasswordEnabled`,`userRegistration_privacyRequired`,`prePickup_warningTreshold`,`prePickup_expiredTreshold`,`pickup_vehicleIssuesAtPickup`,`dropoff_pluggedInPolicy`,`dropoff_vehicleIssuesAtDropoff`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Actions value) {
        // The uid is taken from the item, while get only reads uid 1, so an item saved under any
        // other uid is stored but never returned by get.
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        // True is stored as 1 and false as 0; get turns any non-zero value back into true, so a
        // stored 2 would also read as true.
        _tmp = value.getUserRegistration().getChangePasswordEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUserRegistration().getPrivacyRequired() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        // Both thresholds are int values widened to long for binding and read back with getInt.
        stmt.bindLong(4, value.getPrePickup().getWarningTreshold());
        stmt.bindLong(5, value.getPrePickup().getExpiredTreshold());
        final int _tmp_2;
        _tmp_2 = value.getPickup().getVehicleIssuesAtPickup() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // A null plugged-in policy is stored as SQL NULL instead of being passed to bindString,
        // and get reads it back as null through getString.
        if (value.getDropoff().getPluggedInPolicy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDropoff().getPluggedInPolicy());
        }
        final int _tmp_3;
        _tmp_3 = value.getDropoff().getVehicleIssuesAtDropoff() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
  }

  @Override
  public void insert(final Actions item) {
    // Throws if called inside a suspending Room transaction, since this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActions.insert(item);
      // Without this mark, endTransaction rolls the insert back, which is what happens when the
      // adapter throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Actions get() {
    final String _sql = "SELECT * FROM actions WHERE uid = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserRegistrationChangePasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegistration_changePasswordEnabled");
      final int _cursorIndexOfUserRegistrationPrivacyRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "userRegistration_privacyRequired");
      final int _cursorIndexOfPrePickupWarningTreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickup_warningTreshold");
      final int _cursorIndexOfPrePickupExpiredTreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickup_expiredTreshold");
      final int _cursorIndexOfPickupVehicleIssuesAtPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_vehicleIssuesAtPickup");
      final int _cursorIndexOfDropoffPluggedInPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_pluggedInPolicy");
      final int _cursorIndexOfDropoffVehicleIssuesAtDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoff_vehicleIssuesAtDropoff");
      final Actions _result;
      // moveToFirst is false on an empty result, which makes get return null; when a row exists,
      // only the first is used.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final boolean _tmpUserRegistrationChangePasswordEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUserRegistrationChangePasswordEnabled);
        _tmpUserRegistrationChangePasswordEnabled = _tmp != 0;
        final boolean _tmpUserRegistrationPrivacyRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUserRegistrationPrivacyRequired);
        _tmpUserRegistrationPrivacyRequired = _tmp_1 != 0;
        final UserRegistration _tmpUserRegistration;
        _tmpUserRegistration = new UserRegistration(_tmpUserRegistrationChangePasswordEnabled,_tmpUserRegistrationPrivacyRequired);
        final int _tmpPrePickupWarningTreshold;
        _tmpPrePickupWarningTreshold = _cursor.getInt(_cursorIndexOfPrePickupWarningTreshold);
        final int _tmpPrePickupExpiredTreshold;
        _tmpPrePickupExpiredTreshold = _cursor.getInt(_cursorIndexOfPrePickupExpiredTreshold);
        final PrePickup _tmpPrePickup;
        _tmpPrePickup = new PrePickup(_tmpPrePickupWarningTreshold,_tmpPrePickupExpiredTreshold);
        final boolean _tmpPickupVehicleIssuesAtPickup;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPickupVehicleIssuesAtPickup);
        _tmpPickupVehicleIssuesAtPickup = _tmp_2 != 0;
        final Pickup _tmpPickup;
        _tmpPickup = new Pickup(_tmpPickupVehicleIssuesAtPickup);
        final String _tmpDropoffPluggedInPolicy;
        _tmpDropoffPluggedInPolicy = _cursor.getString(_cursorIndexOfDropoffPluggedInPolicy);
        final boolean _tmpDropoffVehicleIssuesAtDropoff;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDropoffVehicleIssuesAtDropoff);
        _tmpDropoffVehicleIssuesAtDropoff = _tmp_3 != 0;
        final Dropoff _tmpDropoff;
        _tmpDropoff = new Dropoff(_tmpDropoffPluggedInPolicy,_tmpDropoffVehicleIssuesAtDropoff);
        // The nested objects are built first because the Actions constructor takes them as
        // finished values. For example, a row with userRegistration_privacyRequired 0 and
        // dropoff_pluggedInPolicy NULL yields a false privacyRequired and a null pluggedInPolicy.
        _result = new Actions(_tmpUid,_tmpUserRegistration,_tmpPrePickup,_tmpPickup,_tmpDropoff);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps them from leaking when
      // a column lookup or a constructor throws.
      _cursor.close();
      _statement.release();
    }
  }
}
