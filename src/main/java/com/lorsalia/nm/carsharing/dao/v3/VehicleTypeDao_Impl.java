/*
 * Stores and reads vehicle types in table vehicle_type with the columns id, label and segments,
 * where the segment list passes through StringConverters to and from JSON text. insertAll writes a
 * whole list in one transaction with INSERT OR REPLACE, and getAll and getByID rebuild objects
 * from the rows. deleteAll empties the table through a shared statement. insertAll on its own
 * replaces rows that share an id with the new list but keeps every other row, so clearing stale
 * entries takes deleteAll first.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput;
import com.lorsalia.nm.carsharing.database.converters.StringConverters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for table vehicle_type; the segments are stored as a JSON array.
 */
@SuppressWarnings("unchecked")
public final class VehicleTypeDao_Impl extends VehicleTypeDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves every read and write of this DAO.
   */
  private final StringConverters __stringConverters = new StringConverters();

  private final EntityInsertionAdapter<VehicleTypeOutput> __insertionAdapterOfVehicleTypeOutput;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VehicleTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleTypeOutput = new EntityInsertionAdapter<VehicleTypeOutput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `vehicle_type` (`id`,`label`,`segments`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleTypeOutput value) {
        // A null label and a null segments list each bind SQL NULL; for example, segments
        // ["A","B"] are stored as the text ["A","B"], and an empty list as [].
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        final String _tmp = __stringConverters.fromArrayList(value.getSegments());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // SharedSQLiteStatement hands out its compiled DELETE and builds a new one only while that one
    // is in use, so each acquire in deleteAll must be matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vehicle_type";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<VehicleTypeOutput> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in a single transaction: if one fails, none of the list is kept. An
      // empty list writes nothing and still commits.
      __insertionAdapterOfVehicleTypeOutput.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VehicleTypeOutput> getAll() {
    final String _sql = "SELECT * FROM vehicle_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
      // The list is sized to the row count up front; an empty table yields an empty list, not
      // null.
      final List<VehicleTypeOutput> _result = new ArrayList<VehicleTypeOutput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTypeOutput _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final ArrayList<String> _tmpSegments;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSegments);
        // A NULL segments column reads back as null because the converter skips its let block;
        // text that is not a JSON array of strings makes Gson throw here.
        _tmpSegments = __stringConverters.fromString(_tmp);
        _item = new VehicleTypeOutput(_tmpId,_tmpLabel,_tmpSegments);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VehicleTypeOutput getByID(final long id) {
    final String _sql = "SELECT * FROM vehicle_type WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as parameter 1 rather than written into the SQL text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
      final VehicleTypeOutput _result;
      // Only the first matching row is used; the result is null when no row has this id.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final ArrayList<String> _tmpSegments;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSegments);
        _tmpSegments = __stringConverters.fromString(_tmp);
        _result = new VehicleTypeOutput(_tmpId,_tmpLabel,_tmpSegments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
