/*
 * Reads and writes the one partnership row, fetched by a query fixed to uid 1, and maps its two
 * nested PartnershipType values (company and family) onto four flat boolean columns. Each boolean
 * is stored as the integer 0 or 1. insert binds the uid and the four flags into an INSERT OR
 * REPLACE inside a transaction, so a second write with the same uid overwrites the first row. get
 * runs the fixed query, rebuilds both PartnershipType objects from the columns and returns null
 * when the row does not exist yet.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.Partnership;
import com.lorsalia.nm.carsharing.beans.v3.PartnershipType;

/**
 * Room data access object for the single row of table partnership.
 */
@SuppressWarnings("unchecked")
public final class PartnershipDao_Impl extends PartnershipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Partnership> __insertionAdapterOfPartnership;

  public PartnershipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter builds one INSERT statement for this DAO; bind must fill the placeholders in the
    // column order written in createQuery.
    this.__insertionAdapterOfPartnership = new EntityInsertionAdapter<Partnership>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `partnership` (`uid`,`company_available`,`company_transitionFromUserAllowed`,`family_available`,`family_transitionFromUserAllowed`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Partnership value) {
        // Each flag is bound as 1 for true and 0 for false; for example, company available true
        // and transition false bind 1 and 0 to placeholders 2 and 3. getCompany() and getFamily()
        // are dereferenced with no null check, so both must be set before insert.
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        _tmp = value.getCompany().getAvailable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCompany().getTransitionFromUserAllowed() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getFamily().getAvailable() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFamily().getTransitionFromUserAllowed() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
      }
    };
  }

  @Override
  public void insert(final Partnership item) {
    // Room's check rejects this blocking call inside a suspending transaction; the transaction
    // commits only if setTransactionSuccessful is reached, so an exception from insert leaves the
    // table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnership.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Partnership get() {
    final String _sql = "SELECT * FROM partnership WHERE uid = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws here rather than reading a wrong
      // field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfCompanyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "company_available");
      final int _cursorIndexOfCompanyTransitionFromUserAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "company_transitionFromUserAllowed");
      final int _cursorIndexOfFamilyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "family_available");
      final int _cursorIndexOfFamilyTransitionFromUserAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "family_transitionFromUserAllowed");
      final Partnership _result;
      // Only the first row is read; with the filter uid = 1, at most that one row can match. Any
      // nonzero integer reads as true, so a stored 2 still means true.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final boolean _tmpCompanyAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompanyAvailable);
        _tmpCompanyAvailable = _tmp != 0;
        final boolean _tmpCompanyTransitionFromUserAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCompanyTransitionFromUserAllowed);
        _tmpCompanyTransitionFromUserAllowed = _tmp_1 != 0;
        final PartnershipType _tmpCompany;
        _tmpCompany = new PartnershipType(_tmpCompanyAvailable,_tmpCompanyTransitionFromUserAllowed);
        final boolean _tmpFamilyAvailable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFamilyAvailable);
        _tmpFamilyAvailable = _tmp_2 != 0;
        final boolean _tmpFamilyTransitionFromUserAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFamilyTransitionFromUserAllowed);
        _tmpFamilyTransitionFromUserAllowed = _tmp_3 != 0;
        final PartnershipType _tmpFamily;
        _tmpFamily = new PartnershipType(_tmpFamilyAvailable,_tmpFamilyTransitionFromUserAllowed);
        _result = new Partnership(_tmpUid,_tmpCompany,_tmpFamily);
      } else {
        // With no saved row the result is null, matching the nullable return type declared for
        // get.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }
}
