/*
 * Stores IntermediateDestinationOutput rows of numeric id and optional name in
 * intermediate_destination, and reads them back either as a whole list or as one row by id. Both
 * insert methods share one INSERT OR REPLACE adapter, and deleteAll reuses a single prepared
 * DELETE statement. Each write runs inside a transaction on the shared RoomDatabase. Each query
 * closes its cursor and releases its pooled statement before returning.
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

import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for table intermediate_destination.
 */
@SuppressWarnings("unchecked")
public final class IntermediateDestinationDao_Impl extends IntermediateDestinationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntermediateDestinationOutput> __insertionAdapterOfIntermediateDestinationOutput;

  /**
   * One DELETE statement compiled on first use and then shared; each use must pair acquire with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IntermediateDestinationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntermediateDestinationOutput = new EntityInsertionAdapter<IntermediateDestinationOutput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `intermediate_destination` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntermediateDestinationOutput value) {
        // The id is numeric and bound as a long, while getByID compares it against a text
        // argument.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM intermediate_destination";
        return _query;
      }
    };
  }

  /**
   * All items go into one transaction, so an exception on any row leaves none of the list
   * committed. An empty list commits nothing.
   */
  @Override
  public void insertAll(final List<IntermediateDestinationOutput> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntermediateDestinationOutput.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-item form of insertAll, using the same adapter and transaction pattern.
   */
  @Override
  public void insert(final IntermediateDestinationOutput item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntermediateDestinationOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IntermediateDestinationOutput> getAll() {
    final String _sql = "SELECT * FROM intermediate_destination";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized to the row count so it never grows while being filled; an empty table
      // yields an empty list, not null.
      final List<IntermediateDestinationOutput> _result = new ArrayList<IntermediateDestinationOutput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IntermediateDestinationOutput _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new IntermediateDestinationOutput(_tmpId,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The argument is bound as text. A null argument binds SQL NULL, and id = NULL is never true, so
   * the method returns null.
   */
  @Override
  public IntermediateDestinationOutput getByID(final String id) {
    final String _sql = "SELECT * FROM intermediate_destination WHERE id = ?";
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
      final IntermediateDestinationOutput _result;
      // Only the first matching row is mapped; with no match the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new IntermediateDestinationOutput(_tmpId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The shared statement is acquired before the transaction begins and released after it ends,
   * inside finally, so it is given back even if the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
