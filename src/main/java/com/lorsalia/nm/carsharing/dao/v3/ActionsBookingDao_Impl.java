package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.ActionsBooking;
import com.lorsalia.nm.carsharing.beans.v3.CarPooling;

/**
 * Room data access object for the single row of table actions_booking.
 */
@SuppressWarnings("unchecked")
public final class ActionsBookingDao_Impl extends ActionsBookingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionsBooking> __insertionAdapterOfActionsBooking;

  public ActionsBookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionsBooking = new EntityInsertionAdapter<ActionsBooking>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `actions_booking` (`uid`,`destinationParkingLotSelectionEnabled`,`intermediateDestinationEnabled`,`intermediateDestinationCreationEnabled`,`minimumBookingDuration`,`maximumBookingDuration`,`vehicleTypeSelectionEnabled`,`vehicleTypeSelectionOptional`,`ztlOptionEnabled`,`searchIntervalTimeSpanMinutes`,`earlyBookingThreshold`,`bookingModificationThreshold`,`enabledBookingModificationAfterBookingStart`,`carPooling_bufferMinutes`,`carPooling_bufferMinutesWiderRange`,`carPooling_carpoolingRequireReason`,`carPooling_maxResults`,`carPooling_maxResultsWiderRange`,`carPooling_carpoolingAbilitation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionsBooking value) {
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        _tmp = value.getDestinationParkingLotSelectionEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIntermediateDestinationEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIntermediateDestinationCreationEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        stmt.bindLong(5, value.getMinimumBookingDuration());
        stmt.bindLong(6, value.getMaximumBookingDuration());
        final int _tmp_3;
        _tmp_3 = value.getVehicleTypeSelectionEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getVehicleTypeSelectionOptional() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getZtlOptionEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        stmt.bindLong(10, value.getSearchIntervalTimeSpanMinutes());
        if (value.getEarlyBookingThreshold() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEarlyBookingThreshold());
        }
        stmt.bindLong(12, value.getBookingModificationThreshold());
        final int _tmp_6;
        _tmp_6 = value.getEnabledBookingModificationAfterBookingStart() ? 1 : 0;
        stmt.bindLong(13, _tmp_6);
        stmt.bindLong(14, value.getCarPooling().getBufferMinutes());
        stmt.bindLong(15, value.getCarPooling().getBufferMinutesWiderRange());
        final int _tmp_7;
        _tmp_7 = value.getCarPooling().getCarpoolingRequireReason() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        stmt.bindLong(17, value.getCarPooling().getMaxResults());
        stmt.bindLong(18, value.getCarPooling().getMaxResultsWiderRange());
        if (value.getCarPooling().getCarpoolingAbilitation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCarPooling().getCarpoolingAbilitation());
        }
      }
    };
  }

  @Override
  public void insert(final ActionsBooking item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActionsBooking.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ActionsBooking get() {
    final String _sql = "SELECT * FROM actions_booking WHERE uid = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDestinationParkingLotSelectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotSelectionEnabled");
      final int _cursorIndexOfIntermediateDestinationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationEnabled");
      final int _cursorIndexOfIntermediateDestinationCreationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationCreationEnabled");
      final int _cursorIndexOfMinimumBookingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBookingDuration");
      final int _cursorIndexOfMaximumBookingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBookingDuration");
      final int _cursorIndexOfVehicleTypeSelectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeSelectionEnabled");
      final int _cursorIndexOfVehicleTypeSelectionOptional = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeSelectionOptional");
      final int _cursorIndexOfZtlOptionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ztlOptionEnabled");
      final int _cursorIndexOfSearchIntervalTimeSpanMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "searchIntervalTimeSpanMinutes");
      final int _cursorIndexOfEarlyBookingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyBookingThreshold");
      final int _cursorIndexOfBookingModificationThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingModificationThreshold");
      final int _cursorIndexOfEnabledBookingModificationAfterBookingStart = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledBookingModificationAfterBookingStart");
      final int _cursorIndexOfCarPoolingBufferMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "carPooling_bufferMinutes");
      final int _cursorIndexOfCarPoolingBufferMinutesWiderRange = CursorUtil.getColumnIndexOrThrow(_cursor, "carPooling_bufferMinutesWiderRange");
      final int _cursorIndexOfCarPoolingCarpoolingRequireReason = CursorUtil.getColumnIndexOrThrow(_cursor, "carPooling_carpoolingRequireReason");
      final int _cursorIndexOfCarPoolingMaxResults = CursorUtil.getColumnIndexOrThrow(_cursor, "carPooling_maxResults");
      final int _cursorIndexOfCarPoolingMaxResultsWiderRange = CursorUtil.getColumnIndexOrThrow(_cursor, "carPooling_maxResultsWiderRange");
      final int _cursorIndexOfCarPoolingCarpoolingAbilitation = CursorUtil.getColumnIndexOrThrow(_cursor, "carPooling_carpoolingAbilitation");
      final ActionsBooking _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final boolean _tmpDestinationParkingLotSelectionEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDestinationParkingLotSelectionEnabled);
        _tmpDestinationParkingLotSelectionEnabled = _tmp != 0;
        final boolean _tmpIntermediateDestinationEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIntermediateDestinationEnabled);
        _tmpIntermediateDestinationEnabled = _tmp_1 != 0;
        final boolean _tmpIntermediateDestinationCreationEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIntermediateDestinationCreationEnabled);
        _tmpIntermediateDestinationCreationEnabled = _tmp_2 != 0;
        final int _tmpMinimumBookingDuration;
        _tmpMinimumBookingDuration = _cursor.getInt(_cursorIndexOfMinimumBookingDuration);
        final int _tmpMaximumBookingDuration;
        _tmpMaximumBookingDuration = _cursor.getInt(_cursorIndexOfMaximumBookingDuration);
        final boolean _tmpVehicleTypeSelectionEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfVehicleTypeSelectionEnabled);
        _tmpVehicleTypeSelectionEnabled = _tmp_3 != 0;
        final boolean _tmpVehicleTypeSelectionOptional;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleTypeSelectionOptional);
        _tmpVehicleTypeSelectionOptional = _tmp_4 != 0;
        final boolean _tmpZtlOptionEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfZtlOptionEnabled);
        _tmpZtlOptionEnabled = _tmp_5 != 0;
        final int _tmpSearchIntervalTimeSpanMinutes;
        _tmpSearchIntervalTimeSpanMinutes = _cursor.getInt(_cursorIndexOfSearchIntervalTimeSpanMinutes);
        final Integer _tmpEarlyBookingThreshold;
        if (_cursor.isNull(_cursorIndexOfEarlyBookingThreshold)) {
          _tmpEarlyBookingThreshold = null;
        } else {
          _tmpEarlyBookingThreshold = _cursor.getInt(_cursorIndexOfEarlyBookingThreshold);
        }
        final int _tmpBookingModificationThreshold;
        _tmpBookingModificationThreshold = _cursor.getInt(_cursorIndexOfBookingModificationThreshold);
        final boolean _tmpEnabledBookingModificationAfterBookingStart;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfEnabledBookingModificationAfterBookingStart);
        _tmpEnabledBookingModificationAfterBookingStart = _tmp_6 != 0;
        final int _tmpCarPoolingBufferMinutes;
        _tmpCarPoolingBufferMinutes = _cursor.getInt(_cursorIndexOfCarPoolingBufferMinutes);
        final int _tmpCarPoolingBufferMinutesWiderRange;
        _tmpCarPoolingBufferMinutesWiderRange = _cursor.getInt(_cursorIndexOfCarPoolingBufferMinutesWiderRange);
        final boolean _tmpCarPoolingCarpoolingRequireReason;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCarPoolingCarpoolingRequireReason);
        _tmpCarPoolingCarpoolingRequireReason = _tmp_7 != 0;
        final int _tmpCarPoolingMaxResults;
        _tmpCarPoolingMaxResults = _cursor.getInt(_cursorIndexOfCarPoolingMaxResults);
        final int _tmpCarPoolingMaxResultsWiderRange;
        _tmpCarPoolingMaxResultsWiderRange = _cursor.getInt(_cursorIndexOfCarPoolingMaxResultsWiderRange);
        final String _tmpCarPoolingCarpoolingAbilitation;
        _tmpCarPoolingCarpoolingAbilitation = _cursor.getString(_cursorIndexOfCarPoolingCarpoolingAbilitation);
        final CarPooling _tmpCarPooling;
        _tmpCarPooling = new CarPooling(_tmpCarPoolingBufferMinutes,_tmpCarPoolingBufferMinutesWiderRange,_tmpCarPoolingCarpoolingRequireReason,_tmpCarPoolingMaxResults,_tmpCarPoolingMaxResultsWiderRange,_tmpCarPoolingCarpoolingAbilitation);
        _result = new ActionsBooking(_tmpUid,_tmpDestinationParkingLotSelectionEnabled,_tmpIntermediateDestinationEnabled,_tmpIntermediateDestinationCreationEnabled,_tmpMinimumBookingDuration,_tmpMaximumBookingDuration,_tmpVehicleTypeSelectionEnabled,_tmpVehicleTypeSelectionOptional,_tmpZtlOptionEnabled,_tmpSearchIntervalTimeSpanMinutes,_tmpEarlyBookingThreshold,_tmpBookingModificationThreshold,_tmpEnabledBookingModificationAfterBookingStart,_tmpCarPooling);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
