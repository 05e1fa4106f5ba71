/*
 * Reads and writes the account and account_activity tables through Room, and builds a LiveData
 * view that pairs the account_activity row with its related car booking and on-demand rental. The
 * constructor builds two insertion adapters that bind bean fields to INSERT OR REPLACE statements,
 * and each insert method runs its adapter inside a transaction. The two blocking readers map the
 * first row of their query to a bean, or return null when there is no row. The live reader reruns
 * whenever any of three tables changes. Inside one transaction it first collects related keys,
 * then fills them through two private fetch helpers that split oversized key sets into chunks, and
 * only then builds its result. The shared DateConverters and CarStateConverter instances turn
 * stored longs and strings into Date and CarState values in both directions.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput;
import com.lorsalia.nm.carsharing.beans.v3.AccountActivityData;
import com.lorsalia.nm.carsharing.beans.v3.AccountBean;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput;
import com.lorsalia.nm.carsharing.beans.v3.CarState;
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput;
import com.lorsalia.nm.carsharing.database.converters.CarStateConverter;
import com.lorsalia.nm.carsharing.database.converters.DateConverters;

import java.util.Date;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AccountDao_Impl extends AccountDao {
  /**
   * The database used by every query, transaction and adapter here; the caller passes it to the
   * constructor and it is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes AccountBean rows. Its column list and the bind order are fixed in the constructor, so a
   * column added to the account table has to be added to both, at the same placeholder position.
   */
  private final EntityInsertionAdapter<AccountBean> __insertionAdapterOfAccountBean;

  /**
   * Converts a Date to a Long for binding, and a stored Long back to a Date when account,
   * car_booking and on_demand rows are read.
   */
  private final DateConverters __dateConverters = new DateConverters();

  /**
   * Writes account_activity records for insertAccountActivities; the readers below only look at
   * the record whose id is 1.
   */
  private final EntityInsertionAdapter<AccountActivitiesOutput> __insertionAdapterOfAccountActivitiesOutput;

  /**
   * Turns the stored state string of a car_booking row into a CarState while relation results are
   * built.
   */
  private final CarStateConverter __carStateConverter = new CarStateConverter();

  /**
   * Only builds the two insertion adapters against the given database. No query runs here, so
   * construction does no database work.
   */
  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountBean = new EntityInsertionAdapter<AccountBean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a bean whose key already exists replaces the stored row
        // instead of failing. The fourteen placeholders are numbered 1 to 14 in the listed column
        // order, and bind below must fill them in exactly that order.
        return "INSERT OR REPLACE INTO `account` (`mobilePushNotificationId`,`email`,`givenName`,`familyName`,`phoneNumber`,`registrationDate`,`passwordChanged`,`mobilePlatform`,`mobileAppVersion`,`language`,`privacyAccepted`,`commercialUseAgreement`,`thirdPartiesAgreement`,`profilingAgreement`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountBean value) {
        // Each nullable string column uses the same pattern: an absent value is bound as SQL NULL,
        // and a present one as text.
        if (value.getMobilePushNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobilePushNotificationId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getGivenName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGivenName());
        }
        if (value.getFamilyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFamilyName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }

        final Long _tmp;
        // The registration date passes through the converter first. A null Long from it is stored
        // as NULL; any other result is stored as that long, which getAll later turns back into a
        // Date.
        _tmp = __dateConverters.fromDate(value.getRegistrationDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }

        final int _tmp_1;
        // Booleans are stored as integers, true as 1 and false as 0. getAll reads any non-zero
        // value back as true, so the pair round-trips.
        _tmp_1 = value.getPasswordChanged() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getMobilePlatform() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobilePlatform());
        }
        if (value.getMobileAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileAppVersion());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguage());
        }

        final int _tmp_2;
        // The four consent flags at positions 11 to 14 use the same 1/0 encoding. They have no
        // null branch, so each is stored as 1 or 0 and never as NULL.
        _tmp_2 = value.getPrivacyAccepted() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);

        final int _tmp_3;
        _tmp_3 = value.getCommercialUseAgreement() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);

        final int _tmp_4;
        _tmp_4 = value.getThirdPartiesAgreement() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);

        final int _tmp_5;
        _tmp_5 = value.getProfilingAgreement() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
      }
    };
    this.__insertionAdapterOfAccountActivitiesOutput = new EntityInsertionAdapter<AccountActivitiesOutput>(__db) {
      @Override
      public String createQuery() {
        // Eight columns, with onDemandRentalState first and id second. The bind order below must
        // follow this list.
        return "INSERT OR REPLACE INTO `account_activity` (`onDemandRentalState`,`id`,`currentCarBookingId`,`currentCarBookingRentalId`,`currentOndemandCarRentalId`,`currentOnDemandBikeRentalId`,`currentPersonalChargingSessionId`,`serverTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountActivitiesOutput value) {
        if (value.getOnDemandRentalState() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOnDemandRentalState());
        }
        // id is the only column here bound without a null branch. The readers below select only id
        // 1, so a record stored under any other id is written but never read back by them.
        stmt.bindLong(2, value.getId());
        if (value.getCurrentCarBookingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCurrentCarBookingId());
        }
        if (value.getCurrentCarBookingRentalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCurrentCarBookingRentalId());
        }
        if (value.getCurrentOndemandCarRentalId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCurrentOndemandCarRentalId());
        }
        if (value.getCurrentOnDemandBikeRentalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCurrentOnDemandBikeRentalId());
        }
        if (value.getCurrentPersonalChargingSessionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCurrentPersonalChargingSessionId());
        }
        if (value.getServerTime() == null) {
          stmt.bindNull(8);
        } else {
          // serverTime is stored as text in account_activity. In on_demand, the column of the same
          // name is read as a long and converted to a Date.
          stmt.bindString(8, value.getServerTime());
        }
      }
    };
  }

  @Override
  public void insertAccount(final AccountBean... account) {
    // Checks that this blocking call is not made inside a suspending transaction before it opens
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans in the varargs array are written in this one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
      // An empty array commits a transaction that writes nothing.
      __insertionAdapterOfAccountBean.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every exit from the try, so the transaction is closed even on failure. It commits
      // only when the transaction was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAccountActivities(final AccountActivitiesOutput accountActivity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single record is written in its own transaction. If binding or the insert throws,
      // nothing is committed.
      __insertionAdapterOfAccountActivitiesOutput.insert(accountActivity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccountBean getAll() {
    // Every row is selected, but only the first row the cursor yields is mapped. Without an ORDER
    // BY, SQL does not fix which row that is when several exist. An empty table returns null.
    final String _sql = "SELECT * FROM account";
    // Takes a pooled query object with zero bind arguments. It is released in the finally block so
    // it returns to the pool even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any read. getColumnIndexOrThrow makes a
      // missing column fail with an exception. The relation helpers further down instead fall back
      // to default values when a column is missing.
      final int _cursorIndexOfMobilePushNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePushNotificationId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "givenName");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "familyName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfPasswordChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordChanged");
      final int _cursorIndexOfMobilePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePlatform");
      final int _cursorIndexOfMobileAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileAppVersion");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPrivacyAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyAccepted");
      final int _cursorIndexOfCommercialUseAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "commercialUseAgreement");
      final int _cursorIndexOfThirdPartiesAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdPartiesAgreement");
      final int _cursorIndexOfProfilingAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "profilingAgreement");
      final AccountBean _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMobilePushNotificationId;
        _tmpMobilePushNotificationId = _cursor.getString(_cursorIndexOfMobilePushNotificationId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpGivenName;
        _tmpGivenName = _cursor.getString(_cursorIndexOfGivenName);
        final String _tmpFamilyName;
        _tmpFamilyName = _cursor.getString(_cursorIndexOfFamilyName);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        final Date _tmpRegistrationDate;
        final Long _tmp;
        // A NULL date is passed to the converter as a null Long rather than being read with
        // getLong, so NULL stays distinct from a stored number.
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        _tmpRegistrationDate = __dateConverters.fromLong(_tmp);
        final boolean _tmpPasswordChanged;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPasswordChanged);
        // Any non-zero integer counts as true, so the 1 written by bind reads back as true and the
        // 0 as false.
        _tmpPasswordChanged = _tmp_1 != 0;
        final String _tmpMobilePlatform;
        _tmpMobilePlatform = _cursor.getString(_cursorIndexOfMobilePlatform);
        final String _tmpMobileAppVersion;
        _tmpMobileAppVersion = _cursor.getString(_cursorIndexOfMobileAppVersion);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final boolean _tmpPrivacyAccepted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPrivacyAccepted);
        _tmpPrivacyAccepted = _tmp_2 != 0;
        final boolean _tmpCommercialUseAgreement;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCommercialUseAgreement);
        _tmpCommercialUseAgreement = _tmp_3 != 0;
        final boolean _tmpThirdPartiesAgreement;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfThirdPartiesAgreement);
        _tmpThirdPartiesAgreement = _tmp_4 != 0;
        final boolean _tmpProfilingAgreement;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfProfilingAgreement);
        _tmpProfilingAgreement = _tmp_5 != 0;
        // The bean is built through its constructor, with fields in the same fourteen-column order
        // that the adapter binds.
        _result = new AccountBean(_tmpMobilePushNotificationId,_tmpEmail,_tmpGivenName,_tmpFamilyName,_tmpPhoneNumber,_tmpRegistrationDate,_tmpPasswordChanged,_tmpMobilePlatform,_tmpMobileAppVersion,_tmpLanguage,_tmpPrivacyAccepted,_tmpCommercialUseAgreement,_tmpThirdPartiesAgreement,_tmpProfilingAgreement);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including exceptions thrown
      // by a column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccountActivitiesOutput getAccountActivities() {
    // Reads only the row with id 1, so account_activity is treated as holding one current record
    // at that id.
    final String _sql = "SELECT * from account_activity WHERE id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOnDemandRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "onDemandRentalState");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrentCarBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCarBookingId");
      final int _cursorIndexOfCurrentCarBookingRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCarBookingRentalId");
      final int _cursorIndexOfCurrentOndemandCarRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOndemandCarRentalId");
      final int _cursorIndexOfCurrentOnDemandBikeRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOnDemandBikeRentalId");
      final int _cursorIndexOfCurrentPersonalChargingSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPersonalChargingSessionId");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final AccountActivitiesOutput _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // The id is read with getInt and boxed before it is passed to the constructor.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Long _tmpCurrentCarBookingId;
        if (_cursor.isNull(_cursorIndexOfCurrentCarBookingId)) {
          _tmpCurrentCarBookingId = null;
        } else {
          _tmpCurrentCarBookingId = _cursor.getLong(_cursorIndexOfCurrentCarBookingId);
        }
        final Long _tmpCurrentCarBookingRentalId;
        if (_cursor.isNull(_cursorIndexOfCurrentCarBookingRentalId)) {
          _tmpCurrentCarBookingRentalId = null;
        } else {
          _tmpCurrentCarBookingRentalId = _cursor.getLong(_cursorIndexOfCurrentCarBookingRentalId);
        }
        final Long _tmpCurrentOndemandCarRentalId;
        if (_cursor.isNull(_cursorIndexOfCurrentOndemandCarRentalId)) {
          _tmpCurrentOndemandCarRentalId = null;
        } else {
          _tmpCurrentOndemandCarRentalId = _cursor.getLong(_cursorIndexOfCurrentOndemandCarRentalId);
        }
        final Long _tmpCurrentOnDemandBikeRentalId;
        if (_cursor.isNull(_cursorIndexOfCurrentOnDemandBikeRentalId)) {
          _tmpCurrentOnDemandBikeRentalId = null;
        } else {
          _tmpCurrentOnDemandBikeRentalId = _cursor.getLong(_cursorIndexOfCurrentOnDemandBikeRentalId);
        }
        final Long _tmpCurrentPersonalChargingSessionId;
        if (_cursor.isNull(_cursorIndexOfCurrentPersonalChargingSessionId)) {
          _tmpCurrentPersonalChargingSessionId = null;
        } else {
          _tmpCurrentPersonalChargingSessionId = _cursor.getLong(_cursorIndexOfCurrentPersonalChargingSessionId);
        }
        final String _tmpServerTime;
        _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        // The constructor takes seven values and not onDemandRentalState, so that column is
        // applied through the setter on the next line.
        _result = new AccountActivitiesOutput(_tmpId,_tmpCurrentCarBookingId,_tmpCurrentCarBookingRentalId,_tmpCurrentOndemandCarRentalId,_tmpCurrentOnDemandBikeRentalId,_tmpCurrentPersonalChargingSessionId,_tmpServerTime);
        _result.setOnDemandRentalState(_cursor.getString(_cursorIndexOfOnDemandRentalState));
      } else {
        // When there is no row with id 1, the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<AccountActivityData> getAccountActivitiesLive() {
    // Same query as getAccountActivities, but the result also carries the related car booking and
    // on-demand rental.
    final String _sql = "SELECT * from account_activity WHERE id=1";
    // Created once and reused every time the callable below reruns. For that reason it is not
    // released after a query, only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the callable whenever car_booking, on_demand or account_activity is
    // invalidated. A change to a related booking or rental therefore refreshes observers just as a
    // change to the activity row does. The true argument marks the query as one that runs in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_booking","on_demand","account_activity"}, true, new Callable<AccountActivityData>() {
      @Override
      public AccountActivityData call() throws Exception {
        // The main query and both relation queries share this transaction, so the related rows are
        // read from the same database state as the keys taken from the activity row.
        __db.beginTransaction();
        try {
          // The cursor is walked twice: first to collect keys, then to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfOnDemandRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "onDemandRentalState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCurrentCarBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCarBookingId");
            final int _cursorIndexOfCurrentCarBookingRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCarBookingRentalId");
            final int _cursorIndexOfCurrentOndemandCarRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOndemandCarRentalId");
            final int _cursorIndexOfCurrentOnDemandBikeRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOnDemandBikeRentalId");
            final int _cursorIndexOfCurrentPersonalChargingSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPersonalChargingSessionId");
            final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
            // Keys go into these maps with null values first. The fetch helpers later replace each
            // null with the loaded object, and a key with no matching row stays null.
            final LongSparseArray<CarBookingOutput> _collectionCurrentCarBooking = new LongSparseArray<CarBookingOutput>();
            final LongSparseArray<OnDemandCarRentalOutput> _collectionCurrentOnDemandCarRental = new LongSparseArray<OnDemandCarRentalOutput>();
            // First pass: each returned row adds the non-null value of each key column to its map.
            // A NULL key adds nothing, and repeated keys collapse into one entry.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfCurrentCarBookingId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfCurrentCarBookingId);
                _collectionCurrentCarBooking.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfCurrentCarBookingRentalId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCurrentCarBookingRentalId);
                _collectionCurrentOnDemandCarRental.put(_tmpKey_1, null);
              }
            }
            // Rewinds the cursor to before the first row once the key pass is done, ahead of the
            // build pass.
            _cursor.moveToPosition(-1);
            // Loads the related booking and rental objects in bulk before any result is built. An
            // empty key map makes the helper return without running a query.
            __fetchRelationshipcarBookingAscomLorsaliaNmCarsharingBeansV3CarBookingOutput(_collectionCurrentCarBooking);
            __fetchRelationshiponDemandAscomLorsaliaNmCarsharingBeansV3OnDemandCarRentalOutput(_collectionCurrentOnDemandCarRental);
            final AccountActivityData _result;
            // Only the first row is built. With no row the result is null, so observers receive
            // null rather than an empty wrapper.
            if(_cursor.moveToFirst()) {
              final AccountActivitiesOutput _tmpCurrent;
              // The activity record is built only when at least one of its eight columns is
              // non-null. A row whose columns are all NULL gives a null activity but still
              // produces a wrapper object.
              if (! (_cursor.isNull(_cursorIndexOfOnDemandRentalState) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCurrentCarBookingId) && _cursor.isNull(_cursorIndexOfCurrentCarBookingRentalId) && _cursor.isNull(_cursorIndexOfCurrentOndemandCarRentalId) && _cursor.isNull(_cursorIndexOfCurrentOnDemandBikeRentalId) && _cursor.isNull(_cursorIndexOfCurrentPersonalChargingSessionId) && _cursor.isNull(_cursorIndexOfServerTime))) {
                final Integer _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Long _tmpCurrentCarBookingId;
                if (_cursor.isNull(_cursorIndexOfCurrentCarBookingId)) {
                  _tmpCurrentCarBookingId = null;
                } else {
                  _tmpCurrentCarBookingId = _cursor.getLong(_cursorIndexOfCurrentCarBookingId);
                }
                final Long _tmpCurrentCarBookingRentalId;
                if (_cursor.isNull(_cursorIndexOfCurrentCarBookingRentalId)) {
                  _tmpCurrentCarBookingRentalId = null;
                } else {
                  _tmpCurrentCarBookingRentalId = _cursor.getLong(_cursorIndexOfCurrentCarBookingRentalId);
                }
                final Long _tmpCurrentOndemandCarRentalId;
                if (_cursor.isNull(_cursorIndexOfCurrentOndemandCarRentalId)) {
                  _tmpCurrentOndemandCarRentalId = null;
                } else {
                  _tmpCurrentOndemandCarRentalId = _cursor.getLong(_cursorIndexOfCurrentOndemandCarRentalId);
                }
                final Long _tmpCurrentOnDemandBikeRentalId;
                if (_cursor.isNull(_cursorIndexOfCurrentOnDemandBikeRentalId)) {
                  _tmpCurrentOnDemandBikeRentalId = null;
                } else {
                  _tmpCurrentOnDemandBikeRentalId = _cursor.getLong(_cursorIndexOfCurrentOnDemandBikeRentalId);
                }
                final Long _tmpCurrentPersonalChargingSessionId;
                if (_cursor.isNull(_cursorIndexOfCurrentPersonalChargingSessionId)) {
                  _tmpCurrentPersonalChargingSessionId = null;
                } else {
                  _tmpCurrentPersonalChargingSessionId = _cursor.getLong(_cursorIndexOfCurrentPersonalChargingSessionId);
                }
                final String _tmpServerTime;
                _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
                _tmpCurrent = new AccountActivitiesOutput(_tmpId,_tmpCurrentCarBookingId,_tmpCurrentCarBookingRentalId,_tmpCurrentOndemandCarRentalId,_tmpCurrentOnDemandBikeRentalId,_tmpCurrentPersonalChargingSessionId,_tmpServerTime);
                _tmpCurrent.setOnDemandRentalState(_cursor.getString(_cursorIndexOfOnDemandRentalState));
              }  else  {
                _tmpCurrent = null;
              }
              // Related objects are looked up with the same key columns the first pass used. A
              // NULL key column, or a key with no matching row, leaves the relation null.
              CarBookingOutput _tmpCurrentCarBooking_1 = null;
              if (! _cursor.isNull(_cursorIndexOfCurrentCarBookingId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfCurrentCarBookingId);
                _tmpCurrentCarBooking_1 = _collectionCurrentCarBooking.get(_tmpKey_2);
              }
              OnDemandCarRentalOutput _tmpCurrentOnDemandCarRental_1 = null;
              if (! _cursor.isNull(_cursorIndexOfCurrentCarBookingRentalId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrentCarBookingRentalId);
                _tmpCurrentOnDemandCarRental_1 = _collectionCurrentOnDemandCarRental.get(_tmpKey_3);
              }
              _result = new AccountActivityData(_tmpCurrent,_tmpCurrentCarBooking_1,_tmpCurrentOnDemandCarRental_1);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built. An exception skips this
            // line, and endTransaction then rolls back the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when the callable itself is garbage collected,
        // because every rerun of the LiveData reuses it.
        _statement.release();
      }
    });
  }

  /**
   * Fills a map from booking id to CarBookingOutput in place. On return, each key whose bookingId
   * exists in car_booking maps to a newly built object, and every other key still maps to null.
   */
  private void __fetchRelationshipcarBookingAscomLorsaliaNmCarsharingBeansV3CarBookingOutput(final LongSparseArray<CarBookingOutput> _map) {
    // An empty key set means there is nothing to fill, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in map order into inner maps of at most MAX_BIND_PARAMETER_CNT entries
      // each; 999 here is only the inner map's starting capacity.
      LongSparseArray<CarBookingOutput> _tmpInnerMap = new LongSparseArray<CarBookingOutput>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Example: with a limit of 999 and 2,500 keys, chunks of 999 and 999 are fetched inside the
      // loop and the remaining 502 after it. Each recursive call sees at most the limit and so
      // takes the single-query path.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcarBookingAscomLorsaliaNmCarsharingBeansV3CarBookingOutput(_tmpInnerMap);
          // Copies the loaded values back into the outer map. The chunk's keys already exist
          // there, so only null placeholders are overwritten and the map's size stays at _limit.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CarBookingOutput>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex has just been reset to 0 and this step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipcarBookingAscomLorsaliaNmCarsharingBeansV3CarBookingOutput(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list is what the index lookups below search for by name.
    _stringBuilder.append("SELECT `vehicleOpenedViaBT`,`vehicleClosedViaBT`,`plate`,`model`,`name`,`bookingId`,`rentalId`,`state`,`approvalMode`,`approvalDate`,`startDate`,`endDate`,`intermediateDestinationId`,`creationDate`,`createdBy`,`cancellationDate`,`cancelledBy`,`accountId`,`assignedVehicleId`,`preAssignedVehicleId`,`vehicleTypeId`,`departureParkingLotId`,`destinationParkingLotId`,`carpooling`,`seatsCount` FROM `car_booking` WHERE `bookingId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key; for example, three keys give "IN (?,?,?)". The argument count
    // equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order starting at argument 1, which pairs them one to one
    // with the placeholders.
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here; the live query calls this inside its own transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without a bookingId column, rows cannot be
      // matched to keys, so the method returns and leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "bookingId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is optional: a -1 index makes its field fall back to 0, null or false
      // instead of failing.
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndex(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndex(_cursor, "vehicleClosedViaBT");
      final int _cursorIndexOfPlate = CursorUtil.getColumnIndex(_cursor, "plate");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndex(_cursor, "model");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndex(_cursor, "bookingId");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndex(_cursor, "rentalId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndex(_cursor, "approvalMode");
      final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndex(_cursor, "approvalDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
      final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndex(_cursor, "intermediateDestinationId");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndex(_cursor, "creationDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
      final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndex(_cursor, "cancellationDate");
      final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndex(_cursor, "cancelledBy");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
      final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndex(_cursor, "assignedVehicleId");
      final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndex(_cursor, "preAssignedVehicleId");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndex(_cursor, "vehicleTypeId");
      final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndex(_cursor, "departureParkingLotId");
      final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndex(_cursor, "destinationParkingLotId");
      final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndex(_cursor, "carpooling");
      final int _cursorIndexOfSeatCount = CursorUtil.getColumnIndex(_cursor, "seatsCount");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // A row with a NULL bookingId cannot match any long key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are filled. If the result held two rows with the same key, the later
        // row would overwrite the earlier one.
        if (_map.containsKey(_tmpKey)) {
          final CarBookingOutput _item_1;
          final long _tmpBookingId;
          // When its column is missing, a primitive long field defaults to 0 and a nullable Long
          // field defaults to null.
          if (_cursorIndexOfBookingId == -1) {
            _tmpBookingId = 0;
          } else {
            _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
          }
          final Long _tmpRentalId;
          if (_cursorIndexOfRentalId == -1) {
            _tmpRentalId = null;
          } else {
            // Nullable id columns check isNull first, so NULL stays null instead of being read as
            // a number.
            if (_cursor.isNull(_cursorIndexOfRentalId)) {
              _tmpRentalId = null;
            } else {
              _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
            }
          }
          final CarState _tmpState;
          if (_cursorIndexOfState == -1) {
            _tmpState = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfState);
            // The stored state string is mapped to a CarState by CarStateConverter.
            _tmpState = __carStateConverter.fromString(_tmp);
          }
          final String _tmpApprovalMode;
          if (_cursorIndexOfApprovalMode == -1) {
            _tmpApprovalMode = null;
          } else {
            _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
          }
          final String _tmpApprovalDate;
          if (_cursorIndexOfApprovalDate == -1) {
            _tmpApprovalDate = null;
          } else {
            _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
          }
          final Date _tmpStartDate;
          if (_cursorIndexOfStartDate == -1) {
            _tmpStartDate = null;
          } else {
            final Long _tmp_1;
            // Date columns are read as a Long, or null for NULL, and converted to a Date by the
            // shared converter.
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverters.fromLong(_tmp_1);
          }
          final Date _tmpEndDate;
          if (_cursorIndexOfEndDate == -1) {
            _tmpEndDate = null;
          } else {
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverters.fromLong(_tmp_2);
          }
          final Long _tmpIntermediateDestinationId;
          if (_cursorIndexOfIntermediateDestinationId == -1) {
            _tmpIntermediateDestinationId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
              _tmpIntermediateDestinationId = null;
            } else {
              _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
            }
          }
          final String _tmpCreationDate;
          if (_cursorIndexOfCreationDate == -1) {
            _tmpCreationDate = null;
          } else {
            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
          }
          final String _tmpCreatedBy;
          if (_cursorIndexOfCreatedBy == -1) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
          }
          final String _tmpCancellationDate;
          if (_cursorIndexOfCancellationDate == -1) {
            _tmpCancellationDate = null;
          } else {
            _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
          }
          final String _tmpCancelledBy;
          if (_cursorIndexOfCancelledBy == -1) {
            _tmpCancelledBy = null;
          } else {
            _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
          }
          final long _tmpAccountId;
          if (_cursorIndexOfAccountId == -1) {
            _tmpAccountId = 0;
          } else {
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
          }
          final Long _tmpAssignedVehicleId;
          if (_cursorIndexOfAssignedVehicleId == -1) {
            _tmpAssignedVehicleId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
              _tmpAssignedVehicleId = null;
            } else {
              _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
            }
          }
          final long _tmpPreAssignedVehicleId;
          if (_cursorIndexOfPreAssignedVehicleId == -1) {
            _tmpPreAssignedVehicleId = 0;
          } else {
            _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
          }
          final long _tmpVehicleTypeId;
          if (_cursorIndexOfVehicleTypeId == -1) {
            _tmpVehicleTypeId = 0;
          } else {
            _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          }
          final long _tmpDepartureParkingLotId;
          if (_cursorIndexOfDepartureParkingLotId == -1) {
            _tmpDepartureParkingLotId = 0;
          } else {
            _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
          }
          final long _tmpDestinationParkingLotId;
          if (_cursorIndexOfDestinationParkingLotId == -1) {
            _tmpDestinationParkingLotId = 0;
          } else {
            _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
          }
          final boolean _tmpCarpooling;
          if (_cursorIndexOfCarpooling == -1) {
            _tmpCarpooling = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
            // Carpooling is stored as an integer; any non-zero value reads as true.
            _tmpCarpooling = _tmp_3 != 0;
          }
          final int _tmpSeatCount;
          if (_cursorIndexOfSeatCount == -1) {
            _tmpSeatCount = 0;
          } else {
            _tmpSeatCount = _cursor.getInt(_cursorIndexOfSeatCount);
          }
          // The constructor takes twenty values. The five remaining columns are applied through
          // setters only when they exist in the cursor; otherwise those fields keep whatever the
          // constructor set.
          _item_1 = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatCount);
          if (_cursorIndexOfVehicleOpenedViaBT != -1) {
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
            // The Bluetooth open and close flags use the integer encoding, where non-zero is true.
            _tmp_4 = _tmp_5 != 0;
            _item_1.setVehicleOpenedViaBT(_tmp_4);
          }
          if (_cursorIndexOfVehicleClosedViaBT != -1) {
            final boolean _tmp_6;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
            _tmp_6 = _tmp_7 != 0;
            _item_1.setVehicleClosedViaBT(_tmp_6);
          }
          if (_cursorIndexOfPlate != -1) {
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPlate);
            _item_1.setPlate(_tmp_8);
          }
          if (_cursorIndexOfModel != -1) {
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfModel);
            _item_1.setModel(_tmp_9);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmp_10);
          }
          // Replaces the null placeholder for this key with the built object.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Runs on every exit, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Same fill-in-place contract as the booking helper: keys are rentalIds in on_demand, and keys
   * with no matching row stay null.
   */
  private void __fetchRelationshiponDemandAscomLorsaliaNmCarsharingBeansV3OnDemandCarRentalOutput(final LongSparseArray<OnDemandCarRentalOutput> _map) {
    // An empty key set returns without a query.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the booking helper; each recursive call receives at most
      // MAX_BIND_PARAMETER_CNT keys.
      LongSparseArray<OnDemandCarRentalOutput> _tmpInnerMap = new LongSparseArray<OnDemandCarRentalOutput>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiponDemandAscomLorsaliaNmCarsharingBeansV3OnDemandCarRentalOutput(_tmpInnerMap);
          // Writes the chunk's loaded values back over their null placeholders. No new keys are
          // added, so _limit stays valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<OnDemandCarRentalOutput>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk when one is left.
      if (_tmpIndex > 0) {
        __fetchRelationshiponDemandAscomLorsaliaNmCarsharingBeansV3OnDemandCarRentalOutput(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `vehicleOpenedViaBT`,`vehicleClosedViaBT`,`rentalId`,`vehicleId`,`rentalState`,`pickupDate`,`dropoffDate`,`pickupParkingLotId`,`dropoffParkingLotId`,`distance`,`duration`,`serviceType`,`serverTime`,`prePickupExpirationDate`,`prePickupDate` FROM `on_demand` WHERE `rentalId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key; the arguments are bound in index order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a rentalId column, rows cannot be matched to keys, so the map is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rentalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Missing optional columns yield defaults rather than exceptions.
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndex(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndex(_cursor, "vehicleClosedViaBT");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndex(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndex(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndex(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndex(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndex(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndex(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndex(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndex(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndex(_cursor, "serverTime");
      final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndex(_cursor, "prePickupExpirationDate");
      final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndex(_cursor, "prePickupDate");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL rentalId cannot match a requested key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are filled; a repeated key in the result would keep the last row
        // read.
        if (_map.containsKey(_tmpKey)) {
          final OnDemandCarRentalOutput _item_1;
          final long _tmpRentalId;
          // The primitive rental and vehicle ids fall back to 0 when their columns are absent.
          if (_cursorIndexOfRentalId == -1) {
            _tmpRentalId = 0;
          } else {
            _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
          }
          final long _tmpVehicleId;
          if (_cursorIndexOfVehicleId == -1) {
            _tmpVehicleId = 0;
          } else {
            _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
          }
          final String _tmpRentalState;
          if (_cursorIndexOfRentalState == -1) {
            _tmpRentalState = null;
          } else {
            // rentalState is kept as a plain string with no converter.
            _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
          }
          final Date _tmpPickupDate;
          if (_cursorIndexOfPickupDate == -1) {
            _tmpPickupDate = null;
          } else {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPickupDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
            }
            // Pickup and dropoff dates go through the shared Long-to-Date converter. A NULL column
            // passes null into the converter.
            _tmpPickupDate = __dateConverters.fromLong(_tmp);
          }
          final Date _tmpDropoffDate;
          if (_cursorIndexOfDropoffDate == -1) {
            _tmpDropoffDate = null;
          } else {
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
            }
            _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
          }
          final long _tmpPickupParkingLotId;
          if (_cursorIndexOfPickupParkingLotId == -1) {
            _tmpPickupParkingLotId = 0;
          } else {
            _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
          }
          final long _tmpDropoffParkingLotId;
          if (_cursorIndexOfDropoffParkingLotId == -1) {
            _tmpDropoffParkingLotId = 0;
          } else {
            _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
          }
          // Distance and duration are nullable Longs, so NULL stays null.
          final Long _tmpDistance;
          if (_cursorIndexOfDistance == -1) {
            _tmpDistance = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
            }
          }
          final Long _tmpDuration;
          if (_cursorIndexOfDuration == -1) {
            _tmpDuration = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
          }
          final String _tmpServiceType;
          if (_cursorIndexOfServiceType == -1) {
            _tmpServiceType = null;
          } else {
            _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
          }
          final Date _tmpServerTime;
          if (_cursorIndexOfServerTime == -1) {
            _tmpServerTime = null;
          } else {
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfServerTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
            }
            // In on_demand, serverTime is stored as a long and becomes a Date, unlike the text
            // serverTime column of account_activity.
            _tmpServerTime = __dateConverters.fromLong(_tmp_2);
          }
          final Date _tmpPrePickupExpirationDate;
          if (_cursorIndexOfPrePickupExpirationDate == -1) {
            _tmpPrePickupExpirationDate = null;
          } else {
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
            }
            // The two pre-pickup dates use the same NULL-aware Long-to-Date conversion.
            _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
          }
          final Date _tmpPrePickupDate;
          if (_cursorIndexOfPrePickupDate == -1) {
            _tmpPrePickupDate = null;
          } else {
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
            }
            _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
          }
          // The constructor takes thirteen values. The Bluetooth flags are applied afterwards
          // through setters, only when their columns exist.
          _item_1 = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
          if (_cursorIndexOfVehicleOpenedViaBT != -1) {
            final boolean _tmp_5;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
            _tmp_5 = _tmp_6 != 0;
            _item_1.setVehicleOpenedViaBT(_tmp_5);
          }
          if (_cursorIndexOfVehicleClosedViaBT != -1) {
            final boolean _tmp_7;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
            _tmp_7 = _tmp_8 != 0;
            _item_1.setVehicleClosedViaBT(_tmp_7);
          }
          // Replaces this key's null placeholder with the loaded rental.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when rentalId is missing.
      _cursor.close();
    }
  }
}
