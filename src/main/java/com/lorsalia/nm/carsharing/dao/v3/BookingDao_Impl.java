/*
 * Stores car-sharing bookings, car actions and vehicles in a Room database and reads them back,
 * either as flat rows or as CarBookingData that joins each booking with its related rows. Writes
 * go through insertion, deletion and shared update statements built once in the constructor, and
 * each write runs in its own transaction. getAllCarData, getBookingByID and getByIDLive read in
 * two passes: they collect foreign keys from the booking rows, batch-load the related rows through
 * the private fetch helpers, then rebuild each booking from the filled maps. The two LiveData
 * methods rerun their query whenever the invalidation tracker reports a change to the tables they
 * list. The converter fields are shared by every bind and read, so a value written by a bind
 * method round-trips only if each converter pair stays mutually inverse.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput;
import com.lorsalia.nm.carsharing.beans.v3.CarState;
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput;
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput;
import com.lorsalia.nm.carsharing.beans.v3.ReferencePosition;
import com.lorsalia.nm.carsharing.beans.v3.ServiceType;
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput;
import com.lorsalia.nm.carsharing.beans.v3.VehiclePosition;
import com.lorsalia.nm.carsharing.beans.v3.VehicleStatus;
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput;
import com.lorsalia.nm.carsharing.database.converters.CarStateConverter;
import com.lorsalia.nm.carsharing.database.converters.DateConverters;
import com.lorsalia.nm.carsharing.database.converters.ServiceTypeConverter;
import com.lorsalia.nm.carsharing.database.converters.StringConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every public method except getAllLive and getByIDLive runs synchronously on the calling thread
 * and blocks until its SQL has finished. Those two return LiveData, and their callables run later,
 * when the data is observed or invalidated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl extends BookingDao {
  // This is the single database handle. Every adapter, shared statement, query, transaction and
  // invalidation-tracker call in the class goes through it, so all reads and writes share its
  // transaction state.
  private final RoomDatabase __db;

  // Upserts car_booking rows. Its 25 placeholders follow the column list in createQuery, so bind
  // must fill positions 1 to 25 in exactly that order; moving a column in one place without the
  // other shifts every later value into the wrong column.
  private final EntityInsertionAdapter<CarBookingOutput> __insertionAdapterOfCarBookingOutput;

  // Upserts car_action rows through 12 positional placeholders. Position 1 is rentalId, which the
  // relation loader later matches against car_booking.rentalId.
  private final EntityInsertionAdapter<CarActionOutput> __insertionAdapterOfCarActionOutput;

  // Upserts vehicle rows through 23 positional placeholders. Both insertAllVehicles and
  // insertVehicle use it, so a single vehicle and a list are written with identical column
  // mapping.
  private final EntityInsertionAdapter<VehicleOutput> __insertionAdapterOfVehicleOutput;

  // Converts CarState to the text stored in car_booking.state and back. The bind path calls
  // fromServiceType and every reader calls fromString, so the two must stay inverse for a
  // booking's state to survive a write and read.
  private final CarStateConverter __carStateConverter = new CarStateConverter();

  // Converts Date values to the Long stored in the date columns and back. It is used for startDate
  // and endDate in car_booking and for pickupDate and dropoffDate in car_action.
  private final DateConverters __dateConverters = new DateConverters();

  // Converts ServiceType for vehicle.serviceType only. car_action.serviceType is stored and read
  // as a plain String without this converter.
  private final ServiceTypeConverter __serviceTypeConverter = new ServiceTypeConverter();

  // Only the read side is used here. It turns the text in vehicle_type.segments into the
  // ArrayList<String> that VehicleTypeOutput is built with.
  private final StringConverters __stringConverters = new StringConverters();

  // Deletes car_booking rows by bookingId alone. The other fields of the object passed to delete
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<CarBookingOutput> __deletionAdapterOfCarBookingOutput;

  // Each SharedSQLiteStatement holds one compiled statement that is reused across calls. The
  // methods below acquire it, bind their arguments, execute it, and release it in finally so that
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Removes the single booking whose bookingId equals the value bound at position 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Takes two arguments: the flag value at position 1 and the booking id at position 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleOpenedViaBT;

  // Mirrors the opened-via-BT statement for the vehicleClosedViaBT column, with the same argument
  // order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleClosedViaBT;

  // Rewrites plate, model and name of one booking together. It takes four positional arguments,
  // with the booking id last.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCarBookingPlate;

  // Clears the whole vehicle table. It leaves bookings and car actions in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVehicles;

  // Builds every adapter and shared statement against the same database instance. Because of that,
  // writes issued from different methods join or start transactions on one connection state.
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarBookingOutput = new EntityInsertionAdapter<CarBookingOutput>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a booking whose key conflicts with a stored row overwrites that
        // row instead of raising a constraint error. Repeated inserts of the same booking
        // therefore leave one up-to-date row.
        return "INSERT OR REPLACE INTO `car_booking` (`vehicleOpenedViaBT`,`vehicleClosedViaBT`,`plate`,`model`,`name`,`bookingId`,`rentalId`,`state`,`approvalMode`,`approvalDate`,`startDate`,`endDate`,`intermediateDestinationId`,`creationDate`,`createdBy`,`cancellationDate`,`cancelledBy`,`accountId`,`assignedVehicleId`,`preAssignedVehicleId`,`vehicleTypeId`,`departureParkingLotId`,`destinationParkingLotId`,`carpooling`,`seatsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarBookingOutput value) {
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // readers turn any non-zero integer back into true.
        final int _tmp;
        _tmp = value.getVehicleOpenedViaBT() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getVehicleClosedViaBT() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        // A nullable string needs an explicit bindNull, because binding a null through bindString
        // is rejected. The same null-or-value pattern repeats for every nullable column below.
        if (value.getPlate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlate());
        }
        if (value.getModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModel());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // bookingId is a primitive long and is always bound. It is the column that the deletion
        // adapter, deleteByID, the update statements and every WHERE bookingId=? query match on.
        stmt.bindLong(6, value.getBookingId());
        // rentalId is nullable. A booking stored with NULL here gets no car action lookup in the
        // joined reads, so its CarBookingData carries a null carAction.
        if (value.getRentalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRentalId());
        }
        // The enum is first turned into text by the converter, and the converter's result decides
        // whether NULL or a string is stored. A null state therefore stores NULL only if the
        // converter maps it to null.
        final String _tmp_2 = __carStateConverter.fromServiceType(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getApprovalMode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getApprovalMode());
        }
        if (value.getApprovalDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApprovalDate());
        }
        // The converter's Long, not the Date itself, decides whether NULL is stored. Readers pass
        // NULL back through fromLong, so a booking with no end date keeps a null endDate after a
        // round trip.
        final Long _tmp_3 = __dateConverters.fromDate(value.getStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Long _tmp_4 = __dateConverters.fromDate(value.getEndDate());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        // A NULL intermediateDestinationId later skips the intermediate destination lookup, and
        // the joined result then carries null for it.
        if (value.getIntermediateDestinationId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIntermediateDestinationId());
        }
        if (value.getCreationDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreationDate());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedBy());
        }
        if (value.getCancellationDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCancellationDate());
        }
        if (value.getCancelledBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCancelledBy());
        }
        // accountId is primitive, so it is always bound and can never be stored as NULL by this
        // adapter.
        stmt.bindLong(18, value.getAccountId());
        // assignedVehicleId is nullable. NULL here means the joined reads leave assignedVehicle
        // null without querying the vehicle table for this booking.
        if (value.getAssignedVehicleId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAssignedVehicleId());
        }
        // These four ids are primitives and always written. As a result, every stored booking
        // contributes a pre-assigned vehicle, vehicle type and two parking lot keys to the
        // relation loaders.
        stmt.bindLong(20, value.getPreAssignedVehicleId());
        stmt.bindLong(21, value.getVehicleTypeId());
        stmt.bindLong(22, value.getDepartureParkingLotId());
        stmt.bindLong(23, value.getDestinationParkingLotId());
        // The carpooling flag uses the same 1 or 0 encoding as the two Bluetooth flags.
        final int _tmp_5;
        _tmp_5 = value.getCarpooling() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        // seatsCount fills the 25th and last placeholder, which matches the end of the column list
        // in createQuery.
        stmt.bindLong(25, value.getSeatsCount());
      }
    };
    this.__insertionAdapterOfCarActionOutput = new EntityInsertionAdapter<CarActionOutput>(__db) {
      @Override
      public String createQuery() {
        // Replaces a car_action row whose key conflicts. Storing the same action twice therefore
        // leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `car_action` (`rentalId`,`vehicleId`,`rentalState`,`pickupDate`,`dropoffDate`,`pickupParkingLotId`,`dropoffParkingLotId`,`distance`,`duration`,`serviceType`,`serverTime`,`bookingId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarActionOutput value) {
        // rentalId and vehicleId are primitives and are always bound. The stored rentalId must
        // equal a booking's rentalId for the joined reads to attach this action to that booking.
        stmt.bindLong(1, value.getRentalId());
        stmt.bindLong(2, value.getVehicleId());
        if (value.getRentalState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRentalState());
        }
        // Pickup and dropoff dates go through the same DateConverters as the booking dates.
        // Whatever Long the converter returns is stored, and null becomes NULL.
        final Long _tmp = __dateConverters.fromDate(value.getPickupDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateConverters.fromDate(value.getDropoffDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // The parking lot ids, distance and duration are primitive longs and are never stored as
        // NULL.
        stmt.bindLong(6, value.getPickupParkingLotId());
        stmt.bindLong(7, value.getDropoffParkingLotId());
        stmt.bindLong(8, value.getDistance());
        stmt.bindLong(9, value.getDuration());
        // serviceType is stored here as raw text. By contrast, the vehicle table stores the
        // ServiceTypeConverter output.
        if (value.getServiceType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceType());
        }
        if (value.getServerTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServerTime());
        }
        // bookingId is the last of the 12 positions. It is stored on the action, but the joined
        // reads link actions by rentalId, not by this column.
        stmt.bindLong(12, value.getBookingId());
      }
    };
    this.__insertionAdapterOfVehicleOutput = new EntityInsertionAdapter<VehicleOutput>(__db) {
      @Override
      public String createQuery() {
        // The nested status and its position are flattened into status_ and status_position_
        // prefixed columns. That way one VehicleOutput fills exactly one vehicle row.
        return "INSERT OR REPLACE INTO `vehicle` (`id`,`brand`,`range`,`model`,`plate`,`bluetoothEnabled`,`name`,`qrCode`,`serviceType`,`fuelSupply`,`seatsCount`,`vehicleTypeSegment`,`ztlAccess`,`referenceParkingLotId`,`fleetId`,`sharingState`,`outOfService`,`chargingState`,`status_fuelLevel`,`status_alternativeFuelLevel`,`status_rangeKm`,`status_position_latitude`,`status_position_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleOutput value) {
        // id is bound first and is the column the vehicle relation loader and getVehicleByID look
        // rows up by.
        stmt.bindLong(1, value.getId());
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getRange() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRange());
        }
        if (value.getModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModel());
        }
        if (value.getPlate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlate());
        }
        // bluetoothEnabled is stored as 1 or 0, like the other boolean columns.
        final int _tmp;
        _tmp = value.getBluetoothEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQrCode());
        }
        // The converter's text, not the enum itself, is stored. A null result stores NULL, which
        // getVehicleByID passes back through fromString.
        final String _tmp_1 = __serviceTypeConverter.fromServiceType(value.getServiceType());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getFuelSupply() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFuelSupply());
        }
        stmt.bindLong(11, value.getSeatsCount());
        if (value.getVehicleTypeSegment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVehicleTypeSegment());
        }
        // ztlAccess and outOfService use the same 1 or 0 encoding.
        final int _tmp_2;
        _tmp_2 = value.getZtlAccess() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getReferenceParkingLotId());
        stmt.bindLong(15, value.getFleetId());
        if (value.getSharingState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSharingState());
        }
        final int _tmp_3;
        _tmp_3 = value.getOutOfService() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        if (value.getChargingState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getChargingState());
        }
        // When currentStatus is null, all five status columns are bound NULL, and getVehicleByID
        // reads that back as a null status. For example, a status with fuelLevel 80, no rangeKm
        // and no position stores 80, the alternative level, then NULL for rangeKm, latitude and
        // longitude.
        final VehicleStatus _tmpCurrentStatus = value.getCurrentStatus();
        if (_tmpCurrentStatus != null) {
          stmt.bindLong(19, _tmpCurrentStatus.getFuelLevel());
          stmt.bindLong(20, _tmpCurrentStatus.getAlternativeFuelLevel());
          // rangeKm is the only nullable field inside the status. The two fuel levels are bound as
          // longs whenever a status exists.
          if (_tmpCurrentStatus.getRangeKm() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpCurrentStatus.getRangeKm());
          }
          // A status without a position still stores its fuel levels and range. Only the two
          // coordinate columns become NULL.
          final VehiclePosition _tmpCurrentStatusPosition = _tmpCurrentStatus.getPosition();
          if (_tmpCurrentStatusPosition != null) {
            stmt.bindDouble(22, _tmpCurrentStatusPosition.getLatitude());
            stmt.bindDouble(23, _tmpCurrentStatusPosition.getLongitude());
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
          }
        } else {
          // All five columns must be NULL here. The readers treat a row whose status columns are
          // all NULL as having no status at all.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    this.__deletionAdapterOfCarBookingOutput = new EntityDeletionOrUpdateAdapter<CarBookingOutput>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses only the key column, so changes to other fields of the passed
        // booking do not stop the row from being found.
        return "DELETE FROM `car_booking` WHERE `bookingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarBookingOutput value) {
        stmt.bindLong(1, value.getBookingId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every booking row. Car actions and vehicles remain, and the joined reads simply
        // find no bookings afterwards.
        final String _query = "DELETE FROM car_booking";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose bookingId equals the bound id; an unknown id deletes
        // nothing.
        final String _query = "DELETE FROM car_booking WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleOpenedViaBT = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is bound at position 1 and the booking id at position 2.
        // updateVehicleOpenedViaBT binds them in that order.
        final String _query = "UPDATE car_booking SET vehicleOpenedViaBT=? WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleClosedViaBT = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same layout as the opened flag statement, acting on vehicleClosedViaBT.
        final String _query = "UPDATE car_booking SET vehicleClosedViaBT=? WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarBookingPlate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 3 are plate, model and name, and position 4 is the booking id. All three
        // columns change in one statement, so none is left from an earlier value.
        final String _query = "UPDATE car_booking SET plate=?, model=?, name=? WHERE bookingId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // After this runs, bookings still hold their vehicle ids, but the vehicle loaders find no
        // rows. The joined reads then return null vehicles until vehicles are inserted again.
        final String _query = "DELETE FROM vehicle";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction, with the adapter binding and executing each element
  // in turn. If any element throws before setTransactionSuccessful, endTransaction in finally
  // rolls back every row of the batch.
  @Override
  public void insertAll(final List<CarBookingOutput> bookings) {
    // This throws if the caller is already inside a suspending Room transaction, where this
    // blocking call may not run. Each synchronous method in this class starts with the same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarBookingOutput.insert(bookings);
      // The transaction is marked for commit only when the insert returned normally. Skipping this
      // call makes endTransaction roll back instead.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on success and on exceptions alike. It commits when the transaction
      // was marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Stores one car action in its own transaction. A row that conflicts with an existing key is
  // replaced rather than rejected.
  @Override
  public void insertCarAction(final CarActionOutput action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarActionOutput.insert(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a list of vehicles atomically. A failure part-way leaves none of the list stored.
  @Override
  public void insertAllVehicles(final List<VehicleOutput> vehicles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleOutput.insert(vehicles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same adapter as insertAllVehicles, so a vehicle whose id is already stored replaces
  // the old row.
  @Override
  public void insertVehicle(final VehicleOutput vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleOutput.insert(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose bookingId matches the passed booking. A booking with no stored row
  // changes nothing and raises no error.
  @Override
  public void delete(final CarBookingOutput booking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarBookingOutput.handle(booking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins and released after it ends.
  // Because the release is in finally, the statement is returned even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release happens after endTransaction, so the statement stays held until the
      // transaction has committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Has the same effect as delete but takes the raw id, so callers do not need a CarBookingOutput
  // instance.
  @Override
  public void deleteByID(final long ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts. Binding does not touch the database, so
    // only the execute needs to be inside the transaction.
    _stmt.bindLong(_argIndex, ID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Changes only the vehicleOpenedViaBT column of one booking, and an unknown bookingID updates
  // zero rows without error. For example, (7, true) binds 1 at position 1 and 7 at position 2,
  // setting the flag to 1 on booking 7.
  @Override
  public void updateVehicleOpenedViaBT(final long bookingID, final boolean vehicleOpenedViaBT) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleOpenedViaBT.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, matching the encoding the insertion adapter uses for the
    // same column.
    _tmp = vehicleOpenedViaBT ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookingID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleOpenedViaBT.release(_stmt);
    }
  }

  // Counterpart of updateVehicleOpenedViaBT for the closed flag. It has the same bind order and
  // the same silent no-op on an unknown id.
  @Override
  public void updateVehicleClosedViaBT(final long bookingID, final boolean vehicleClosedViaBT) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleClosedViaBT.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = vehicleClosedViaBT ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookingID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleClosedViaBT.release(_stmt);
    }
  }

  // Overwrites plate, model and name of one booking in one statement. A null argument stores NULL
  // in its column rather than keeping the previous value.
  @Override
  public void updateCarBookingPlate(final long bookingID, final String plate,
      final String model, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarBookingPlate.acquire();
    int _argIndex = 1;
    // Each nullable argument is checked separately, so any combination of null and non-null values
    // is bound correctly.
    if (plate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, plate);
    }
    _argIndex = 2;
    if (model == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, model);
    }
    _argIndex = 3;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 4;
    // The booking id goes last, matching the fourth placeholder in the WHERE clause.
    _stmt.bindLong(_argIndex, bookingID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCarBookingPlate.release(_stmt);
    }
  }

  // Empties the vehicle table inside a transaction. Bookings that still reference those vehicles
  // keep their ids.
  @Override
  public void deleteAllVehicles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVehicles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVehicles.release(_stmt);
    }
  }

  // Returns LiveData that reruns the query whenever the invalidation tracker reports a change to
  // car_booking. Changes to car_action or vehicle do not refresh it, and its callable does not
  // open a transaction.
  @Override
  public LiveData<List<CarBookingOutput>> getAllLive() {
    final String _sql = "SELECT * FROM car_booking";
    // The pooled query object outlives this method because the callable reruns it on every
    // refresh. It is released only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"car_booking"}, false, new Callable<List<CarBookingOutput>>() {
      @Override
      public List<CarBookingOutput> call() throws Exception {
        // A fresh cursor is opened on each refresh and closed in finally, while the bound query
        // object is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than position, so the mapping keeps working if the
          // table's column order changes. getColumnIndexOrThrow throws if one of the names is
          // missing.
          final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
          final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
          final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalMode");
          final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationId");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
          final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledBy");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicleId");
          final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "preAssignedVehicleId");
          final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
          final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureParkingLotId");
          final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotId");
          final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carpooling");
          final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
          // The list is sized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<CarBookingOutput> _result = new ArrayList<CarBookingOutput>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarBookingOutput _item;
            // The constructor arguments are read first. The five columns that are not constructor
            // parameters are applied afterwards through setters.
            final long _tmpBookingId;
            _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
            final Long _tmpRentalId;
            // isNull is checked before getLong so that a NULL rentalId comes back as null rather
            // than as a number.
            if (_cursor.isNull(_cursorIndexOfRentalId)) {
              _tmpRentalId = null;
            } else {
              _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
            }
            final CarState _tmpState;
            final String _tmp;
            // The raw text, possibly null, is handed to the converter. The converter alone decides
            // which CarState, or null, a stored value maps to.
            _tmp = _cursor.getString(_cursorIndexOfState);
            _tmpState = __carStateConverter.fromString(_tmp);
            final String _tmpApprovalMode;
            _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
            final String _tmpApprovalDate;
            _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
            final Date _tmpStartDate;
            final Long _tmp_1;
            // A NULL date column passes null to fromLong. Otherwise the stored Long is passed, so
            // the converter sees exactly what the insertion adapter stored.
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverters.fromLong(_tmp_1);
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverters.fromLong(_tmp_2);
            final Long _tmpIntermediateDestinationId;
            if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
              _tmpIntermediateDestinationId = null;
            } else {
              _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
            }
            final String _tmpCreationDate;
            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCancellationDate;
            _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
            final String _tmpCancelledBy;
            _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final Long _tmpAssignedVehicleId;
            if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
              _tmpAssignedVehicleId = null;
            } else {
              _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
            }
            final long _tmpPreAssignedVehicleId;
            _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
            final long _tmpVehicleTypeId;
            _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
            final long _tmpDepartureParkingLotId;
            _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
            final long _tmpDestinationParkingLotId;
            _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
            final boolean _tmpCarpooling;
            final int _tmp_3;
            // Any non-zero integer reads as true. For example, a stored 1 or 2 gives carpooling
            // true, and 0 gives false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
            _tmpCarpooling = _tmp_3 != 0;
            final int _tmpSeatsCount;
            _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
            // The constructor takes 20 values in a fixed order that must match its parameter list.
            // The two Bluetooth flags, plate, model and name are not among them and are set by the
            // setters below.
            _item = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatsCount);
            final boolean _tmpVehicleOpenedViaBT;
            final int _tmp_4;
            // The Bluetooth flags are decoded the same way as carpooling, so a stored 0 gives
            // false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
            _tmpVehicleOpenedViaBT = _tmp_4 != 0;
            _item.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
            final boolean _tmpVehicleClosedViaBT;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
            _tmpVehicleClosedViaBT = _tmp_5 != 0;
            _item.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
            final String _tmpPlate;
            // plate, model and name are nullable strings and are set as read, including null.
            _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            _item.setPlate(_tmpPlate);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            _item.setModel(_tmpModel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must stay usable for the next
          // refresh.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable itself is garbage-collected. Releasing
      // it inside call() would break every later refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of getAllLive, with the same query and the same row mapping. Here the
  // query object is released together with the cursor once the list is built, and an empty table
  // gives an empty list.
  @Override
  public List<CarBookingOutput> getAll() {
    final String _sql = "SELECT * FROM car_booking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread without a transaction, since it reads a single table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalMode");
      final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationId");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
      final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledBy");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicleId");
      final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "preAssignedVehicleId");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureParkingLotId");
      final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotId");
      final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carpooling");
      final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
      final List<CarBookingOutput> _result = new ArrayList<CarBookingOutput>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarBookingOutput _item;
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        final Long _tmpRentalId;
        if (_cursor.isNull(_cursorIndexOfRentalId)) {
          _tmpRentalId = null;
        } else {
          _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        }
        final CarState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __carStateConverter.fromString(_tmp);
        final String _tmpApprovalMode;
        _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
        final String _tmpApprovalDate;
        _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
        final Date _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverters.fromLong(_tmp_1);
        final Date _tmpEndDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverters.fromLong(_tmp_2);
        final Long _tmpIntermediateDestinationId;
        if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
          _tmpIntermediateDestinationId = null;
        } else {
          _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
        }
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCancellationDate;
        _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
        final String _tmpCancelledBy;
        _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Long _tmpAssignedVehicleId;
        if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
          _tmpAssignedVehicleId = null;
        } else {
          _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
        }
        final long _tmpPreAssignedVehicleId;
        _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
        final long _tmpVehicleTypeId;
        _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
        final long _tmpDepartureParkingLotId;
        _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
        final long _tmpDestinationParkingLotId;
        _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
        final boolean _tmpCarpooling;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
        _tmpCarpooling = _tmp_3 != 0;
        final int _tmpSeatsCount;
        _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
        _item = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatsCount);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        _tmpVehicleOpenedViaBT = _tmp_4 != 0;
        _item.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_5 != 0;
        _item.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
        final String _tmpPlate;
        _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
        _item.setPlate(_tmpPlate);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _item.setModel(_tmpModel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, because this method never reuses it.
      _statement.release();
    }
  }

  // Loads every booking ordered by startDate ascending and attaches its related objects, all
  // inside one transaction. The booking rows and the related rows are therefore read from the same
  // database state. Under SQLite ordering, bookings with a NULL startDate come first.
  @Override
  public List<CarBookingData> getAllCarData() {
    final String _sql = "SELECT * FROM car_booking ORDER BY startDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the booking query and all of the relation queries. It is committed
    // only after the result list is complete.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
        final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
        final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
        final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalMode");
        final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDate");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationId");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
        final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
        final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledBy");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
        final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicleId");
        final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "preAssignedVehicleId");
        final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
        final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureParkingLotId");
        final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotId");
        final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carpooling");
        final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
        // There is one map per relation, keyed by foreign-key value. The first pass stores each
        // key with a null placeholder, so duplicate keys collapse and each distinct id is fetched
        // once. For example, three bookings sharing preAssignedVehicleId 12 produce a single key
        // 12.
        final LongSparseArray<CarActionOutput> _collectionCarAction = new LongSparseArray<CarActionOutput>();
        final LongSparseArray<VehicleOutput> _collectionAssignedVehicle = new LongSparseArray<VehicleOutput>();
        final LongSparseArray<VehicleOutput> _collectionPreAssignedVehicle = new LongSparseArray<VehicleOutput>();
        final LongSparseArray<VehicleTypeOutput> _collectionVehicleType = new LongSparseArray<VehicleTypeOutput>();
        // The parking lot maps are keyed by the text that getString returns for the id columns.
        // Matching then relies on parking_lot.id reading back as the same text.
        final ArrayMap<String, ParkingLotOutput> _collectionDepartureParkingLot = new ArrayMap<String, ParkingLotOutput>();
        final ArrayMap<String, ParkingLotOutput> _collectionDestinationParkingLot = new ArrayMap<String, ParkingLotOutput>();
        final LongSparseArray<IntermediateDestinationOutput> _collectionIntermediateDestination = new LongSparseArray<IntermediateDestinationOutput>();
        // The first pass only gathers keys and builds no objects. The cursor is walked a second
        // time after the related rows are loaded.
        while (_cursor.moveToNext()) {
          // Nullable foreign keys are collected only when present. A NULL rentalId or
          // assignedVehicleId adds nothing to its map.
          if (!_cursor.isNull(_cursorIndexOfRentalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfRentalId);
            _collectionCarAction.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
            _collectionAssignedVehicle.put(_tmpKey_1, null);
          }
          // The primitive ids are added without a null check, so every booking row contributes a
          // pre-assigned vehicle key and a vehicle type key.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
          _collectionPreAssignedVehicle.put(_tmpKey_2, null);
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          _collectionVehicleType.put(_tmpKey_3, null);
          // Both parking lot ids are read as strings to serve as ArrayMap keys, although the
          // booking object later reads the same columns as longs.
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfDepartureParkingLotId);
          _collectionDepartureParkingLot.put(_tmpKey_4, null);
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfDestinationParkingLotId);
          _collectionDestinationParkingLot.put(_tmpKey_5, null);
          if (!_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
            _collectionIntermediateDestination.put(_tmpKey_6, null);
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts again at row
        // one. Without the rewind, the second pass would see no rows at all.
        _cursor.moveToPosition(-1);
        // Each helper replaces the null placeholders in its map with loaded objects. Keys without
        // a matching row stay null, so a later get() for them returns null.
        __fetchRelationshipcarActionAscomLorsaliaNmCarsharingBeansV3CarActionOutput(_collectionCarAction);
        // Assigned and pre-assigned vehicles come from the same vehicle table through the same
        // helper, but each uses its own map. Each booking field therefore resolves only against
        // its own key set.
        __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_collectionAssignedVehicle);
        __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_collectionPreAssignedVehicle);
        __fetchRelationshipvehicleTypeAscomLorsaliaNmCarsharingBeansV3VehicleTypeOutput(_collectionVehicleType);
        // Departure and destination lots are loaded separately. A lot used as both departure and
        // destination is fetched once for each map.
        __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionDepartureParkingLot);
        __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionDestinationParkingLot);
        __fetchRelationshipintermediateDestinationAscomLorsaliaNmCarsharingBeansV3IntermediateDestinationOutput(_collectionIntermediateDestination);
        // This uses the same row count as the first pass, since the second pass yields one
        // CarBookingData per booking row.
        final List<CarBookingData> _result = new ArrayList<CarBookingData>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CarBookingData _item;
          final CarBookingOutput _tmpCarBooking;
          // The booking part is null only when every one of its 25 columns is NULL. A single
          // non-null column, such as bookingId, is enough to build a CarBookingOutput.
          if (!(_cursor.isNull(_cursorIndexOfVehicleOpenedViaBT) && _cursor.isNull(_cursorIndexOfVehicleClosedViaBT) && _cursor.isNull(_cursorIndexOfPlate) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBookingId) && _cursor.isNull(_cursorIndexOfRentalId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfApprovalMode) && _cursor.isNull(_cursorIndexOfApprovalDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIntermediateDestinationId) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCancellationDate) && _cursor.isNull(_cursorIndexOfCancelledBy) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfAssignedVehicleId) && _cursor.isNull(_cursorIndexOfPreAssignedVehicleId) && _cursor.isNull(_cursorIndexOfVehicleTypeId) && _cursor.isNull(_cursorIndexOfDepartureParkingLotId) && _cursor.isNull(_cursorIndexOfDestinationParkingLotId) && _cursor.isNull(_cursorIndexOfCarpooling) && _cursor.isNull(_cursorIndexOfSeatsCount))) {
            final long _tmpBookingId;
            _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
            final Long _tmpRentalId;
            if (_cursor.isNull(_cursorIndexOfRentalId)) {
              _tmpRentalId = null;
            } else {
              _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
            }
            final CarState _tmpState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfState);
            _tmpState = __carStateConverter.fromString(_tmp);
            final String _tmpApprovalMode;
            _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
            final String _tmpApprovalDate;
            _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
            final Date _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverters.fromLong(_tmp_1);
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverters.fromLong(_tmp_2);
            final Long _tmpIntermediateDestinationId;
            if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
              _tmpIntermediateDestinationId = null;
            } else {
              _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
            }
            final String _tmpCreationDate;
            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCancellationDate;
            _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
            final String _tmpCancelledBy;
            _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final Long _tmpAssignedVehicleId;
            if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
              _tmpAssignedVehicleId = null;
            } else {
              _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
            }
            final long _tmpPreAssignedVehicleId;
            _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
            final long _tmpVehicleTypeId;
            _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
            final long _tmpDepartureParkingLotId;
            _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
            final long _tmpDestinationParkingLotId;
            _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
            final boolean _tmpCarpooling;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
            _tmpCarpooling = _tmp_3 != 0;
            final int _tmpSeatsCount;
            _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
            _tmpCarBooking = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatsCount);
            final boolean _tmpVehicleOpenedViaBT;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
            _tmpVehicleOpenedViaBT = _tmp_4 != 0;
            _tmpCarBooking.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
            final boolean _tmpVehicleClosedViaBT;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
            _tmpVehicleClosedViaBT = _tmp_5 != 0;
            _tmpCarBooking.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
            final String _tmpPlate;
            _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            _tmpCarBooking.setPlate(_tmpPlate);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            _tmpCarBooking.setModel(_tmpModel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpCarBooking.setName(_tmpName);
          }  else  {
            _tmpCarBooking = null;
          }
          // carAction is null when the booking has no rentalId, or when no car_action row with
          // that rentalId was found by the loader.
          final CarActionOutput _tmpCarAction;
          if (!_cursor.isNull(_cursorIndexOfRentalId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfRentalId);
            _tmpCarAction = _collectionCarAction.get(_tmpKey_7);
          }  else  {
            _tmpCarAction = null;
          }
          // An assigned vehicle is looked up only when assignedVehicleId is present. Otherwise the
          // field is null without consulting the map.
          final VehicleOutput _tmpAssignedVehicle;
          if (!_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
            _tmpAssignedVehicle = _collectionAssignedVehicle.get(_tmpKey_8);
          }  else  {
            _tmpAssignedVehicle = null;
          }
          final VehicleOutput _tmpPreAssignedVehicle;
          // These lookups always run because the ids are primitive. A vehicle or vehicle type
          // missing from its table still yields null through get().
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
          _tmpPreAssignedVehicle = _collectionPreAssignedVehicle.get(_tmpKey_9);
          final VehicleTypeOutput _tmpVehicleType;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          _tmpVehicleType = _collectionVehicleType.get(_tmpKey_10);
          final ParkingLotOutput _tmpDepartureParkingLot;
          // The parking lots are looked up with the same getString text used as keys in the first
          // pass, so both passes agree on the key.
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfDepartureParkingLotId);
          _tmpDepartureParkingLot = _collectionDepartureParkingLot.get(_tmpKey_11);
          final ParkingLotOutput _tmpDestinationParkingLot;
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfDestinationParkingLotId);
          _tmpDestinationParkingLot = _collectionDestinationParkingLot.get(_tmpKey_12);
          // This follows the nullable-key pattern used for carAction: a NULL column skips the
          // lookup and sets the field to null.
          final IntermediateDestinationOutput _tmpIntermediateDestination;
          if (!_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
            final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
            _tmpIntermediateDestination = _collectionIntermediateDestination.get(_tmpKey_13);
          }  else  {
            _tmpIntermediateDestination = null;
          }
          // The eight parts are combined in constructor order, and any part except the booking
          // itself can be null when its relation was missing.
          _item = new CarBookingData(_tmpCarBooking,_tmpCarAction,_tmpAssignedVehicle,_tmpPreAssignedVehicle,_tmpVehicleType,_tmpDepartureParkingLot,_tmpDestinationParkingLot,_tmpIntermediateDestination);
          _result.add(_item);
        }
        // This commits a transaction that performed only reads. If anything threw earlier,
        // endTransaction rolls back instead, which changes no data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before endTransaction runs in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads one booking by id without its related objects. Only the first matching row is mapped,
  // and null is returned when none matches.
  @Override
  public CarBookingOutput getByID(final long ID) {
    final String _sql = "SELECT * FROM car_booking WHERE bookingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
      final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
      final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalMode");
      final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationId");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
      final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledBy");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicleId");
      final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "preAssignedVehicleId");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureParkingLotId");
      final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotId");
      final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carpooling");
      final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
      final CarBookingOutput _result;
      // moveToFirst returns false on an empty result, which is how an unknown id turns into a null
      // return value.
      if(_cursor.moveToFirst()) {
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        final Long _tmpRentalId;
        if (_cursor.isNull(_cursorIndexOfRentalId)) {
          _tmpRentalId = null;
        } else {
          _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        }
        final CarState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = __carStateConverter.fromString(_tmp);
        final String _tmpApprovalMode;
        _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
        final String _tmpApprovalDate;
        _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
        final Date _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __dateConverters.fromLong(_tmp_1);
        final Date _tmpEndDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __dateConverters.fromLong(_tmp_2);
        final Long _tmpIntermediateDestinationId;
        if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
          _tmpIntermediateDestinationId = null;
        } else {
          _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
        }
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCancellationDate;
        _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
        final String _tmpCancelledBy;
        _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Long _tmpAssignedVehicleId;
        if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
          _tmpAssignedVehicleId = null;
        } else {
          _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
        }
        final long _tmpPreAssignedVehicleId;
        _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
        final long _tmpVehicleTypeId;
        _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
        final long _tmpDepartureParkingLotId;
        _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
        final long _tmpDestinationParkingLotId;
        _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
        final boolean _tmpCarpooling;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
        _tmpCarpooling = _tmp_3 != 0;
        final int _tmpSeatsCount;
        _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
        _result = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatsCount);
        final boolean _tmpVehicleOpenedViaBT;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
        _tmpVehicleOpenedViaBT = _tmp_4 != 0;
        _result.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
        final boolean _tmpVehicleClosedViaBT;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
        _tmpVehicleClosedViaBT = _tmp_5 != 0;
        _result.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
        final String _tmpPlate;
        _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
        _result.setPlate(_tmpPlate);
        final String _tmpModel;
        _tmpModel = _cursor.getString(_cursorIndexOfModel);
        _result.setModel(_tmpModel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because the method runs its query once.
      _statement.release();
    }
  }

  // Single-booking version of getAllCarData. The same two-pass relation loading runs over the rows
  // matching the id, but only the first row becomes CarBookingData, and null is returned when none
  // matches.
  @Override
  public CarBookingData getBookingByID(final long ID) {
    final String _sql = "SELECT * FROM car_booking WHERE bookingId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ID);
    __db.assertNotSuspendingTransaction();
    // The transaction holds the booking row and its related rows to one consistent state while
    // they are read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
        final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
        final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
        final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
        final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalMode");
        final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDate");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationId");
        final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
        final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
        final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledBy");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
        final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicleId");
        final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "preAssignedVehicleId");
        final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
        final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureParkingLotId");
        final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotId");
        final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carpooling");
        final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
        final LongSparseArray<CarActionOutput> _collectionCarAction = new LongSparseArray<CarActionOutput>();
        final LongSparseArray<VehicleOutput> _collectionAssignedVehicle = new LongSparseArray<VehicleOutput>();
        final LongSparseArray<VehicleOutput> _collectionPreAssignedVehicle = new LongSparseArray<VehicleOutput>();
        final LongSparseArray<VehicleTypeOutput> _collectionVehicleType = new LongSparseArray<VehicleTypeOutput>();
        final ArrayMap<String, ParkingLotOutput> _collectionDepartureParkingLot = new ArrayMap<String, ParkingLotOutput>();
        final ArrayMap<String, ParkingLotOutput> _collectionDestinationParkingLot = new ArrayMap<String, ParkingLotOutput>();
        final LongSparseArray<IntermediateDestinationOutput> _collectionIntermediateDestination = new LongSparseArray<IntermediateDestinationOutput>();
        // The key-gathering pass walks every matching row, even though only the first row is used
        // afterwards.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfRentalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfRentalId);
            _collectionCarAction.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
            _collectionAssignedVehicle.put(_tmpKey_1, null);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
          _collectionPreAssignedVehicle.put(_tmpKey_2, null);
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          _collectionVehicleType.put(_tmpKey_3, null);
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfDepartureParkingLotId);
          _collectionDepartureParkingLot.put(_tmpKey_4, null);
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfDestinationParkingLotId);
          _collectionDestinationParkingLot.put(_tmpKey_5, null);
          if (!_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
            _collectionIntermediateDestination.put(_tmpKey_6, null);
          }
        }
        // moveToFirst below repositions the cursor on its own. The rewind leaves the cursor in the
        // same state that getAllCarData uses.
        _cursor.moveToPosition(-1);
        __fetchRelationshipcarActionAscomLorsaliaNmCarsharingBeansV3CarActionOutput(_collectionCarAction);
        __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_collectionAssignedVehicle);
        __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_collectionPreAssignedVehicle);
        __fetchRelationshipvehicleTypeAscomLorsaliaNmCarsharingBeansV3VehicleTypeOutput(_collectionVehicleType);
        __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionDepartureParkingLot);
        __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionDestinationParkingLot);
        __fetchRelationshipintermediateDestinationAscomLorsaliaNmCarsharingBeansV3IntermediateDestinationOutput(_collectionIntermediateDestination);
        final CarBookingData _result;
        // The relation maps are already filled at this point, so building the result is just map
        // lookups.
        if(_cursor.moveToFirst()) {
          final CarBookingOutput _tmpCarBooking;
          // This is the same all-columns-NULL rule as in getAllCarData. The booking object is null
          // only if all 25 columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfVehicleOpenedViaBT) && _cursor.isNull(_cursorIndexOfVehicleClosedViaBT) && _cursor.isNull(_cursorIndexOfPlate) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBookingId) && _cursor.isNull(_cursorIndexOfRentalId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfApprovalMode) && _cursor.isNull(_cursorIndexOfApprovalDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIntermediateDestinationId) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCancellationDate) && _cursor.isNull(_cursorIndexOfCancelledBy) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfAssignedVehicleId) && _cursor.isNull(_cursorIndexOfPreAssignedVehicleId) && _cursor.isNull(_cursorIndexOfVehicleTypeId) && _cursor.isNull(_cursorIndexOfDepartureParkingLotId) && _cursor.isNull(_cursorIndexOfDestinationParkingLotId) && _cursor.isNull(_cursorIndexOfCarpooling) && _cursor.isNull(_cursorIndexOfSeatsCount))) {
            final long _tmpBookingId;
            _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
            final Long _tmpRentalId;
            if (_cursor.isNull(_cursorIndexOfRentalId)) {
              _tmpRentalId = null;
            } else {
              _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
            }
            final CarState _tmpState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfState);
            _tmpState = __carStateConverter.fromString(_tmp);
            final String _tmpApprovalMode;
            _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
            final String _tmpApprovalDate;
            _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
            final Date _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __dateConverters.fromLong(_tmp_1);
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __dateConverters.fromLong(_tmp_2);
            final Long _tmpIntermediateDestinationId;
            if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
              _tmpIntermediateDestinationId = null;
            } else {
              _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
            }
            final String _tmpCreationDate;
            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            final String _tmpCreatedBy;
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            final String _tmpCancellationDate;
            _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
            final String _tmpCancelledBy;
            _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final Long _tmpAssignedVehicleId;
            if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
              _tmpAssignedVehicleId = null;
            } else {
              _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
            }
            final long _tmpPreAssignedVehicleId;
            _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
            final long _tmpVehicleTypeId;
            _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
            final long _tmpDepartureParkingLotId;
            _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
            final long _tmpDestinationParkingLotId;
            _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
            final boolean _tmpCarpooling;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
            _tmpCarpooling = _tmp_3 != 0;
            final int _tmpSeatsCount;
            _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
            _tmpCarBooking = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatsCount);
            final boolean _tmpVehicleOpenedViaBT;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
            _tmpVehicleOpenedViaBT = _tmp_4 != 0;
            _tmpCarBooking.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
            final boolean _tmpVehicleClosedViaBT;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
            _tmpVehicleClosedViaBT = _tmp_5 != 0;
            _tmpCarBooking.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
            final String _tmpPlate;
            _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            _tmpCarBooking.setPlate(_tmpPlate);
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            _tmpCarBooking.setModel(_tmpModel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpCarBooking.setName(_tmpName);
          }  else  {
            _tmpCarBooking = null;
          }
          final CarActionOutput _tmpCarAction;
          if (!_cursor.isNull(_cursorIndexOfRentalId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfRentalId);
            _tmpCarAction = _collectionCarAction.get(_tmpKey_7);
          }  else  {
            _tmpCarAction = null;
          }
          final VehicleOutput _tmpAssignedVehicle;
          if (!_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
            final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
            _tmpAssignedVehicle = _collectionAssignedVehicle.get(_tmpKey_8);
          }  else  {
            _tmpAssignedVehicle = null;
          }
          final VehicleOutput _tmpPreAssignedVehicle;
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
          _tmpPreAssignedVehicle = _collectionPreAssignedVehicle.get(_tmpKey_9);
          final VehicleTypeOutput _tmpVehicleType;
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          _tmpVehicleType = _collectionVehicleType.get(_tmpKey_10);
          final ParkingLotOutput _tmpDepartureParkingLot;
          final String _tmpKey_11 = _cursor.getString(_cursorIndexOfDepartureParkingLotId);
          _tmpDepartureParkingLot = _collectionDepartureParkingLot.get(_tmpKey_11);
          final ParkingLotOutput _tmpDestinationParkingLot;
          final String _tmpKey_12 = _cursor.getString(_cursorIndexOfDestinationParkingLotId);
          _tmpDestinationParkingLot = _collectionDestinationParkingLot.get(_tmpKey_12);
          final IntermediateDestinationOutput _tmpIntermediateDestination;
          if (!_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
            final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
            _tmpIntermediateDestination = _collectionIntermediateDestination.get(_tmpKey_13);
          }  else  {
            _tmpIntermediateDestination = null;
          }
          _result = new CarBookingData(_tmpCarBooking,_tmpCarAction,_tmpAssignedVehicle,_tmpPreAssignedVehicle,_tmpVehicleType,_tmpDepartureParkingLot,_tmpDestinationParkingLot,_tmpIntermediateDestination);
        } else {
          // No matching booking gives null, and the transaction still commits because only reads
          // ran.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Observes six tables, so a change to the booking or to any related table reruns the query and
  // delivers a fresh CarBookingData. The callable wraps its reads in a transaction so the booking
  // and its related rows are read consistently.
  @Override
  public LiveData<CarBookingData> getByIDLive(final long ID) {
    final String _sql = "SELECT * FROM car_booking WHERE bookingId=?";
    // The bound query object is created once and reused by every rerun of the callable. It is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ID);
    return __db.getInvalidationTracker().createLiveData(new String[] {"car_action","vehicle","vehicle_type","parking_lot","intermediate_destination","car_booking"}, true, new Callable<CarBookingData>() {
      @Override
      public CarBookingData call() throws Exception {
        // Each rerun opens its own transaction. Without it, a write landing between the booking
        // query and a relation query could mix old and new rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfVehicleOpenedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleOpenedViaBT");
            final int _cursorIndexOfVehicleClosedViaBT = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleClosedViaBT");
            final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
            final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
            final int _cursorIndexOfRentalId = CursorUtil.getColumnIndexOrThrow(_cursor, "rentalId");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfApprovalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalMode");
            final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalDate");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfIntermediateDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermediateDestinationId");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfCancellationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationDate");
            final int _cursorIndexOfCancelledBy = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelledBy");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicleId");
            final int _cursorIndexOfPreAssignedVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "preAssignedVehicleId");
            final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
            final int _cursorIndexOfDepartureParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "departureParkingLotId");
            final int _cursorIndexOfDestinationParkingLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationParkingLotId");
            final int _cursorIndexOfCarpooling = CursorUtil.getColumnIndexOrThrow(_cursor, "carpooling");
            final int _cursorIndexOfSeatsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seatsCount");
            final LongSparseArray<CarActionOutput> _collectionCarAction = new LongSparseArray<CarActionOutput>();
            final LongSparseArray<VehicleOutput> _collectionAssignedVehicle = new LongSparseArray<VehicleOutput>();
            final LongSparseArray<VehicleOutput> _collectionPreAssignedVehicle = new LongSparseArray<VehicleOutput>();
            final LongSparseArray<VehicleTypeOutput> _collectionVehicleType = new LongSparseArray<VehicleTypeOutput>();
            final ArrayMap<String, ParkingLotOutput> _collectionDepartureParkingLot = new ArrayMap<String, ParkingLotOutput>();
            final ArrayMap<String, ParkingLotOutput> _collectionDestinationParkingLot = new ArrayMap<String, ParkingLotOutput>();
            final LongSparseArray<IntermediateDestinationOutput> _collectionIntermediateDestination = new LongSparseArray<IntermediateDestinationOutput>();
            // First pass: collect the foreign keys of the matching rows with null placeholders, as
            // in the blocking variants.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfRentalId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfRentalId);
                _collectionCarAction.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
                _collectionAssignedVehicle.put(_tmpKey_1, null);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
              _collectionPreAssignedVehicle.put(_tmpKey_2, null);
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVehicleTypeId);
              _collectionVehicleType.put(_tmpKey_3, null);
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfDepartureParkingLotId);
              _collectionDepartureParkingLot.put(_tmpKey_4, null);
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfDestinationParkingLotId);
              _collectionDestinationParkingLot.put(_tmpKey_5, null);
              if (!_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
                final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
                _collectionIntermediateDestination.put(_tmpKey_6, null);
              }
            }
            // Rewinds before the relation loads, just as getBookingByID does.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcarActionAscomLorsaliaNmCarsharingBeansV3CarActionOutput(_collectionCarAction);
            __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_collectionAssignedVehicle);
            __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_collectionPreAssignedVehicle);
            __fetchRelationshipvehicleTypeAscomLorsaliaNmCarsharingBeansV3VehicleTypeOutput(_collectionVehicleType);
            __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionDepartureParkingLot);
            __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_collectionDestinationParkingLot);
            __fetchRelationshipintermediateDestinationAscomLorsaliaNmCarsharingBeansV3IntermediateDestinationOutput(_collectionIntermediateDestination);
            final CarBookingData _result;
            // Only the first matching row is turned into the emitted value. When no row matches,
            // the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final CarBookingOutput _tmpCarBooking;
              if (!(_cursor.isNull(_cursorIndexOfVehicleOpenedViaBT) && _cursor.isNull(_cursorIndexOfVehicleClosedViaBT) && _cursor.isNull(_cursorIndexOfPlate) && _cursor.isNull(_cursorIndexOfModel) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBookingId) && _cursor.isNull(_cursorIndexOfRentalId) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfApprovalMode) && _cursor.isNull(_cursorIndexOfApprovalDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfIntermediateDestinationId) && _cursor.isNull(_cursorIndexOfCreationDate) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCancellationDate) && _cursor.isNull(_cursorIndexOfCancelledBy) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfAssignedVehicleId) && _cursor.isNull(_cursorIndexOfPreAssignedVehicleId) && _cursor.isNull(_cursorIndexOfVehicleTypeId) && _cursor.isNull(_cursorIndexOfDepartureParkingLotId) && _cursor.isNull(_cursorIndexOfDestinationParkingLotId) && _cursor.isNull(_cursorIndexOfCarpooling) && _cursor.isNull(_cursorIndexOfSeatsCount))) {
                final long _tmpBookingId;
                _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
                final Long _tmpRentalId;
                if (_cursor.isNull(_cursorIndexOfRentalId)) {
                  _tmpRentalId = null;
                } else {
                  _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
                }
                final CarState _tmpState;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfState);
                _tmpState = __carStateConverter.fromString(_tmp);
                final String _tmpApprovalMode;
                _tmpApprovalMode = _cursor.getString(_cursorIndexOfApprovalMode);
                final String _tmpApprovalDate;
                _tmpApprovalDate = _cursor.getString(_cursorIndexOfApprovalDate);
                final Date _tmpStartDate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpStartDate = __dateConverters.fromLong(_tmp_1);
                final Date _tmpEndDate;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
                }
                _tmpEndDate = __dateConverters.fromLong(_tmp_2);
                final Long _tmpIntermediateDestinationId;
                if (_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
                  _tmpIntermediateDestinationId = null;
                } else {
                  _tmpIntermediateDestinationId = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
                }
                final String _tmpCreationDate;
                _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
                final String _tmpCreatedBy;
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                final String _tmpCancellationDate;
                _tmpCancellationDate = _cursor.getString(_cursorIndexOfCancellationDate);
                final String _tmpCancelledBy;
                _tmpCancelledBy = _cursor.getString(_cursorIndexOfCancelledBy);
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                final Long _tmpAssignedVehicleId;
                if (_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
                  _tmpAssignedVehicleId = null;
                } else {
                  _tmpAssignedVehicleId = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
                }
                final long _tmpPreAssignedVehicleId;
                _tmpPreAssignedVehicleId = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
                final long _tmpVehicleTypeId;
                _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
                final long _tmpDepartureParkingLotId;
                _tmpDepartureParkingLotId = _cursor.getLong(_cursorIndexOfDepartureParkingLotId);
                final long _tmpDestinationParkingLotId;
                _tmpDestinationParkingLotId = _cursor.getLong(_cursorIndexOfDestinationParkingLotId);
                final boolean _tmpCarpooling;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCarpooling);
                _tmpCarpooling = _tmp_3 != 0;
                final int _tmpSeatsCount;
                _tmpSeatsCount = _cursor.getInt(_cursorIndexOfSeatsCount);
                _tmpCarBooking = new CarBookingOutput(_tmpBookingId,_tmpRentalId,_tmpState,_tmpApprovalMode,_tmpApprovalDate,_tmpStartDate,_tmpEndDate,_tmpIntermediateDestinationId,_tmpCreationDate,_tmpCreatedBy,_tmpCancellationDate,_tmpCancelledBy,_tmpAccountId,_tmpAssignedVehicleId,_tmpPreAssignedVehicleId,_tmpVehicleTypeId,_tmpDepartureParkingLotId,_tmpDestinationParkingLotId,_tmpCarpooling,_tmpSeatsCount);
                final boolean _tmpVehicleOpenedViaBT;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleOpenedViaBT);
                _tmpVehicleOpenedViaBT = _tmp_4 != 0;
                _tmpCarBooking.setVehicleOpenedViaBT(_tmpVehicleOpenedViaBT);
                final boolean _tmpVehicleClosedViaBT;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfVehicleClosedViaBT);
                _tmpVehicleClosedViaBT = _tmp_5 != 0;
                _tmpCarBooking.setVehicleClosedViaBT(_tmpVehicleClosedViaBT);
                final String _tmpPlate;
                _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
                _tmpCarBooking.setPlate(_tmpPlate);
                final String _tmpModel;
                _tmpModel = _cursor.getString(_cursorIndexOfModel);
                _tmpCarBooking.setModel(_tmpModel);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpCarBooking.setName(_tmpName);
              }  else  {
                _tmpCarBooking = null;
              }
              final CarActionOutput _tmpCarAction;
              if (!_cursor.isNull(_cursorIndexOfRentalId)) {
                final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfRentalId);
                _tmpCarAction = _collectionCarAction.get(_tmpKey_7);
              }  else  {
                _tmpCarAction = null;
              }
              final VehicleOutput _tmpAssignedVehicle;
              if (!_cursor.isNull(_cursorIndexOfAssignedVehicleId)) {
                final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfAssignedVehicleId);
                _tmpAssignedVehicle = _collectionAssignedVehicle.get(_tmpKey_8);
              }  else  {
                _tmpAssignedVehicle = null;
              }
              final VehicleOutput _tmpPreAssignedVehicle;
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfPreAssignedVehicleId);
              _tmpPreAssignedVehicle = _collectionPreAssignedVehicle.get(_tmpKey_9);
              final VehicleTypeOutput _tmpVehicleType;
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfVehicleTypeId);
              _tmpVehicleType = _collectionVehicleType.get(_tmpKey_10);
              final ParkingLotOutput _tmpDepartureParkingLot;
              final String _tmpKey_11 = _cursor.getString(_cursorIndexOfDepartureParkingLotId);
              _tmpDepartureParkingLot = _collectionDepartureParkingLot.get(_tmpKey_11);
              final ParkingLotOutput _tmpDestinationParkingLot;
              final String _tmpKey_12 = _cursor.getString(_cursorIndexOfDestinationParkingLotId);
              _tmpDestinationParkingLot = _collectionDestinationParkingLot.get(_tmpKey_12);
              final IntermediateDestinationOutput _tmpIntermediateDestination;
              if (!_cursor.isNull(_cursorIndexOfIntermediateDestinationId)) {
                final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfIntermediateDestinationId);
                _tmpIntermediateDestination = _collectionIntermediateDestination.get(_tmpKey_13);
              }  else  {
                _tmpIntermediateDestination = null;
              }
              _result = new CarBookingData(_tmpCarBooking,_tmpCarAction,_tmpAssignedVehicle,_tmpPreAssignedVehicle,_tmpVehicleType,_tmpDepartureParkingLot,_tmpDestinationParkingLot,_tmpIntermediateDestination);
            } else {
              _result = null;
            }
            // This commits the read transaction before the value is handed back to the LiveData.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The statement must survive for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query object once the callable is collected. By then the LiveData can
      // no longer rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up a car action by rentalId directly. If several rows share the rentalId, only the first
  // one returned is used, and null comes back when none exists.
  @Override
  public CarActionOutput getCarActionByRentalID(final long rentalID) {
    final String _sql = "SELECT * FROM car_action WHERE rentalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rentalID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingId");
      final CarActionOutput _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRentalId;
        _tmpRentalId = _cursor.getLong(_cursorIndexOfRentalId);
        final long _tmpVehicleId;
        _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        final String _tmpRentalState;
        _tmpRentalState = _cursor.getString(_cursorIndexOfRentalState);
        final Date _tmpPickupDate;
        final Long _tmp;
        // A NULL pickup or dropoff date becomes fromLong(null). Any stored Long is converted as
        // stored.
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
        final long _tmpDistance;
        _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpServiceType;
        _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        final String _tmpServerTime;
        _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        final long _tmpBookingId;
        _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
        // The constructor order matches the insert column order, which lets an action written by
        // insertCarAction read back field for field.
        _result = new CarActionOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpBookingId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one vehicle by id and rebuilds its nested status and position from the flattened
  // columns. It returns null when the id is unknown.
  @Override
  public VehicleOutput getVehicleByID(final long vehicleID) {
    final String _sql = "SELECT * FROM vehicle WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        // A stored 0 gives false and any other integer gives true. For example, 1 gives
        // bluetoothEnabled true.
        _tmp = _cursor.getInt(_cursorIndexOfBluetoothEnabled);
        _tmpBluetoothEnabled = _tmp != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpQrCode;
        _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        final ServiceType _tmpServiceType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfServiceType);
        // The stored text, or null, goes through the same converter that wrote it, and the
        // converter decides the resulting ServiceType.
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
        final VehicleStatus _tmpCurrentStatus;
        // The status is null only when all five status columns are NULL, which is exactly what the
        // insertion adapter writes for a null status. If any one column holds a value, a
        // VehicleStatus is built.
        if (_cursor.isNull(_cursorIndexOfStatusFuelLevel) && _cursor.isNull(_cursorIndexOfStatusAlternativeFuelLevel) && _cursor.isNull(_cursorIndexOfStatusRangeKm) && _cursor.isNull(_cursorIndexOfStatusPositionLatitude) && _cursor.isNull(_cursorIndexOfStatusPositionLongitude)) {
          _tmpCurrentStatus = null;
        } else {
          final long _tmpFuelLevel;
          _tmpFuelLevel = _cursor.getLong(_cursorIndexOfStatusFuelLevel);
          final long _tmpAlternativeFuelLevel;
          _tmpAlternativeFuelLevel = _cursor.getLong(_cursorIndexOfStatusAlternativeFuelLevel);
          final Long _tmpRangeKm;
          // rangeKm stays null when its column is NULL, while the two fuel levels are read with
          // getLong without a null check.
          if (_cursor.isNull(_cursorIndexOfStatusRangeKm)) {
            _tmpRangeKm = null;
          } else {
            _tmpRangeKm = _cursor.getLong(_cursorIndexOfStatusRangeKm);
          }
          final VehiclePosition _tmpPosition;
          // A position is built unless both coordinates are NULL, so a row holding only one
          // coordinate still produces a VehiclePosition.
          if (!(_cursor.isNull(_cursorIndexOfStatusPositionLatitude) && _cursor.isNull(_cursorIndexOfStatusPositionLongitude))) {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfStatusPositionLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfStatusPositionLongitude);
            _tmpPosition = new VehiclePosition(_tmpLatitude,_tmpLongitude);
          }  else  {
            _tmpPosition = null;
          }
          // Position comes first in the VehicleStatus constructor, even though its columns come
          // last in the table.
          _tmpCurrentStatus = new VehicleStatus(_tmpPosition,_tmpFuelLevel,_tmpAlternativeFuelLevel,_tmpRangeKm);
        }
        _result = new VehicleOutput(_tmpId,_tmpBrand,_tmpRange,_tmpModel,_tmpPlate,_tmpBluetoothEnabled,_tmpName,_tmpQrCode,_tmpServiceType,_tmpFuelSupply,_tmpSeatsCount,_tmpVehicleTypeSegment,_tmpZtlAccess,_tmpReferenceParkingLotId,_tmpFleetId,_tmpSharingState,_tmpOutOfService,_tmpChargingState,_tmpCurrentStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills _map in place: every key present on entry is a rentalId to look up. On return, each key
  // maps to its CarActionOutput or stays null. One IN query covers up to MAX_BIND_PARAMETER_CNT
  // keys, and larger maps are split into chunks of that size.
  private void __fetchRelationshipcarActionAscomLorsaliaNmCarsharingBeansV3CarActionOutput(
      final LongSparseArray<CarActionOutput> _map) {
    // With no keys there is nothing to load. Returning here also avoids building an empty IN ()
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are split so that no single query binds more parameters than the library limit.
    // For example, with 2,500 keys and a limit of 999, the method calls itself with 999, 999 and
    // then 502 keys.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<CarActionOutput> _tmpInnerMap = new LongSparseArray<CarActionOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The limit is captured once. putAll only overwrites keys that already exist, so the size of
      // _map does not change during the loop.
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        // The counter is pre-incremented. The chunk is flushed exactly when it holds the limit's
        // number of keys and is replaced with a fresh empty map.
        if(++_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcarActionAscomLorsaliaNmCarsharingBeansV3CarActionOutput(_tmpInnerMap);
          // Copies the loaded objects back over the placeholders in _map. Keys that found no row
          // keep their null value.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<CarActionOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      // A final partial chunk is flushed only if it holds keys. For the 2,500-key example, this
      // handles the last 502.
      if(_tmpIndex > 0) {
        __fetchRelationshipcarActionAscomLorsaliaNmCarsharingBeansV3CarActionOutput(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns right after chunking, so the oversized map never reaches the single-query path
      // below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `rentalId`,`vehicleId`,`rentalState`,`pickupDate`,`dropoffDate`,`pickupParkingLotId`,`dropoffParkingLotId`,`distance`,`duration`,`serviceType`,`serverTime`,`bookingId` FROM `car_action` WHERE `rentalId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key. For example, three keys give (?,?,?), and the
    // argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order. For an IN list that order has no effect on which rows
    // return.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, every placeholder is left null and the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rentalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column index may be -1. The branches below then fall back to 0, false or null instead
      // of reading that column.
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
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndex(_cursor, "bookingId");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL key cannot match any requested long key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that were requested are filled. Because put replaces, the last row read for a
        // key wins if the table holds several actions with the same rentalId.
        if (_map.containsKey(_tmpKey)) {
          final CarActionOutput _item_1;
          final long _tmpRentalId;
          // A missing column gives 0 for primitives and null for references, so the object can
          // still be built from a partial column set.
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
          final long _tmpDistance;
          if (_cursorIndexOfDistance == -1) {
             _tmpDistance = 0;
          } else {
            _tmpDistance = _cursor.getLong(_cursorIndexOfDistance);
          }
          final long _tmpDuration;
          if (_cursorIndexOfDuration == -1) {
             _tmpDuration = 0;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final String _tmpServiceType;
          if (_cursorIndexOfServiceType == -1) {
             _tmpServiceType = null;
          } else {
            _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
          }
          final String _tmpServerTime;
          if (_cursorIndexOfServerTime == -1) {
             _tmpServerTime = null;
          } else {
            _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
          }
          final long _tmpBookingId;
          if (_cursorIndexOfBookingId == -1) {
             _tmpBookingId = 0;
          } else {
            _tmpBookingId = _cursor.getLong(_cursorIndexOfBookingId);
          }
          _item_1 = new CarActionOutput(_tmpRentalId,_tmpVehicleId,_tmpRentalState,_tmpPickupDate,_tmpDropoffDate,_tmpPickupParkingLotId,_tmpDropoffParkingLotId,_tmpDistance,_tmpDuration,_tmpServiceType,_tmpServerTime,_tmpBookingId);
          // Replaces the null placeholder for this key with the built action.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads vehicles for a map of vehicle ids, with the same chunking and fill-in-place rules as the
  // car action loader. It serves both assignedVehicle and preAssignedVehicle, each call with its
  // own map.
  private void __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(
      final LongSparseArray<VehicleOutput> _map) {
    // An empty map, for example when no booking has an assigned vehicle, returns at once without
    // querying.
    if (_map.isEmpty()) {
      return;
    }
    // Splits more than MAX_BIND_PARAMETER_CNT ids into chunks and merges each chunk's results back
    // with putAll.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<VehicleOutput> _tmpInnerMap = new LongSparseArray<VehicleOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        if(++_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VehicleOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipvehicleAscomLorsaliaNmCarsharingBeansV3VehicleOutput(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 23 vehicle columns by name, so the readers below can find each one even if the
    // table's column order differs.
    _stringBuilder.append("SELECT `id`,`brand`,`range`,`model`,`plate`,`bluetoothEnabled`,`name`,`qrCode`,`serviceType`,`fuelSupply`,`seatsCount`,`vehicleTypeSegment`,`ztlAccess`,`referenceParkingLotId`,`fleetId`,`sharingState`,`outOfService`,`chargingState`,`status_fuelLevel`,`status_alternativeFuelLevel`,`status_rangeKm`,`status_position_latitude`,`status_position_longitude` FROM `vehicle` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column nothing can be matched to the requested keys, so every vehicle stays
      // null.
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
        // A NULL id is skipped because it cannot equal any requested long key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A vehicle is built only for a requested id. A repeated id simply overwrites the earlier
        // object.
        if (_map.containsKey(_tmpKey)) {
          final VehicleOutput _item_1;
          final long _tmpId;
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
          if (_cursorIndexOfBluetoothEnabled == -1) {
             _tmpBluetoothEnabled = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBluetoothEnabled);
            _tmpBluetoothEnabled = _tmp != 0;
          }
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
            // The stored text goes through the same converter that wrote it, and a missing column
            // gives a null ServiceType.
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
          if (_cursorIndexOfZtlAccess == -1) {
             _tmpZtlAccess = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfZtlAccess);
            _tmpZtlAccess = _tmp_2 != 0;
          }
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
          if (_cursorIndexOfOutOfService == -1) {
             _tmpOutOfService = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfOutOfService);
            _tmpOutOfService = _tmp_3 != 0;
          }
          final String _tmpChargingState;
          if (_cursorIndexOfChargingState == -1) {
             _tmpChargingState = null;
          } else {
            _tmpChargingState = _cursor.getString(_cursorIndexOfChargingState);
          }
          final VehicleStatus _tmpCurrentStatus;
          // A status is built when at least one status column exists and is non-NULL. Missing and
          // NULL columns are treated alike here.
          if ((_cursorIndexOfStatusFuelLevel == -1 || _cursor.isNull(_cursorIndexOfStatusFuelLevel)) && (_cursorIndexOfStatusAlternativeFuelLevel == -1 || _cursor.isNull(_cursorIndexOfStatusAlternativeFuelLevel)) && (_cursorIndexOfStatusRangeKm == -1 || _cursor.isNull(_cursorIndexOfStatusRangeKm)) && (_cursorIndexOfStatusPositionLatitude == -1 || _cursor.isNull(_cursorIndexOfStatusPositionLatitude)) && (_cursorIndexOfStatusPositionLongitude == -1 || _cursor.isNull(_cursorIndexOfStatusPositionLongitude))) {
            _tmpCurrentStatus = null;
          } else {
            final long _tmpFuelLevel;
            // Inside a built status, a missing fuel level column reads as 0, while a missing
            // rangeKm column reads as null.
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
            if (_cursorIndexOfStatusRangeKm == -1) {
              _tmpRangeKm = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfStatusRangeKm)) {
                _tmpRangeKm = null;
              } else {
                _tmpRangeKm = _cursor.getLong(_cursorIndexOfStatusRangeKm);
              }
            }
            final VehiclePosition _tmpPosition;
            // Either coordinate being present builds a position, and a missing coordinate column
            // becomes 0. For example, latitude 45.1 with no longitude column gives
            // VehiclePosition(45.1, 0).
            if ((_cursorIndexOfStatusPositionLatitude != -1 && !_cursor.isNull(_cursorIndexOfStatusPositionLatitude)) || (_cursorIndexOfStatusPositionLongitude != -1 && !_cursor.isNull(_cursorIndexOfStatusPositionLongitude))) {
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
            _tmpCurrentStatus = new VehicleStatus(_tmpPosition,_tmpFuelLevel,_tmpAlternativeFuelLevel,_tmpRangeKm);
          }
          // The constructor order mirrors getVehicleByID, so both paths produce equal objects from
          // the same row when all columns are present.
          _item_1 = new VehicleOutput(_tmpId,_tmpBrand,_tmpRange,_tmpModel,_tmpPlate,_tmpBluetoothEnabled,_tmpName,_tmpQrCode,_tmpServiceType,_tmpFuelSupply,_tmpSeatsCount,_tmpVehicleTypeSegment,_tmpZtlAccess,_tmpReferenceParkingLotId,_tmpFleetId,_tmpSharingState,_tmpOutOfService,_tmpChargingState,_tmpCurrentStatus);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads vehicle types for a map of ids and fills the map in place. It uses the same chunking
  // above MAX_BIND_PARAMETER_CNT keys as the other loaders.
  private void __fetchRelationshipvehicleTypeAscomLorsaliaNmCarsharingBeansV3VehicleTypeOutput(
      final LongSparseArray<VehicleTypeOutput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking works as in the other long-keyed loaders: full chunks at the limit, then one
    // remainder.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<VehicleTypeOutput> _tmpInnerMap = new LongSparseArray<VehicleTypeOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        if(++_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipvehicleTypeAscomLorsaliaNmCarsharingBeansV3VehicleTypeOutput(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<VehicleTypeOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipvehicleTypeAscomLorsaliaNmCarsharingBeansV3VehicleTypeOutput(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only three columns are selected: id, label and segments.
    _stringBuilder.append("SELECT `id`,`label`,`segments` FROM `vehicle_type` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column the method returns and leaves every vehicle type null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndex(_cursor, "segments");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled, and a later row with the same id replaces the earlier
        // one.
        if (_map.containsKey(_tmpKey)) {
          final VehicleTypeOutput _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
             _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpLabel;
          if (_cursorIndexOfLabel == -1) {
             _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final ArrayList<String> _tmpSegments;
          // segments is stored as one text value and expanded into a list by StringConverters. A
          // missing column gives null rather than an empty list.
          if (_cursorIndexOfSegments == -1) {
            _tmpSegments = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSegments);
            _tmpSegments = __stringConverters.fromString(_tmp);
          }
          // Builds the vehicle type from id, label and the expanded segment list.
          _item_1 = new VehicleTypeOutput(_tmpId,_tmpLabel,_tmpSegments);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads parking lots for a map keyed by id text, serving both departure and destination lookups.
  // It differs from the long-keyed loaders in binding strings and iterating the key set.
  private void __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(
      final ArrayMap<String, ParkingLotOutput> _map) {
    // The key set is read once. Its size sets the placeholder count, and it is later iterated to
    // bind the arguments in the same order.
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // ArrayMap exposes keyAt like LongSparseArray, so chunking follows the same 999-per-query
    // pattern.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ParkingLotOutput> _tmpInnerMap = new ArrayMap<String, ParkingLotOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        if(++_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_tmpInnerMap);
          // The cast selects the Map overload of putAll so the chunk's results overwrite the
          // placeholders in _map.
          _map.putAll((Map<String, ParkingLotOutput>)_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ParkingLotOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipparkingLotAscomLorsaliaNmCarsharingBeansV3ParkingLotOutput(_tmpInnerMap);
        _map.putAll((Map<String, ParkingLotOutput>)_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`country`,`city`,`address`,`number`,`available`,`serviceType`,`position_lat`,`position_lng` FROM `parking_lot` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key is bound as NULL. An IN list never matches NULL, so that entry stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is absent, no lot can be matched and every entry stays null.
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
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // The key is read as text and looked up by string equality. For example, a lot stored with
        // id 42 matches only the key "42".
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
          // available is stored as an integer and decoded as non-zero means true. A missing column
          // reads as false.
          final boolean _tmpAvailable;
          if (_cursorIndexOfAvailable == -1) {
             _tmpAvailable = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAvailable);
            _tmpAvailable = _tmp != 0;
          }
          final String _tmpServiceType;
          if (_cursorIndexOfServiceType == -1) {
             _tmpServiceType = null;
          } else {
            _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
          }
          final ReferencePosition _tmpPosition;
          // A ReferencePosition is created when either coordinate is present and non-null. A
          // missing one becomes 0.
          if (!(_cursorIndexOfPositionLat == -1 || _cursor.isNull(_cursorIndexOfPositionLat)) || !(_cursorIndexOfPositionLng == -1 || _cursor.isNull(_cursorIndexOfPositionLng))) {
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
          // The position is passed before available and serviceType, so the constructor order
          // differs from the column order.
          _item_1 = new ParkingLotOutput(_tmpId,_tmpName,_tmpCountry,_tmpCity,_tmpAddress,_tmpNumber,_tmpPosition,_tmpAvailable,_tmpServiceType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads intermediate destinations by id and fills the map in place. It uses the same empty check
  // and chunking as the other long-keyed loaders.
  private void __fetchRelationshipintermediateDestinationAscomLorsaliaNmCarsharingBeansV3IntermediateDestinationOutput(
      final LongSparseArray<IntermediateDestinationOutput> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks any map larger than the bind-parameter limit and merges each chunk back with putAll.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<IntermediateDestinationOutput> _tmpInnerMap = new LongSparseArray<IntermediateDestinationOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        if(++_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipintermediateDestinationAscomLorsaliaNmCarsharingBeansV3IntermediateDestinationOutput(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<IntermediateDestinationOutput>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipintermediateDestinationAscomLorsaliaNmCarsharingBeansV3IntermediateDestinationOutput(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only id and name are selected, which is all IntermediateDestinationOutput is built from.
    _stringBuilder.append("SELECT `id`,`name` FROM `intermediate_destination` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // A NULL id is skipped because it cannot equal any requested key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final IntermediateDestinationOutput _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
             _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
             _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          // A missing id column gives 0 and a missing name column gives null, but the object is
          // still stored under the requested key.
          _item_1 = new IntermediateDestinationOutput(_tmpId,_tmpName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
