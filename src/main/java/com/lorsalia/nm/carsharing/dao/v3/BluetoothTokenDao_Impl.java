/*
 * Stores, fetches and deletes BluetoothToken rows in table bluetooth_token. The nested token
 * payload sits in plain columns, and the BLETokenType is kept as text through BLETokenConverter.
 * insertToken is a blocking write in its own transaction. getTokenByID and deleteToken are
 * suspending calls that hand their work to CoroutinesRoom.execute together with the Continuation.
 * Rows are matched by id for both reading and deleting.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.BLETokenType;
import com.lorsalia.nm.carsharing.beans.BluetoothToken;
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput;
import com.lorsalia.nm.carsharing.database.converters.BLETokenConverter;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access object for table bluetooth_token: one token per booking or rental id, its
 * payload columns kept without a prefix.
 */
@SuppressWarnings("unchecked")
public final class BluetoothTokenDao_Impl implements BluetoothTokenDao {
  private final RoomDatabase __db;

  /**
   * One converter serves both directions: toString when binding the type on insert and toToken
   * when reading it back. The two must stay inverse for a token's type to survive a round trip.
   */
  private final BLETokenConverter __bLETokenConverter = new BLETokenConverter();

  private final EntityInsertionAdapter<BluetoothToken> __insertionAdapterOfBluetoothToken;

  private final EntityDeletionOrUpdateAdapter<BluetoothToken> __deletionAdapterOfBluetoothToken;

  public BluetoothTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBluetoothToken = new EntityInsertionAdapter<BluetoothToken>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite choose a new row id when id is the
        // integer primary key. Any other id is written as given and, through OR REPLACE,
        // overwrites a row that clashes with it.
        return "INSERT OR REPLACE INTO `bluetooth_token` (`id`,`open`,`close`,`idBLE`,`serviceUUID`,`characteristicUUID`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothToken value) {
        // For example, a token built with id 0 is stored under an id the database chooses, and
        // because insertToken returns nothing, the caller cannot learn that id from this call.
        stmt.bindLong(1, value.getId());
        // Each payload string is bound as NULL when absent, and getString returns null for it on
        // read, so missing fields round-trip as null.
        if (value.getToken().getOpen() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken().getOpen());
        }
        if (value.getToken().getClose() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken().getClose());
        }
        if (value.getToken().getIdBLE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken().getIdBLE());
        }
        if (value.getToken().getServiceUUID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken().getServiceUUID());
        }
        if (value.getToken().getCharacteristicUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken().getCharacteristicUUID());
        }
        // The converter's text for the type may be null, in which case the column holds NULL and
        // toToken later receives null.
        final String _tmp = __bLETokenConverter.toString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfBluetoothToken = new EntityDeletionOrUpdateAdapter<BluetoothToken>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a delete matches the stored row by id alone, whatever the
        // token's other fields hold.
        return "DELETE FROM `bluetooth_token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BluetoothToken value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertToken(final BluetoothToken token) {
    // Throws if called inside a suspending Room transaction, since this write blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBluetoothToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getTokenByID(final long id, final Continuation<? super BluetoothToken> continuation) {
    // The id is bound here, on the caller's side, before the Callable runs; the Callable releases
    // the statement once it has read the result.
    final String _sql = "SELECT * FROM bluetooth_token WHERE id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag runs the read without a transaction. The Continuation parameter and the
    // Object return are how a Kotlin suspend function appears from Java, and the token or null
    // reaches the caller through it.
    return CoroutinesRoom.execute(__db, false, new Callable<BluetoothToken>() {
      @Override
      public BluetoothToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
          final int _cursorIndexOfIdBLE = CursorUtil.getColumnIndexOrThrow(_cursor, "idBLE");
          final int _cursorIndexOfServiceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUUID");
          final int _cursorIndexOfCharacteristicUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristicUUID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final BluetoothToken _result;
          // When no row has this id, the result is null; limit 1 together with moveToFirst keeps
          // at most one row.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOpen;
            _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
            final String _tmpClose;
            _tmpClose = _cursor.getString(_cursorIndexOfClose);
            final String _tmpIdBLE;
            _tmpIdBLE = _cursor.getString(_cursorIndexOfIdBLE);
            final String _tmpServiceUUID;
            _tmpServiceUUID = _cursor.getString(_cursorIndexOfServiceUUID);
            final String _tmpCharacteristicUUID;
            _tmpCharacteristicUUID = _cursor.getString(_cursorIndexOfCharacteristicUUID);
            final BluetoothTokenBeanOutput _tmpToken;
            _tmpToken = new BluetoothTokenBeanOutput(_tmpOpen,_tmpClose,_tmpIdBLE,_tmpServiceUUID,_tmpCharacteristicUUID);
            final BLETokenType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // The stored text is turned back into a BLETokenType by the same converter that wrote
            // it.
            _tmpType = __bLETokenConverter.toToken(_tmp);
            _result = new BluetoothToken(_tmpId,_tmpToken,_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Releasing in finally frees the cursor and the pooled statement even when a column
          // lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteToken(final BluetoothToken item, final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the delete in a transaction; the Callable also
    // opens its own transaction, which nests inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is dropped, so deleting a token whose id has no row changes
          // nothing and raises no error.
          __deletionAdapterOfBluetoothToken.handle(item);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value handed back by a Kotlin suspend function that returns Unit.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
