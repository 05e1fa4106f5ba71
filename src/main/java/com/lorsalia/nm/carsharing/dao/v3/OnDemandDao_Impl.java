/*
 * Persists on-demand car rentals in the on_demand table through Room and reads them back, alone or
 * joined with their vehicle and their pickup and dropoff parking lots. Writes go through one
 * insertion adapter and four shared statements, all set up in the constructor. Each write opens
 * and closes its own transaction after checking that the caller is not inside a suspending
 * transaction. Reads map cursor columns by name into OnDemandCarRentalOutput, VehicleOutput and
 * ParkingLotOutput, converting dates through DateConverters and the vehicle's service type through
 * ServiceTypeConverter. The RentalBookingData reads walk the rental rows twice: first to collect
 * vehicle and parking-lot keys, which two private batch loaders fill, then to build the result
 * from those filled maps.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput;
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput;
import com.lorsalia.nm.carsharing.beans.v3.ReferencePosition;
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData;
import com.lorsalia.nm.carsharing.beans.v3.ServiceType;
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput;
import com.lorsalia.nm.carsharing.beans.v3.VehiclePosition;
import com.lorsalia.nm.carsharing.beans.v3.VehicleStatus;
import com.lorsalia.nm.carsharing.database.converters.DateConverters;
import com.lorsalia.nm.carsharing.database.converters.ServiceTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract OnDemandDao by running fixed SQL against the database it is given. The
 * unchecked-warning suppression covers the (Map) casts in the parking-lot batch loader.
 */
@SuppressWarnings("unchecked")
public final class OnDemandDao_Impl extends OnDemandDao {
  /**
   * Every query, shared statement and transaction in the class goes through this one database
   * handle, and the constructor ties the adapter and statements to it.
   */
  private final RoomDatabase __db;

  /**
   * A single converter instance serves every method. fromDate turns a Date into a Long for
   * binding, and fromLong turns the stored Long back into a Date when a row is read.
   */
  private final DateConverters __dateConverters = new DateConverters();

  /**
   * Used only when reading vehicle rows, to turn the stored serviceType text into a ServiceType.
   * The rental's own serviceType stays a plain String and never passes through this converter.
   */
  private final ServiceTypeConverter __serviceTypeConverter = new ServiceTypeConverter();

  /**
   * Writes whole rentals with INSERT OR REPLACE, so a rental that conflicts with an existing row
   * on a unique key replaces that row instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<OnDemandCarRentalOutput> __insertionAdapterOfOnDemandCarRentalOutput;

  /**
   * Each SharedSQLiteStatement field holds one reusable statement. acquire hands it out and
   * release takes it back, so repeated calls avoid compiling the same SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleOpenedViaBT;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleClosedViaBT;

  /**
   * Sets up the insertion adapter and the four shared statements, each supplying only its SQL text
   * and, for the adapter, how to bind a rental. No statement is run here.
   */
  public OnDemandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnDemandCarRentalOutput = new EntityInsertionAdapter<OnDemandCarRentalOutput>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes parameter positions 1 to 15, and bind below must
        // follow it exactly. Adding or moving a column means changing both places together, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `on_demand` (`vehicleOpenedViaBT`,`vehicleClosedViaBT`,`rentalId`,`vehicleId`,`rentalState`,`pickupDate`,`dropoffDate`,`pickupParkingLotId`,`dropoffParkingLotId`,`distance`,`duration`,`serviceType`,`serverTime`,`prePickupExpirationDate`,`prePickupDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnDemandCarRentalOutput value) {
        final int _tmp;
        // Booleans are stored as 1 or 0. The read paths treat any non-zero value as true, so a
        // stored 2 would also read back as true.
        _tmp = value.getVehicleOpenedViaBT() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getVehicleClosedViaBT() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        stmt.bindLong(3, value.getRentalId());
        stmt.bindLong(4, value.getVehicleId());
        // A null rentalState is written as NULL rather than as an empty string. getString returns
        // null for it on the way back.
        if (value.getRentalState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRentalState());
        }
        // Each date passes through fromDate first. Whatever Long comes back decides the binding:
        // null binds NULL, and any other value binds that long.
        final Long _tmp_2 = __dateConverters.fromDate(value.getPickupDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Long _tmp_3 = __dateConverters.fromDate(value.getDropoffDate());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        // The two parking-lot ids are bound as plain longs with no NULL branch. The relation reads
        // later look them up again as text keys.
        stmt.bindLong(8, value.getPickupParkingLotId());
        stmt.bindLong(9, value.getDropoffParkingLotId());
        // distance and duration are boxed values. null binds NULL, and any other value is unboxed
        // and bound as a long. The reads turn NULL back into null with isNull checks.
        if (value.getDistance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDistance());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDuration());
        }
        // The rental's serviceType is stored exactly as the String it holds, unlike the vehicle
        // table's serviceType, which is converted to a ServiceType when read.
        if (value.getServiceType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceType());
        }
        // serverTime and the two pre-pickup dates follow the same rule as pickupDate: convert
        // first, then bind NULL or the long depending on the converter's result.
        final Long _tmp_4 = __dateConverters.fromDate(value.getServerTime());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final Long _tmp_5 = __dateConverters.fromDate(value.getPrePickupExpirationDate());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        final Long _tmp_6 = __dateConverters.fromDate(value.getPrePickupDate());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_6);
        }
      }
    };
    // Deletes only the rows whose rentalId equals the bound value. Rows in the vehicle and
    // parking_lot tables are never touched by this statement.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM on_demand WHERE rentalId=?";
        return _query;
      }
    };
    // Clears every row of on_demand in one statement. The vehicle and parking_lot tables are left
    // as they are.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM on_demand";
        return _query;
      }
    };
    // Sets one flag column for the matching rentalId and leaves every other column of that row
    // unchanged. The closed-flag statement below works the same way on its own column.
    this.__preparedStmtOfUpdateVehicleOpenedViaBT = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE on_demand SET vehicleOpenedViaBT=? WHERE rentalId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleClosedViaBT = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE on_demand SET vehicleClosedViaBT=? WHERE rentalId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<OnDemandCarRentalOutput> rentals) {
    // Room's guard that makes this blocking call fail when the calling thread is already inside a
    // suspending, coroutine-based transaction, instead of letting it run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT once for each rental, reusing its compiled
      // statement across the whole list.
      __insertionAdapterOfOnDemandCarRentalOutput.insert(rentals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(OnDemandCarRentalOutput o) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnDemandCarRentalOutput.insert(o);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(long rentalID) {
    __db.assertNotSuspendingTransaction();
    // The statement acquired here must go back through release. That happens in the finally block,
    // after the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rentalID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block so the shared statement is handed back even when the
      // delete or the commit throws.
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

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

  @Override
  public void updateVehicleOpenedViaBT(long id, boolean opened) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleOpenedViaBT.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Converts the boolean to the same 1/0 encoding the insertion adapter uses, so reads treat the
    // stored value the same way.
    _tmp = opened ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleOpenedViaBT.release(_stmt);
    }
  }

  @Override
  public void updateVehicleClosedViaBT(long id, boolean closed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleClosedViaBT.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = closed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleClosedViaBT.release(_stmt);
    }
  }

  @Override
  public Object getVehicleByID(final long id, Continuation<? super VehicleOutput> continuation) {
    final String _sql = "SELECT * FROM vehicle WHERE id = ?";
    // The query is acquired and bound on the caller's side but only run later inside the callable.
    // That is why it is released in the callable's finally block, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<VehicleOutput>() {
      @Override
      public VehicleOutput call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a named column is absent from the result. A vehicle
          // table that lost a column therefore fails here instead of producing defaults, unlike
          // the batch loader further down.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfBluetoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothEnabled");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfFuelSupply = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelSupply");
          final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
          final int _cursorIndexOfVehicleTypeSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeSegment");
          final int _cursorIndexOfZtlAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "ztlAccess");
          final int _cursorIndexOfReferenceParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceParkingLotId");
          final int _cursorIndexOfFleetId = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetId");
          final int _cursorIndexOfSharingState = CursorUtil.getColumnIndexOrThrow(_cursor, "sharingState");
          final int _cursorIndexOfOutOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfService");
          final int _cursorIndexOfChargingState = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingState");
          final int _cursorIndexOfStatusFuelLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "status_fuelLevel");
          final int _cursorIndexOfStatusAlternativeFuelLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "status_alternativeFuelLevel");
          final int _cursorIndexOfStatusRangeKm = CursorUtil.getColumnIndexOrThrow(_cursor, "status_rangeKm");
          final int _cursorIndexOfStatusPositionLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "status_position_latitude");
          final int _cursorIndexOfStatusPositionLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "status_position_longitude");
          final VehicleOutput _result;
          // Only the first matching row is read. Any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpRange;
            _tmpRange = _cursor.getString(_cursorIndexOfRange);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            final String _tmpPlate;
            _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            final boolean _tmpBluetoothEnabled;
            final int _tmp;
            // Stored flags are turned back into booleans by testing for non-zero. The same rule
            // applies to ztlAccess and outOfService below.
            _tmp = _cursor.getInt(_cursorIndexOfBluetoothEnabled);
            _tmpBluetoothEnabled = _tmp != 0;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpQrCode;
            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            final ServiceType _tmpServiceType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfServiceType);
            // The raw serviceType text is handed to the converter. How a null or unknown value is
            // treated is decided there.
            _tmpServiceType = __serviceTypeConverter.fromString(_tmp_1);
            final String _tmpFuelSupply;
            _tmpFuelSupply = _cursor.getString(_cursorIndexOfFuelSupply);
            final int _tmpSeatsCount;
            _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
            final String _tmpVehicleTypeSegment;
            _tmpVehicleTypeSegment = _cursor.getString(_cursorIndexOfVehicleTypeSegment);
            final boolean _tmpZtlAccess;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfZtlAccess);
            _tmpZtlAccess = _tmp_2 != 0;
            final long _tmpReferenceParkingLotId;
            _tmpReferenceParkingLotId = _cursor.getLong(_cursorIndexOfReferenceParkingLotId);
            final long _tmpFleetId;
            _tmpFleetId = _cursor.getLong(_cursorIndexOfFleetId);
            final String _tmpSharingState;
            _tmpSharingState = _cursor.getString(_cursorIndexOfSharingState);
            final boolean _tmpOutOfService;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfOutOfService);
            _tmpOutOfService = _tmp_3 != 0;
            final String _tmpChargingState;
            _tmpChargingState = _cursor.getString(_cursorIndexOfChargingState);
            final VehicleStatus _tmpStatus;
            // The embedded VehicleStatus is built only when at least one of its five columns is
            // non-null. When all five are NULL, the vehicle gets a null status instead of a status
            // full of zeros.
            if (!(_cursor.isNull(_cursorIndexOfStatusFuelLevel) && _cursor.isNull(_cursorIndexOfStatusAlternativeFuelLevel) && _cursor.isNull(_cursorIndexOfStatusRangeKm) && _cursor.isNull(_cursorIndexOfStatusPositionLatitude) && _cursor.isNull(_cursorIndexOfStatusPositionLongitude))) {
              final long _tmpFuelLevel;
              // The two fuel levels are read with getLong and no null check, so a NULL column
              // reads as 0 on Android cursors. For example, fuel NULL and rangeKm 120 gives a
              // status with fuelLevel 0 and rangeKm 120.
              _tmpFuelLevel = _cursor.getLong(_cursorIndexOfStatusFuelLevel);
              final long _tmpAlternativeFuelLevel;
              _tmpAlternativeFuelLevel = _cursor.getLong(_cursorIndexOfStatusAlternativeFuelLevel);
              final Long _tmpRangeKm;
              // rangeKm is a boxed Long, so NULL here is kept as null rather than becoming 0.
              if (_cursor.isNull(_cursorIndexOfStatusRangeKm)) {
                _tmpRangeKm = null;
              } else {
                _tmpRangeKm = _cursor.getLong(_cursorIndexOfStatusRangeKm);
              }
              final VehiclePosition _tmpPosition;
              // A position is built when latitude or longitude is non-null. If only one of them is
              // set, the other reads as 0.0 through getDouble. For example, latitude 45.1 with
              // longitude NULL gives (45.1, 0.0).
              if (!(_cursor.isNull(_cursorIndexOfStatusPositionLatitude) && _cursor.isNull(_cursorIndexOfStatusPositionLongitude))) {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfStatusPositionLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfStatusPositionLongitude);
                _tmpPosition = new VehiclePosition(_tmpLatitude,_tmpLongitude);
              }  else  {
                _tmpPosition = null;
              }
              _tmpStatus = new VehicleStatus(_tmpPosition,_tmpFuelLevel,_tmpAlternativeFuelLevel,_tmpRangeKm);
            }  else  {
              _tmpStatus = null;
            }
            // The 19 constructor arguments follow VehicleOutput's parameter order, not the column
            // order of the SELECT, so a reorder there must be matched here.
            _result = new VehicleOutput(_tmpId,_tmpBrand,_tmpRange,_tmpModel,_tmpPlate,_tmpBluetoothEnabled,_tmpName,_tmpQrCode,_tmpServiceType,_tmpFuelSupply,_tmpSeatsCount,_tmpVehicleTypeSegment,_tmpZtlAccess,_tmpReferenceParkingLotId,_tmpFleetId,_tmpSharingState,_tmpOutOfService,_tmpChargingState,_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping throws, since both
          // happen in this finally block.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<OnDemandCarRentalOutput> getAll() {
    final String _sql = "SELECT * FROM on_demand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupExpirationDate");
      final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupDate");
      // Sized from the cursor's row count so adding every row needs no regrowth.
      final List<OnDemandCarRentalOutput> _result = new ArrayList<OnDemandCarRentalOutput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OnDemandCarRentalOutput _item;
        final long _tmpRentalId;
        _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        final String _tmpRentalState;
        _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
        final Date _tmpPickupDate;
        final Long _tmp;
        // NULL date columns become a null Long before conversion, since getLong would otherwise
        // turn them into 0. Non-null values are passed to fromLong as the stored millisecond-style
        // long that fromDate produced.
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        }
        _tmpPickupDate = __dateConverters.fromLong(_tmp);
        final Date _tmpDropoffDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
        }
        _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
        final long _tmpPickupParkingLotId;
        _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
        final long _tmpDropoffParkingLotId;
        _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
        final Long _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        final Date _tmpServerTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
        }
        _tmpServerTime = __dateConverters.fromLong(_tmp_2);
        final Date _tmpPrePickupExpirationDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
        }
        _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
        final Date _tmpPrePickupDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
        }
        _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
        // The constructor takes 13 fields. The two flag columns are not among them, so they are
        // set right after construction from their stored 1/0 values.
        _item = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        _tmpVehicleOpenedViaBT = _tmp_5 != 0;
        _item.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_6 != 0;
        _item.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OnDemandCarRentalOutput getByID(long id) {
    final String _sql = "SELECT * FROM on_demand WHERE rentalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupExpirationDate");
      final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupDate");
      final OnDemandCarRentalOutput _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRentalId;
        _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        final String _tmpRentalState;
        _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
        final Date _tmpPickupDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        }
        _tmpPickupDate = __dateConverters.fromLong(_tmp);
        final Date _tmpDropoffDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
        }
        _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
        final long _tmpPickupParkingLotId;
        _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
        final long _tmpDropoffParkingLotId;
        _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
        final Long _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        final Date _tmpServerTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
        }
        _tmpServerTime = __dateConverters.fromLong(_tmp_2);
        final Date _tmpPrePickupExpirationDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
        }
        _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
        final Date _tmpPrePickupDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
        }
        _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
        _result = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        _tmpVehicleOpenedViaBT = _tmp_5 != 0;
        _result.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_6 != 0;
        _result.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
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
  public RentalBookingData getRentalByID(long id) {
    final String _sql = "SELECT * FROM on_demand WHERE rentalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Passing true lets Room copy the result into memory when it would not fit one cursor window.
    // The cursor is walked twice below, and both passes must see the same rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupExpirationDate");
      final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupDate");
      // Maps from related key to object, all starting with null values. The first pass only
      // registers keys, and the batch loaders then replace the nulls with the rows they find.
      final LongSparseArray<VehicleOutput> _collectionVehicle = new LongSparseArray<VehicleOutput>();
      final ArrayMap<String, ParkingLotOutput> _collectionParkingLot = new ArrayMap<String, ParkingLotOutput>();
      final ArrayMap<String, ParkingLotOutput> _collectionParkingLot_1 = new ArrayMap<String, ParkingLotOutput>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfVehicleId);
        // Putting the same key twice keeps one entry. Three rental rows that all point at
        // vehicleId 9 therefore cause a single lookup of vehicle 9.
        _collectionVehicle.put(_tmpKey, null);
        final String _tmpKey_1;
        // Parking-lot ids are read as text, because the parking-lot loader is keyed by String. A
        // stored number such as 42 comes back as "42". Pickup and dropoff keys are kept in
        // separate maps so each side looks up its own lot.
        _tmpKey_1 = _cursor.getString(_cursorIndexOfPickupParkingLotId);
        _collectionParkingLot.put(_tmpKey_1, null);
        final String _tmpKey_2;
        _tmpKey_2 = _cursor.getString(_cursorIndexOfDropoffParkingLotId);
        _collectionParkingLot_1.put(_tmpKey_2, null);
      }
      // Resets the cursor after the key-collection pass so the result pass starts again from the
      // top.
      _cursor.moveToPosition(-1);
      // Runs one IN query per map, or several batched queries for large maps. Keys with no
      // matching row keep their null value.
      __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_collectionVehicle);
      __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionParkingLot);
      __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionParkingLot_1);
      final RentalBookingData _result;
      if(_cursor.moveToFirst()) {
        final OnDemandCarRentalOutput _tmpRentalOutput;
        // The rental object is null only when every one of its 15 columns is NULL. A single
        // non-null column is enough to build it, with NULL primitives read as 0.
        if (!(_cursor.isNull(_cursorIndexOfVehicleOpenedViaBT) && _cursor.isNull(_cursorIndexOfVehicleClosedViaBT) && _cursor.isNull(_cursorIndexOfRentalId) && _cursor.isNull(_cursorIndexOfVehicleId) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfPickupDate) && _cursor.isNull(_cursorIndexOfDropoffDate) && _cursor.isNull(_cursorIndexOfPickupParkingLotId) && _cursor.isNull(_cursorIndexOfDropoffParkingLotId) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServerTime) && _cursor.isNull(_cursorIndexOfPrePickupExpirationDate) && _cursor.isNull(_cursorIndexOfPrePickupDate))) {
          final long _tmpRentalId;
          _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
          final long _tmpVehicleId;
          _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
          final String _tmpRentalState;
          _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
          final Date _tmpPickupDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfPickupDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
          }
          _tmpPickupDate = __dateConverters.fromLong(_tmp);
          final Date _tmpDropoffDate;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
          }
          _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
          final long _tmpPickupParkingLotId;
          _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
          final long _tmpDropoffParkingLotId;
          _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
          final Long _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final String _tmpServiceType;
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
          final Date _tmpServerTime;
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfServerTime)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
          }
          _tmpServerTime = __dateConverters.fromLong(_tmp_2);
          final Date _tmpPrePickupExpirationDate;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
          }
          _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
          final Date _tmpPrePickupDate;
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
          }
          _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
          _tmpRentalOutput = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
          final boolean _tmpVehicleOpenedViaBT;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
          _tmpVehicleOpenedViaBT = _tmp_5 != 0;
          _tmpRentalOutput.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
          final boolean _tmpVehicleClosedViaBT;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
          _tmpVehicleClosedViaBT = _tmp_6 != 0;
          _tmpRentalOutput.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
        }  else  {
          _tmpRentalOutput = null;
        }
        // The related objects are looked up with the same keys the first pass registered. A
        // vehicle or lot absent from its table comes back as null inside the booking data.
        final VehicleOutput _tmpVehicleOutput;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfVehicleId);
        _tmpVehicleOutput = _collectionVehicle.get(_tmpKey_3);
        final ParkingLotOutput _tmpPickupParkingLotOutput;
        final String _tmpKey_4;
        _tmpKey_4 = _cursor.getString(_cursorIndexOfPickupParkingLotId);
        _tmpPickupParkingLotOutput = _collectionParkingLot.get(_tmpKey_4);
        final ParkingLotOutput _tmpDropoffParkingLotOutput;
        final String _tmpKey_5;
        _tmpKey_5 = _cursor.getString(_cursorIndexOfDropoffParkingLotId);
        _tmpDropoffParkingLotOutput = _collectionParkingLot_1.get(_tmpKey_5);
        // Combines the four parts. Any of the three related parts may be null, as can the rental
        // itself under the all-NULL rule above.
        _result = new RentalBookingData(_tmpRentalOutput,_tmpVehicleOutput,_tmpPickupParkingLotOutput,_tmpDropoffParkingLotOutput);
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
  public LiveData<RentalBookingData> getByIDLive(long rentalId) {
    final String _sql = "SELECT * FROM on_demand WHERE rentalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rentalId);
    // All three tables are listed because the result reads from each. Leaving one out would stop
    // changes in that table from refreshing observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle",
        "parking_lot",
        "on_demand"}, false, new Callable<RentalBookingData>() {
      @Override
      public RentalBookingData call() throws Exception {
        // The bound statement is reused on every re-run, so only the cursor is closed here, in
        // this callable's finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
          final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
          final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
          final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
          final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
          final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
          final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
          final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
          final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupExpirationDate");
          final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupDate");
          final LongSparseArray<VehicleOutput> _collectionVehicle = new LongSparseArray<VehicleOutput>();
          final ArrayMap<String, ParkingLotOutput> _collectionParkingLot = new ArrayMap<String, ParkingLotOutput>();
          final ArrayMap<String, ParkingLotOutput> _collectionParkingLot_1 = new ArrayMap<String, ParkingLotOutput>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfVehicleId);
            _collectionVehicle.put(_tmpKey, null);
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfPickupParkingLotId);
            _collectionParkingLot.put(_tmpKey_1, null);
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfDropoffParkingLotId);
            _collectionParkingLot_1.put(_tmpKey_2, null);
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_collectionVehicle);
          __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionParkingLot);
          __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionParkingLot_1);
          final RentalBookingData _result;
          if(_cursor.moveToFirst()) {
            final OnDemandCarRentalOutput _tmpRentalOutput;
            if (!(_cursor.isNull(_cursorIndexOfVehicleOpenedViaBT) && _cursor.isNull(_cursorIndexOfVehicleClosedViaBT) && _cursor.isNull(_cursorIndexOfRentalId) && _cursor.isNull(_cursorIndexOfVehicleId) && _cursor.isNull(_cursorIndexOfRentalState) && _cursor.isNull(_cursorIndexOfPickupDate) && _cursor.isNull(_cursorIndexOfDropoffDate) && _cursor.isNull(_cursorIndexOfPickupParkingLotId) && _cursor.isNull(_cursorIndexOfDropoffParkingLotId) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServerTime) && _cursor.isNull(_cursorIndexOfPrePickupExpirationDate) && _cursor.isNull(_cursorIndexOfPrePickupDate))) {
              final long _tmpRentalId;
              _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
              final long _tmpVehicleId;
              _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
              final String _tmpRentalState;
              _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
              final Date _tmpPickupDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfPickupDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
              }
              _tmpPickupDate = __dateConverters.fromLong(_tmp);
              final Date _tmpDropoffDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
              }
              _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
              final long _tmpPickupParkingLotId;
              _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
              final long _tmpDropoffParkingLotId;
              _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
              final Long _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
              }
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              final String _tmpServiceType;
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
              final Date _tmpServerTime;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfServerTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
              }
              _tmpServerTime = __dateConverters.fromLong(_tmp_2);
              final Date _tmpPrePickupExpirationDate;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
              }
              _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
              final Date _tmpPrePickupDate;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
              }
              _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
              _tmpRentalOutput = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
              final boolean _tmpVehicleOpenedViaBT;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
              _tmpVehicleOpenedViaBT = _tmp_5 != 0;
              _tmpRentalOutput.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
              final boolean _tmpVehicleClosedViaBT;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
              _tmpVehicleClosedViaBT = _tmp_6 != 0;
              _tmpRentalOutput.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
            }  else  {
              _tmpRentalOutput = null;
            }
            final VehicleOutput _tmpVehicleOutput;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfVehicleId);
            _tmpVehicleOutput = _collectionVehicle.get(_tmpKey_3);
            final ParkingLotOutput _tmpPickupParkingLotOutput;
            final String _tmpKey_4;
            _tmpKey_4 = _cursor.getString(_cursorIndexOfPickupParkingLotId);
            _tmpPickupParkingLotOutput = _collectionParkingLot.get(_tmpKey_4);
            final ParkingLotOutput _tmpDropoffParkingLotOutput;
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfDropoffParkingLotId);
            _tmpDropoffParkingLotOutput = _collectionParkingLot_1.get(_tmpKey_5);
            _result = new RentalBookingData(_tmpRentalOutput,_tmpVehicleOutput,_tmpPickupParkingLotOutput,_tmpDropoffParkingLotOutput);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable object is finalized, because the callable may
      // run many times over the LiveData's life and needs the bound statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public OnDemandCarRentalOutput getRentalByVehicleID(long vehicleId) {
    final String _sql = "SELECT * FROM on_demand WHERE vehicleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
      final int _cursorIndexOfRentalState = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalState");
      final int _cursorIndexOfPickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDate");
      final int _cursorIndexOfDropoffDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffDate");
      final int _cursorIndexOfPickupParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupParkingLotId");
      final int _cursorIndexOfDropoffParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropoffParkingLotId");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTime");
      final int _cursorIndexOfPrePickupExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupExpirationDate");
      final int _cursorIndexOfPrePickupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "prePickupDate");
      final OnDemandCarRentalOutput _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRentalId;
        _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        final String _tmpRentalState;
        _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
        final Date _tmpPickupDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfPickupDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfPickupDate);
        }
        _tmpPickupDate = __dateConverters.fromLong(_tmp);
        final Date _tmpDropoffDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDropoffDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDropoffDate);
        }
        _tmpDropoffDate = __dateConverters.fromLong(_tmp_1);
        final long _tmpPickupParkingLotId;
        _tmpPickupParkingLotId = _cursor.getLong(_cursorIndexOfPickupParkingLotId);
        final long _tmpDropoffParkingLotId;
        _tmpDropoffParkingLotId = _cursor.getLong(_cursorIndexOfDropoffParkingLotId);
        final Long _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        final Date _tmpServerTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfServerTime);
        }
        _tmpServerTime = __dateConverters.fromLong(_tmp_2);
        final Date _tmpPrePickupExpirationDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrePickupExpirationDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfPrePickupExpirationDate);
        }
        _tmpPrePickupExpirationDate = __dateConverters.fromLong(_tmp_3);
        final Date _tmpPrePickupDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrePickupDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfPrePickupDate);
        }
        _tmpPrePickupDate = __dateConverters.fromLong(_tmp_4);
        _result = new OnDemandCarRentalOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpPrePickupExpirationDate,_tmpPrePickupDate);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        _tmpVehicleOpenedViaBT = _tmp_5 != 0;
        _result.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_6 != 0;
        _result.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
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
   * Fills the given map in place. Each key is a vehicle id, and its value becomes the matching
   * VehicleOutput. Keys with no vehicle row stay null.
   */
  private void __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(
      LongSparseArray<VehicleOutput> _map) {
    // An empty map needs no query and is left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // Splits key sets larger than Room's bind-parameter cap into batches. Each batch calls this
    // method again, where it is small enough for a single query. For example, with the cap at 999,
    // 2,500 keys are fetched as batches of 999, 999 and 502.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<VehicleOutput> _tmpInnerMap = new LongSparseArray<VehicleOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies keys into the batch with null values. Counting through the outer map by index
        // keeps every key in exactly one batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_tmpInnerMap);
          // Copies the filled values from the batch back into the caller's map, overwriting the
          // null placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VehicleOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch. The check skips it when the key count was an exact
      // multiple of the cap.
      if (_tmpIndex > 0) {
        __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the vehicle columns explicitly, then appends one "?" placeholder per key to the IN
    // clause.
    _stringBuilder.append("SELECT `id`,`brand`,`range`,`model`,`plate`,`bluetoothEnabled`,`name`,`qrCode`,`serviceType`,`fuelSupply`,`seatsCount`,`vehicleTypeSegment`,`ztlAccess`,`referenceParkingLotId`,`fleetId`,`sharingState`,`outOfService`,`chargingState`,`status_fuelLevel`,`status_alternativeFuelLevel`,`status_rangeKm`,`status_position_latitude`,`status_position_longitude` FROM `vehicle` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Writes comma-separated placeholders, so 3 keys give "?,?,?". The bound argument count must
    // match this number.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, filling positions 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for an absent column. If even id is missing, rows cannot be
      // matched to keys, so the method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(_cursor, "brand");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndex(_cursor, "range");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndex(_cursor, "model");
      final int _cursorIndexOfPlate = CursorUtil.getColumnIndex(_cursor, "plate");
      final int _cursorIndexOfBluetoothEnabled = CursorUtil.getColumnIndex(_cursor, "bluetoothEnabled");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndex(_cursor, "qrCode");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndex(_cursor, "serviceType");
      final int _cursorIndexOfFuelSupply = CursorUtil.getColumnIndex(_cursor, "fuelSupply");
      final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndex(_cursor, "seatsCount");
      final int _cursorIndexOfVehicleTypeSegment = CursorUtil.getColumnIndex(_cursor, "vehicleTypeSegment");
      final int _cursorIndexOfZtlAccess = CursorUtil.getColumnIndex(_cursor, "ztlAccess");
      final int _cursorIndexOfReferenceParkingLotId = CursorUtil.getColumnIndex(_cursor, "referenceParkingLotId");
      final int _cursorIndexOfFleetId = CursorUtil.getColumnIndex(_cursor, "fleetId");
      final int _cursorIndexOfSharingState = CursorUtil.getColumnIndex(_cursor, "sharingState");
      final int _cursorIndexOfOutOfService = CursorUtil.getColumnIndex(_cursor, "outOfService");
      final int _cursorIndexOfChargingState = CursorUtil.getColumnIndex(_cursor, "chargingState");
      final int _cursorIndexOfStatusFuelLevel = CursorUtil.getColumnIndex(_cursor, "status_fuelLevel");
      final int _cursorIndexOfStatusAlternativeFuelLevel = CursorUtil.getColumnIndex(_cursor, "status_alternativeFuelLevel");
      final int _cursorIndexOfStatusRangeKm = CursorUtil.getColumnIndex(_cursor, "status_rangeKm");
      final int _cursorIndexOfStatusPositionLatitude = CursorUtil.getColumnIndex(_cursor, "status_position_latitude");
      final int _cursorIndexOfStatusPositionLongitude = CursorUtil.getColumnIndex(_cursor, "status_position_longitude");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were asked for are filled. Rows returned for any other id are skipped.
        if (_map.containsKey(_tmpKey)) {
          final VehicleOutput _item_1;
          final long _tmpId;
          // Unlike getVehicleByID, a missing column falls back to a default: 0 for numbers, false
          // for flags and null for objects.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpBrand;
          if (_cursorIndexOfBrand == -1) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
          }
          final String _tmpRange;
          if (_cursorIndexOfRange == -1) {
            _tmpRange = null;
          } else {
            _tmpRange = _cursor.getString(_cursorIndexOfRange);
          }
          final String _tmpModel;
          if (_cursorIndexOfModel == -1) {
            _tmpModel = null;
          } else {
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
          }
          final String _tmpPlate;
          if (_cursorIndexOfPlate == -1) {
            _tmpPlate = null;
          } else {
            _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
          }
          final boolean _tmpBluetoothEnabled;
          final int _tmp;
          if (_cursorIndexOfBluetoothEnabled == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfBluetoothEnabled);
          }
          _tmpBluetoothEnabled = _tmp != 0;
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpQrCode;
          if (_cursorIndexOfQrCode == -1) {
            _tmpQrCode = null;
          } else {
            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
          }
          final ServiceType _tmpServiceType;
          if (_cursorIndexOfServiceType == -1) {
            _tmpServiceType = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfServiceType);
            _tmpServiceType = __serviceTypeConverter.fromString(_tmp_1);
          }
          final String _tmpFuelSupply;
          if (_cursorIndexOfFuelSupply == -1) {
            _tmpFuelSupply = null;
          } else {
            _tmpFuelSupply = _cursor.getString(_cursorIndexOfFuelSupply);
          }
          final int _tmpSeatsCount;
          if (_cursorIndexOfSeatsCount == -1) {
            _tmpSeatsCount = 0;
          } else {
            _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
          }
          final String _tmpVehicleTypeSegment;
          if (_cursorIndexOfVehicleTypeSegment == -1) {
            _tmpVehicleTypeSegment = null;
          } else {
            _tmpVehicleTypeSegment = _cursor.getString(_cursorIndexOfVehicleTypeSegment);
          }
          final boolean _tmpZtlAccess;
          final int _tmp_2;
          if (_cursorIndexOfZtlAccess == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfZtlAccess);
          }
          _tmpZtlAccess = _tmp_2 != 0;
          final long _tmpReferenceParkingLotId;
          if (_cursorIndexOfReferenceParkingLotId == -1) {
            _tmpReferenceParkingLotId = 0;
          } else {
            _tmpReferenceParkingLotId = _cursor.getLong(_cursorIndexOfReferenceParkingLotId);
          }
          final long _tmpFleetId;
          if (_cursorIndexOfFleetId == -1) {
            _tmpFleetId = 0;
          } else {
            _tmpFleetId = _cursor.getLong(_cursorIndexOfFleetId);
          }
          final String _tmpSharingState;
          if (_cursorIndexOfSharingState == -1) {
            _tmpSharingState = null;
          } else {
            _tmpSharingState = _cursor.getString(_cursorIndexOfSharingState);
          }
          final boolean _tmpOutOfService;
          final int _tmp_3;
          if (_cursorIndexOfOutOfService == -1) {
            _tmp_3 = 0;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfOutOfService);
          }
          _tmpOutOfService = _tmp_3 != 0;
          final String _tmpChargingState;
          if (_cursorIndexOfChargingState == -1) {
            _tmpChargingState = null;
          } else {
            _tmpChargingState = _cursor.getString(_cursorIndexOfChargingState);
          }
          final VehicleStatus _tmpStatus;
          // Same rule as the single-vehicle read, except that an absent status column counts as
          // NULL. The status is built only when at least one of the five columns exists and is
          // non-null.
          if (!((_cursorIndexOfStatusFuelLevel == -1 || _cursor.isNull(_cursorIndexOfStatusFuelLevel)) && (_cursorIndexOfStatusAlternativeFuelLevel == -1 || _cursor.isNull(_cursorIndexOfStatusAlternativeFuelLevel)) && (_cursorIndexOfStatusRangeKm == -1 || _cursor.isNull(_cursorIndexOfStatusRangeKm)) && (_cursorIndexOfStatusPositionLatitude == -1 || _cursor.isNull(_cursorIndexOfStatusPositionLatitude)) && (_cursorIndexOfStatusPositionLongitude == -1 || _cursor.isNull(_cursorIndexOfStatusPositionLongitude)))) {
            final long _tmpFuelLevel;
            if (_cursorIndexOfStatusFuelLevel == -1) {
              _tmpFuelLevel = 0;
            } else {
              _tmpFuelLevel = _cursor.getLong(_cursorIndexOfStatusFuelLevel);
            }
            final long _tmpAlternativeFuelLevel;
            if (_cursorIndexOfStatusAlternativeFuelLevel == -1) {
              _tmpAlternativeFuelLevel = 0;
            } else {
              _tmpAlternativeFuelLevel = _cursor.getLong(_cursorIndexOfStatusAlternativeFuelLevel);
            }
            final Long _tmpRangeKm;
            // An absent or NULL rangeKm gives null rather than 0, because the field is a boxed
            // Long.
            if (_cursorIndexOfStatusRangeKm == -1 || _cursor.isNull(_cursorIndexOfStatusRangeKm)) {
              _tmpRangeKm = null;
            } else {
              _tmpRangeKm = _cursor.getLong(_cursorIndexOfStatusRangeKm);
            }
            final VehiclePosition _tmpPosition;
            if (!((_cursorIndexOfStatusPositionLatitude == -1 || _cursor.isNull(_cursorIndexOfStatusPositionLatitude)) && (_cursorIndexOfStatusPositionLongitude == -1 || _cursor.isNull(_cursorIndexOfStatusPositionLongitude)))) {
              final double _tmpLatitude;
              if (_cursorIndexOfStatusPositionLatitude == -1) {
                _tmpLatitude = 0;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfStatusPositionLatitude);
              }
              final double _tmpLongitude;
              if (_cursorIndexOfStatusPositionLongitude == -1) {
                _tmpLongitude = 0;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfStatusPositionLongitude);
              }
              _tmpPosition = new VehiclePosition(_tmpLatitude,_tmpLongitude);
            }  else  {
              _tmpPosition = null;
            }
            _tmpStatus = new VehicleStatus(_tmpPosition,_tmpFuelLevel,_tmpAlternativeFuelLevel,_tmpRangeKm);
          }  else  {
            _tmpStatus = null;
          }
          _item_1 = new VehicleOutput(_tmpId,_tmpBrand,_tmpRange,_tmpModel,_tmpPlate,_tmpBluetoothEnabled,_tmpName,_tmpQrCode,_tmpServiceType,_tmpFuelSupply,_tmpSeatsCount,_tmpVehicleTypeSegment,_tmpZtlAccess,_tmpReferenceParkingLotId,_tmpFleetId,_tmpSharingState,_tmpOutOfService,_tmpChargingState,_tmpStatus);
          // Replaces the key's null placeholder with the built vehicle. This is how the caller's
          // map receives its results.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even when building a row throws, since this happens in the finally
      // block.
      _cursor.close();
    }
  }

  /**
   * Fills the map in place, mapping each parking-lot id, held as a String key, to its
   * ParkingLotOutput. Keys with no row stay null. The batching and column-default rules match the
   * vehicle loader.
   */
  private void __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(
      ArrayMap<String, ParkingLotOutput> _map) {
    // A view of the map's keys. Its size gives the placeholder count, and the binding loop
    // iterates it.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets into batches of at most Room's bind-parameter cap and recurses on each
    // batch, as the vehicle loader does.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ParkingLotOutput> _tmpInnerMap = new ArrayMap<String, ParkingLotOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_tmpInnerMap);
          // The cast selects the Map overload of putAll when copying a filled batch back into the
          // caller's map.
          _map.putAll((Map<String, ParkingLotOutput>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ParkingLotOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_tmpInnerMap);
        _map.putAll((Map<String, ParkingLotOutput>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the parking_lot columns explicitly. position_lat and position_lng hold the embedded
    // ReferencePosition.
    _stringBuilder.append("SELECT `id`,`name`,`country`,`city`,`address`,`number`,`available`,`serviceType`,`position_lat`,`position_lng` FROM `parking_lot` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL. In SQL, "id IN (NULL)" matches no row, so that entry always stays
      // null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndex(_cursor, "available");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndex(_cursor, "serviceType");
      final int _cursorIndexOfPositionLat = CursorUtil.getColumnIndex(_cursor, "position_lat");
      final int _cursorIndexOfPositionLng = CursorUtil.getColumnIndex(_cursor, "position_lng");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // The row's id is read as text, so it is compared with the String keys the rental pass
        // registered.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final ParkingLotOutput _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCountry;
          if (_cursorIndexOfCountry == -1) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpCity;
          if (_cursorIndexOfCity == -1) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpAddress;
          if (_cursorIndexOfAddress == -1) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpNumber;
          if (_cursorIndexOfNumber == -1) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          final boolean _tmpAvailable;
          final int _tmp;
          if (_cursorIndexOfAvailable == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfAvailable);
          }
          _tmpAvailable = _tmp != 0;
          final String _tmpServiceType;
          if (_cursorIndexOfServiceType == -1) {
            _tmpServiceType = null;
          } else {
            _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
          }
          final ReferencePosition _tmpPosition;
          // A position is built when latitude or longitude exists and is non-null. A missing half
          // reads as 0.0. When both are absent or NULL, the position is null.
          if (!((_cursorIndexOfPositionLat == -1 || _cursor.isNull(_cursorIndexOfPositionLat)) && (_cursorIndexOfPositionLng == -1 || _cursor.isNull(_cursorIndexOfPositionLng)))) {
            final double _tmpLat;
            if (_cursorIndexOfPositionLat == -1) {
              _tmpLat = 0;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfPositionLat);
            }
            final double _tmpLng;
            if (_cursorIndexOfPositionLng == -1) {
              _tmpLng = 0;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfPositionLng);
            }
            _tmpPosition = new ReferencePosition(_tmpLat,_tmpLng);
          }  else  {
            _tmpPosition = null;
          }
          // ParkingLotOutput takes position before available and serviceType, which differs from
          // the column order of the SELECT.
          _item_1 = new ParkingLotOutput(_tmpId,_tmpName,_tmpCountry,_tmpCity,_tmpAddress,_tmpNumber,_tmpPosition,_tmpAvailable,_tmpServiceType);
          // Replaces the placeholder for this id with the built parking lot, making it visible to
          // the caller's map.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
