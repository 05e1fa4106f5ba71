/*
 * Maps ParkingLotOutput objects to the ten columns of parking_lot and back. The nested
 * ReferencePosition is flattened into position_lat and position_lng, and the available flag is
 * stored as 1 or 0. Writes go through one shared INSERT OR REPLACE adapter inside a transaction.
 * Reads bind a service type or an id as text, map either every matching row or only the first, and
 * rebuild the ReferencePosition before the lot. deleteAll is a suspend function run through
 * CoroutinesRoom, while the other methods run synchronously on the calling thread.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput;
import com.lorsalia.nm.carsharing.beans.v3.ReferencePosition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access object for table parking_lot: stores the parking lots of every service and reads
 * them back by service type or by id. The outline (polygonShape) is not stored.
 */
@SuppressWarnings("unchecked")
public final class ParkingLotDao_Impl extends ParkingLotDao {
  /**
   * Shared by every method; it owns the transactions and serves as the query target for reads.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParkingLotOutput> __insertionAdapterOfParkingLotOutput;

  /**
   * One DELETE statement compiled on first use and reused by deleteAll; acquire and release must
   * always be paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParkingLotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParkingLotOutput = new EntityInsertionAdapter<ParkingLotOutput>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in the order of the column list. OR REPLACE turns a constraint conflict
        // into replacing the stored row instead of failing.
        return "INSERT OR REPLACE INTO `parking_lot` (`id`,`name`,`country`,`city`,`address`,`number`,`position_lat`,`position_lng`,`available`,`serviceType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParkingLotOutput value) {
        // Every string field, id included, is optional and is bound as NULL when the getter
        // returns null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNumber());
        }
        // getReferencePosition() is dereferenced without a check and must be non-null; its lat and
        // lng fill positions 7 and 8.
        stmt.bindDouble(7, value.getReferencePosition().getLat());
        stmt.bindDouble(8, value.getReferencePosition().getLng());
        final int _tmp;
        // A true available flag writes 1 and a false one writes 0.
        _tmp = value.getAvailable() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getServiceType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parking_lot";
        return _query;
      }
    };
  }

  /**
   * All lots are written in one transaction, so a failure on any item commits none of them.
   */
  @Override
  public void insertAll(final List<ParkingLotOutput> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParkingLotOutput.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ParkingLotOutput item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParkingLotOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every lot whose serviceType equals the argument exactly. A null argument binds NULL,
   * and since NULL equals nothing, the result is an empty list even for rows stored with a NULL
   * serviceType.
   */
  @Override
  public List<ParkingLotOutput> getAll(final String serviceType) {
    final String _sql = "SELECT * FROM parking_lot WHERE serviceType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serviceType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved up front, so a missing column throws before any row is
      // mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfPositionLat = CursorUtil.getColumnIndexOrThrow(_cursor, "position_lat");
      final int _cursorIndexOfPositionLng = CursorUtil.getColumnIndexOrThrow(_cursor, "position_lng");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      // Presized to the cursor's row count; no match gives an empty list, never null.
      final List<ParkingLotOutput> _result = new ArrayList<ParkingLotOutput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParkingLotOutput _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final double _tmpPositionLat;
        _tmpPositionLat = _cursor.getDouble(_cursorIndexOfPositionLat);
        final double _tmpPositionLng;
        _tmpPositionLng = _cursor.getDouble(_cursorIndexOfPositionLng);
        final ReferencePosition _tmpReferencePosition;
        // The two coordinate columns are paired back into one ReferencePosition, latitude first,
        // the same order insert used to split them.
        _tmpReferencePosition = new ReferencePosition(_tmpPositionLat,_tmpPositionLng);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        // Any nonzero stored value reads as true, so a stored 1 becomes true and a stored 0
        // becomes false.
        _tmpAvailable = _tmp != 0;
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        _item = new ParkingLotOutput(_tmpId,_tmpName,_tmpCountry,_tmpCity,_tmpAddress,_tmpNumber,_tmpReferencePosition,_tmpAvailable,_tmpServiceType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one lot by text id. A null id binds NULL and so matches no row, returning null.
   */
  @Override
  public ParkingLotOutput getByID(final String id) {
    final String _sql = "SELECT * FROM parking_lot WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfPositionLat = CursorUtil.getColumnIndexOrThrow(_cursor, "position_lat");
      final int _cursorIndexOfPositionLng = CursorUtil.getColumnIndexOrThrow(_cursor, "position_lng");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final ParkingLotOutput _result;
      // Only the first matching row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final double _tmpPositionLat;
        _tmpPositionLat = _cursor.getDouble(_cursorIndexOfPositionLat);
        final double _tmpPositionLng;
        _tmpPositionLng = _cursor.getDouble(_cursorIndexOfPositionLng);
        final ReferencePosition _tmpReferencePosition;
        _tmpReferencePosition = new ReferencePosition(_tmpPositionLat,_tmpPositionLng);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        _result = new ParkingLotOutput(_tmpId,_tmpName,_tmpCountry,_tmpCity,_tmpAddress,_tmpNumber,_tmpReferencePosition,_tmpAvailable,_tmpServiceType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally frees the cursor and the pooled statement even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * From Java, this suspend function takes the continuation and returns either Unit or the
   * coroutine suspension marker. The true flag makes CoroutinesRoom run the callable as a
   * transaction: directly if the database is already in a transaction, otherwise on Room's
   * transaction dispatcher.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens, and the finally block
        // below returns it after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned from inside try, but the finally block still ends the transaction and
          // releases the statement before the value reaches the caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }
}
