/*
 * Keeps a queue of web-service calls in table ws_call. Each row holds the call's kind, a
 * NoNetworkService.WSCall stored by name through WSCallConverter, and an optional input text.
 * insert adds a row, getAll returns every row by ascending id, and delete removes one row matched
 * only by its id. Items from getAll carry their stored ids, which delete needs in order to find
 * the row.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.WSCallItem;
import com.lorsalia.nm.carsharing.database.converters.WSCallConverter;
import com.lorsalia.nm.carsharing.services.NoNetworkService;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for table ws_call, the calls kept while offline; ids are given by
 * SQLite, so they grow in the order the calls were stored.
 */
@SuppressWarnings("unchecked")
public final class WSCallDao_Impl extends WSCallDao {
  private final RoomDatabase __db;

  private final WSCallConverter __wSCallConverter = new WSCallConverter();

  private final EntityInsertionAdapter<WSCallItem> __insertionAdapterOfWSCallItem;

  private final EntityDeletionOrUpdateAdapter<WSCallItem> __deletionAdapterOfWSCallItem;

  public WSCallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWSCallItem = new EntityInsertionAdapter<WSCallItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the id; for example, a new item
        // with id 0 gets the next id, while an item with id 7 is stored as 7. OR ABORT makes a
        // clash with an existing id throw instead of replacing the row.
        return "INSERT OR ABORT INTO `ws_call` (`id`,`wsCall`,`dataInput`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WSCallItem value) {
        stmt.bindLong(1, value.getId());
        // A null call kind binds NULL; on reading, both NULL and a name that no WSCall constant
        // has become null through toWSCall.
        final String _tmp = __wSCallConverter.fromWSCall(value.getWsCall());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getDataInput() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDataInput());
        }
      }
    };
    this.__deletionAdapterOfWSCallItem = new EntityDeletionOrUpdateAdapter<WSCallItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ws_call` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WSCallItem value) {
        // Only the id is bound, so the other fields of the item passed to delete play no part; an
        // id with no row deletes nothing and does not throw.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final WSCallItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWSCallItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WSCallItem> getAll() {
    // Ascending id returns the calls in the order they were stored.
    final String _sql = "SELECT * FROM ws_call ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "wsCall");
      final int _cursorIndexOfDataInput = CursorUtil.getColumnIndexOrThrow(_cursor, "dataInput");
      final List<WSCallItem> _result = new ArrayList<WSCallItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WSCallItem _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final NoNetworkService.WSCall _tmpWsCall;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWsCall);
        _tmpWsCall = __wSCallConverter.toWSCall(_tmp);
        final String _tmpDataInput;
        _tmpDataInput = _cursor.getString(_cursorIndexOfDataInput);
        _item = new WSCallItem(_tmpId,_tmpWsCall,_tmpDataInput);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final WSCallItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one item; the count of rows it removed is discarded.
      __deletionAdapterOfWSCallItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
