/*
 * Saves one PrivacyConfirmOutput per call into privacy_confirm with INSERT OR REPLACE, so a row
 * with an id that already exists is overwritten. The three agreements are nullable Booleans and
 * are stored as 1, 0 or SQL NULL, which keeps null distinct from false. No read method is declared
 * here.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput;

/**
 * Room data access object for table privacy_confirm.
 */
@SuppressWarnings("unchecked")
public final class PrivacyConfirmDao_Impl extends PrivacyConfirmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrivacyConfirmOutput> __insertionAdapterOfPrivacyConfirmOutput;

  public PrivacyConfirmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivacyConfirmOutput = new EntityInsertionAdapter<PrivacyConfirmOutput>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `privacy_confirm` (`id`,`profilingAgreement`,`commercialAgreement`,`thirdPartiesAgreement`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivacyConfirmOutput value) {
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // Example: profilingAgreement true binds 1, false binds 0, and null binds NULL; the same
        // three-way rule applies to placeholders 3 and 4.
        _tmp = value.getProfilingAgreement() == null ? null : (value.getProfilingAgreement() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getCommercialAgreement() == null ? null : (value.getCommercialAgreement() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getThirdPartiesAgreement() == null ? null : (value.getThirdPartiesAgreement() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
      }
    };
  }

  @Override
  public void insert(final PrivacyConfirmOutput item) {
    // The write commits only if insert returns without throwing; otherwise endTransaction rolls it
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrivacyConfirmOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
