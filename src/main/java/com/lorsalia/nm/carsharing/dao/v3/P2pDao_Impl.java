/*
 * Persists one P2p item in table p2p: its uid plus the two percent bounds of its nested
 * P2pTariffs, flattened into p2pTariffs_ columns. insert binds these values inside a transaction.
 * get reads back only the row with uid 1, builds a P2pTariffs from the two stored doubles, and
 * wraps it with the uid in a new P2p.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.P2p;
import com.lorsalia.nm.carsharing.beans.v3.P2pTariffs;

/**
 * Room data access object for the single row of table p2p.
 */
@SuppressWarnings("unchecked")
public final class P2pDao_Impl extends P2pDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<P2p> __insertionAdapterOfP2p;

  public P2pDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfP2p = new EntityInsertionAdapter<P2p>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in column order: the uid, then the minimum bound, then the maximum
        // bound.
        return "INSERT OR REPLACE INTO `p2p` (`uid`,`p2pTariffs_percentRangeMin`,`p2pTariffs_percentRangeMax`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, P2p value) {
        // getP2pTariffs() is dereferenced without a check, so it must be non-null. Both bounds are
        // bound as doubles, for example 10.0 and 90.0 into positions 2 and 3.
        stmt.bindLong(1, value.getUid());
        stmt.bindDouble(2, value.getP2pTariffs().getPercentRangeMin());
        stmt.bindDouble(3, value.getP2pTariffs().getPercentRangeMax());
      }
    };
  }

  @Override
  public void insert(final P2p item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfP2p.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads only uid 1. An item inserted under another uid is stored but not returned, and an empty
   * table gives null.
   */
  @Override
  public P2p get() {
    final String _sql = "SELECT * FROM p2p WHERE uid = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfP2pTariffsPercentRangeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pTariffs_percentRangeMin");
      final int _cursorIndexOfP2pTariffsPercentRangeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "p2pTariffs_percentRangeMax");
      final P2p _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final double _tmpP2pTariffsPercentRangeMin;
        _tmpP2pTariffsPercentRangeMin = _cursor.getDouble(_cursorIndexOfP2pTariffsPercentRangeMin);
        final double _tmpP2pTariffsPercentRangeMax;
        _tmpP2pTariffsPercentRangeMax = _cursor.getDouble(_cursorIndexOfP2pTariffsPercentRangeMax);
        final P2pTariffs _tmpP2pTariffs;
        // The minimum is passed before the maximum, in the order the two were bound on insert.
        _tmpP2pTariffs = new P2pTariffs(_tmpP2pTariffsPercentRangeMin,_tmpP2pTariffsPercentRangeMax);
        _result = new P2p(_tmpUid,_tmpP2pTariffs);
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
