/*
 * Writes and reads the app dictionary across two tables: a language row in dictionary, and code,
 * value and language texts in dictionary_content. Inserts go through prepared INSERT OR REPLACE
 * adapters and deletes through shared compiled statements. Each call runs in its own transaction,
 * so clearing both tables takes two calls with no common rollback. Reads block the caller, map
 * columns by name, and return null or an empty list when nothing matches.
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

import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput;
import com.lorsalia.nm.carsharing.beans.v3.Content;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access object for the app dictionary: the language row in table dictionary and its
 * texts in table dictionary_content.
 */
@SuppressWarnings("unchecked")
public final class DictionaryDao_Impl extends DictionaryDao {
  private final RoomDatabase __db;

  /**
   * The two insertion adapters each keep their SQL and binding and are reused for every insert
   * into their table.
   */
  private final EntityInsertionAdapter<AppDictionaryOutput> __insertionAdapterOfAppDictionaryOutput;

  private final EntityInsertionAdapter<Content> __insertionAdapterOfContent;

  /**
   * Compiled once, handed out by acquire and taken back by release, so repeated deletes reuse the
   * same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDictionary;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDictionaryContent;

  public DictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppDictionaryOutput = new EntityInsertionAdapter<AppDictionaryOutput>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a key instead of failing; a null language
        // tag is stored as SQL NULL.
        return "INSERT OR REPLACE INTO `dictionary` (`uid`,`languageTag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDictionaryOutput value) {
        stmt.bindLong(1, value.getUid());
        if (value.getLanguageTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageTag());
        }
      }
    };
    this.__insertionAdapterOfContent = new EntityInsertionAdapter<Content>(__db) {
      @Override
      public String createQuery() {
        // The three columns are bound by position in the order listed here, and each may be NULL.
        return "INSERT OR REPLACE INTO `dictionary_content` (`code`,`value`,`language`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Content value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
      }
    };
    this.__preparedStmtOfDeleteDictionary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dictionary";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDictionaryContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dictionary_content";
        return _query;
      }
    };
  }

  @Override
  public void insertDictionary(final AppDictionaryOutput item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppDictionaryOutput.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllContent(final List<Content> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any row fails, the exception skips
      // setTransactionSuccessful and endTransaction undoes the rows already written. An empty list
      // writes nothing.
      __insertionAdapterOfContent.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppDictionaryOutput getDictionary() {
    final String _sql = "SELECT * FROM dictionary LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLanguageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "languageTag");
      final AppDictionaryOutput _result;
      // No row gives null; otherwise only the first row the cursor returns is used.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpLanguageTag;
        _tmpLanguageTag = _cursor.getString(_cursorIndexOfLanguageTag);
        _result = new AppDictionaryOutput(_tmpUid,_tmpLanguageTag);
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
  public List<Content> getAllContent(final String languageTag) {
    final String _sql = "SELECT * FROM dictionary_content WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag is bound as NULL, and because language = NULL is never true in SQL, the result is
    // then an empty list, even when rows with a NULL language exist.
    if (languageTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // getCount sizes the list up front. For example, three matching rows give a list of three
      // Content items in the order the cursor returns them.
      final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Content _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item = new Content(_tmpCode,_tmpValue,_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteDictionary() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDictionary.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so clearing an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDictionary.release(_stmt);
    }
  }

  @Override
  public void deleteDictionaryContent() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDictionaryContent.acquire();
    __db.beginTransaction();
    try {
      // Removes the texts of every language at once, not just those of the stored language tag.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDictionaryContent.release(_stmt);
    }
  }
}
