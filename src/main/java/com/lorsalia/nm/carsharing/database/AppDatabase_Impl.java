/*
 * Implements the app's SQLite database on the androidx Room runtime: it creates twenty tables plus
 * Room's master table, checks an opened file against the expected layout, wipes all rows on
 * request and hands out one shared instance of each DAO. Opening goes through createOpenHelper,
 * whose RoomOpenHelper delegate builds tables on a fresh file, drops them on destructive
 * migration, records the open database and starts change tracking on open, and validates every
 * table after migration. The same table list recurs in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a table change must be
 * mirrored in all five.
 */
package com.lorsalia.nm.carsharing.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.dao.v3.AccountDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.BluetoothTokenDao;
import com.lorsalia.nm.carsharing.dao.v3.BluetoothTokenDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao;
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao;
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao;
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao;
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.P2pDao;
import com.lorsalia.nm.carsharing.dao.v3.P2pDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao;
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao;
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao;
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao;
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao_Impl;
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao;
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase. The Room base class calls createOpenHelper and createInvalidationTracker
 * while it is being set up. Data is reached through the DAO getters at the end, each of which
 * passes this instance to the DAO it builds.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is written once, inside a synchronized getter below. Because
   * the field is volatile, a reference published there is seen fully constructed by threads that
   * read it on the getter's unlocked fast path.
   */
  private volatile VehicleTypeDao _vehicleTypeDao;

  private volatile DictionaryDao _dictionaryDao;

  private volatile ParkingLotDao _parkingLotDao;

  /**
   * Backs pushNotificationsBeanOutputDao, the getter that returns the AccountDao.
   */
  private volatile AccountDao _accountDao;

  private volatile BookingDao _bookingDao;

  private volatile PrivacyConfirmDao _privacyConfirmDao;

  private volatile InfoAppMobileDao _infoAppMobileDao;

  /**
   * Backs getBluetoothDao, the getter that returns the BluetoothTokenDao.
   */
  private volatile BluetoothTokenDao _bluetoothTokenDao;

  private volatile EnvironmentSettingsDao _environmentSettingsDao;

  private volatile ActionsDao _actionsDao;

  private volatile ActionsBookingDao _actionsBookingDao;

  private volatile PartnershipDao _partnershipDao;

  private volatile P2pDao _p2pDao;

  private volatile UserSuitabilityDao _userSuitabilityDao;

  private volatile IntermediateDestinationDao _intermediateDestinationDao;

  private volatile OnDemandDao _onDemandDao;

  /**
   * Backs onWSCallDao. Like every field here it belongs to this database instance, so a second
   * AppDatabase_Impl gets its own set of DAO objects.
   */
  private volatile WSCallDao _wSCallDao;

  /**
   * Called by the Room base class with the builder's configuration. The helper it returns is not
   * opened here, so none of the delegate callbacks below run until something asks the helper for a
   * database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 65 is the schema version that RoomOpenHelper compares with the version stored in the file. A
    // lower stored version runs migrations from the configuration, or, when none apply and
    // destructive fallback is allowed, dropAllTables followed by createAllTables. The first string
    // after the delegate is the identity hash and must equal the value createAllTables writes to
    // room_master_table. The second is a further hash that RoomOpenHelper also accepts when it
    // checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(65) {
      // Runs on a file that has no tables yet, and again right after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that is already
      // present is kept rather than causing a failure, and its layout is not checked here.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // account is keyed by the TEXT mobilePushNotificationId rather than a numeric id, so a
        // second row with the same notification id conflicts on the key. Only givenName,
        // familyName, phoneNumber and registrationDate accept NULL. privacyAccepted, the three
        // agreement columns and passwordChanged are NOT NULL INTEGER columns. The backticks around
        // every identifier let any name be used as a column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`mobilePushNotificationId` TEXT NOT NULL, `email` TEXT NOT NULL, `givenName` TEXT, `familyName` TEXT, `phoneNumber` TEXT, `registrationDate` INTEGER, `passwordChanged` INTEGER NOT NULL, `mobilePlatform` TEXT NOT NULL, `mobileAppVersion` TEXT NOT NULL, `language` TEXT NOT NULL, `privacyAccepted` INTEGER NOT NULL, `commercialUseAgreement` INTEGER NOT NULL, `thirdPartiesAgreement` INTEGER NOT NULL, `profilingAgreement` INTEGER NOT NULL, PRIMARY KEY(`mobilePushNotificationId`))");
        // environmentSettings holds 27 columns under an INTEGER uid key, with names grouped by
        // prefix: general_, services_, connections_, visualizations_, chargePoints_ and contacts_.
        // Only the four connections_ URLs and the two contacts_ values may be NULL; all other
        // columns are NOT NULL. Example: 1 key + 7 general + 6 services + 4 connections + 5
        // visualizations + 2 chargePoints + 2 contacts = 27.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `environmentSettings` (`uid` INTEGER NOT NULL, `general_appName` TEXT NOT NULL, `general_qrOnDemandCarEnabled` INTEGER NOT NULL, `general_qrBookingCarEnabled` INTEGER NOT NULL, `general_privacyDocumentPath` TEXT NOT NULL, `general_bluetoothEnabled` INTEGER NOT NULL, `general_rentalFeedback` INTEGER NOT NULL, `general_userPositionRequired` INTEGER NOT NULL, `services_onDemandCarEnabled` INTEGER NOT NULL, `services_bookingCarEnabled` INTEGER NOT NULL, `services_onDemandBikeEnabled` INTEGER NOT NULL, `services_p2pCarEnabled` INTEGER NOT NULL, `services_myCarEnabled` INTEGER NOT NULL, `services_personalChargingSessionEnabled` INTEGER NOT NULL, `connections_portalUrl` TEXT, `connections_communityUrl` TEXT, `connections_moreAboutUrl` TEXT, `connections_contactUsUrl` TEXT, `visualizations_showCost` INTEGER NOT NULL, `visualizations_showTour` INTEGER NOT NULL, `visualizations_showRangeKmIndicator` INTEGER NOT NULL, `visualizations_showFuelLevelIndicator` INTEGER NOT NULL, `visualizations_showNotificationsHistory` INTEGER NOT NULL, `chargePoints_personalUsage` INTEGER NOT NULL, `chargePoints_carsharingUsage` INTEGER NOT NULL, `contacts_helpDeskEmail` TEXT, `contacts_callCenterNumber` TEXT, PRIMARY KEY(`uid`))");
        // actions is a settings table keyed by uid. dropoff_pluggedInPolicy is its one nullable
        // column and its only TEXT column. Both prePickup threshold columns are NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actions` (`uid` INTEGER NOT NULL, `userRegistration_changePasswordEnabled` INTEGER NOT NULL, `userRegistration_privacyRequired` INTEGER NOT NULL, `prePickup_warningTreshold` INTEGER NOT NULL, `prePickup_expiredTreshold` INTEGER NOT NULL, `pickup_vehicleIssuesAtPickup` INTEGER NOT NULL, `dropoff_pluggedInPolicy` TEXT, `dropoff_vehicleIssuesAtDropoff` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // actions_booking has 19 columns keyed by uid. earlyBookingThreshold is the only nullable
        // column, and carPooling_carpoolingAbilitation is the only TEXT column. Every other
        // setting, including both booking durations and all carPooling_ limits, is a NOT NULL
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `actions_booking` (`uid` INTEGER NOT NULL, `destinationParkingLotSelectionEnabled` INTEGER NOT NULL, `intermediateDestinationEnabled` INTEGER NOT NULL, `intermediateDestinationCreationEnabled` INTEGER NOT NULL, `minimumBookingDuration` INTEGER NOT NULL, `maximumBookingDuration` INTEGER NOT NULL, `vehicleTypeSelectionEnabled` INTEGER NOT NULL, `vehicleTypeSelectionOptional` INTEGER NOT NULL, `ztlOptionEnabled` INTEGER NOT NULL, `searchIntervalTimeSpanMinutes` INTEGER NOT NULL, `earlyBookingThreshold` INTEGER, `bookingModificationThreshold` INTEGER NOT NULL, `enabledBookingModificationAfterBookingStart` INTEGER NOT NULL, `carPooling_bufferMinutes` INTEGER NOT NULL, `carPooling_bufferMinutesWiderRange` INTEGER NOT NULL, `carPooling_carpoolingRequireReason` INTEGER NOT NULL, `carPooling_maxResults` INTEGER NOT NULL, `carPooling_maxResultsWiderRange` INTEGER NOT NULL, `carPooling_carpoolingAbilitation` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // partnership keeps two flags each for the company_ and family_ groups, all NOT NULL
        // INTEGER, under a single uid key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `partnership` (`uid` INTEGER NOT NULL, `company_available` INTEGER NOT NULL, `company_transitionFromUserAllowed` INTEGER NOT NULL, `family_available` INTEGER NOT NULL, `family_transitionFromUserAllowed` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // p2p stores its two percentage bounds as NOT NULL REAL. A row therefore cannot be written
        // with either bound missing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `p2p` (`uid` INTEGER NOT NULL, `p2pTariffs_percentRangeMin` REAL NOT NULL, `p2pTariffs_percentRangeMax` REAL NOT NULL, PRIMARY KEY(`uid`))");
        // parking_lot is keyed by a TEXT id. Parking lot ids held in other tables, such as
        // car_booking.departureParkingLotId or vehicle.referenceParkingLotId, are INTEGER columns.
        // position_lat and position_lng are NOT NULL REAL, so every lot row carries coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parking_lot` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `country` TEXT, `city` TEXT, `address` TEXT, `number` TEXT, `available` INTEGER NOT NULL, `serviceType` TEXT NOT NULL, `position_lat` REAL NOT NULL, `position_lng` REAL NOT NULL, PRIMARY KEY(`id`))");
        // vehicle_type keeps its segments in one NOT NULL TEXT column next to the label, keyed by
        // an INTEGER id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_type` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `segments` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // dictionary's primary key is languageTag, not uid. uid is NOT NULL but sits outside the
        // key. Two rows with different uid values and the same languageTag therefore conflict,
        // while equal uid values with different tags are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`uid` INTEGER NOT NULL, `languageTag` TEXT NOT NULL, PRIMARY KEY(`languageTag`))");
        // dictionary_content is keyed by code alone, and language is an ordinary NOT NULL column.
        // A code value can therefore be stored once in the whole table, whatever its language. For
        // example, storing code X for language A and then code X for language B conflicts on the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_content` (`code` TEXT NOT NULL, `value` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // intermediate_destination is a plain id-to-name table; both columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `intermediate_destination` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // car_booking is keyed by bookingId. rentalId, assignedVehicleId and
        // intermediateDestinationId may be NULL, but preAssignedVehicleId may not. Dates are
        // stored in two ways: startDate and endDate are INTEGER, while approvalDate, creationDate
        // and cancellationDate are TEXT. Sorting or comparing across these columns therefore mixes
        // SQLite storage classes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_booking` (`vehicleOpenedViaBT` INTEGER NOT NULL, `vehicleClosedViaBT` INTEGER NOT NULL, `plate` TEXT, `model` TEXT, `name` TEXT, `bookingId` INTEGER NOT NULL, `rentalId` INTEGER, `state` TEXT NOT NULL, `approvalMode` TEXT NOT NULL, `approvalDate` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `intermediateDestinationId` INTEGER, `creationDate` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `cancellationDate` TEXT, `cancelledBy` TEXT, `accountId` INTEGER NOT NULL, `assignedVehicleId` INTEGER, `preAssignedVehicleId` INTEGER NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `departureParkingLotId` INTEGER NOT NULL, `destinationParkingLotId` INTEGER NOT NULL, `carpooling` INTEGER NOT NULL, `seatsCount` INTEGER NOT NULL, PRIMARY KEY(`bookingId`))");
        // on_demand is keyed by rentalId and begins with the same two NOT NULL Bluetooth flags as
        // car_booking. Its dates, distance, duration, serviceType and serverTime may all be NULL,
        // and serverTime here is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `on_demand` (`vehicleOpenedViaBT` INTEGER NOT NULL, `vehicleClosedViaBT` INTEGER NOT NULL, `rentalId` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, `rentalState` TEXT NOT NULL, `pickupDate` INTEGER, `dropoffDate` INTEGER, `pickupParkingLotId` INTEGER NOT NULL, `dropoffParkingLotId` INTEGER NOT NULL, `distance` INTEGER, `duration` INTEGER, `serviceType` TEXT, `serverTime` INTEGER, `prePickupExpirationDate` INTEGER, `prePickupDate` INTEGER, PRIMARY KEY(`rentalId`))");
        // car_action also keys on rentalId, but every column is NOT NULL. Unlike on_demand,
        // serverTime is stored as TEXT. bookingId here is an ordinary column, not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_action` (`rentalId` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, `rentalState` TEXT NOT NULL, `pickupDate` INTEGER NOT NULL, `dropoffDate` INTEGER NOT NULL, `pickupParkingLotId` INTEGER NOT NULL, `dropoffParkingLotId` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `serviceType` TEXT NOT NULL, `serverTime` TEXT NOT NULL, `bookingId` INTEGER NOT NULL, PRIMARY KEY(`rentalId`))");
        // vehicle has 23 columns keyed by id. status_rangeKm is the only nullable status_ column,
        // and both status_position coordinates are NOT NULL REAL. range is a separate nullable
        // TEXT column, distinct from the INTEGER status_rangeKm.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle` (`id` INTEGER NOT NULL, `brand` TEXT, `range` TEXT, `model` TEXT, `plate` TEXT, `bluetoothEnabled` INTEGER NOT NULL, `name` TEXT, `qrCode` TEXT, `serviceType` TEXT NOT NULL, `fuelSupply` TEXT, `seatsCount` INTEGER NOT NULL, `vehicleTypeSegment` TEXT NOT NULL, `ztlAccess` INTEGER NOT NULL, `referenceParkingLotId` INTEGER NOT NULL, `fleetId` INTEGER NOT NULL, `sharingState` TEXT NOT NULL, `outOfService` INTEGER NOT NULL, `chargingState` TEXT NOT NULL, `status_fuelLevel` INTEGER NOT NULL, `status_alternativeFuelLevel` INTEGER NOT NULL, `status_rangeKm` INTEGER, `status_position_latitude` REAL NOT NULL, `status_position_longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // account_activity is keyed by id. Every current...Id column and onDemandRentalState is
        // nullable, so a row may carry none of them, while serverTime is NOT NULL TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_activity` (`onDemandRentalState` TEXT, `id` INTEGER NOT NULL, `currentCarBookingId` INTEGER, `currentCarBookingRentalId` INTEGER, `currentOndemandCarRentalId` INTEGER, `currentOnDemandBikeRentalId` INTEGER, `currentPersonalChargingSessionId` INTEGER, `serverTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ws_call's id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids that only
        // increase and never reuses one freed by a delete. With rows 1, 2 and 3, deleting 3 and
        // inserting again yields 4. The DELETE FROM in clearAllTables does not reset that counter,
        // so ids continue after a wipe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ws_call` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wsCall` TEXT NOT NULL, `dataInput` TEXT NOT NULL)");
        // info_app_mobile uses the same TEXT mobilePushNotificationId key as account. Here,
        // however, its platform, version and language columns are nullable, while account requires
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `info_app_mobile` (`mobilePushNotificationId` TEXT NOT NULL, `mobilePlatform` TEXT, `mobileAppVersion` TEXT, `language` TEXT, PRIMARY KEY(`mobilePushNotificationId`))");
        // privacy_confirm is keyed by an INTEGER id and lets each of its three agreement columns
        // be NULL. In account, the agreement columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_confirm` (`id` INTEGER NOT NULL, `profilingAgreement` INTEGER, `commercialAgreement` INTEGER, `thirdPartiesAgreement` INTEGER, PRIMARY KEY(`id`))");
        // bluetooth_token uses an AUTOINCREMENT id like ws_call. open and close may be NULL, while
        // type, idBLE, serviceUUID and characteristicUUID are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bluetooth_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `open` TEXT, `close` TEXT, `idBLE` TEXT NOT NULL, `serviceUUID` TEXT NOT NULL, `characteristicUUID` TEXT NOT NULL)");
        // room_master_table is created after all entity tables and holds the identity hash that
        // RoomOpenHelper reads back on later opens. It does not appear in dropAllTables,
        // createInvalidationTracker or clearAllTables, so it survives both a destructive migration
        // and a wipe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. After a destructive
        // migration room_master_table still holds its old row, and a plain INSERT would fail on
        // the duplicate key instead of storing the new hash. This literal must stay equal to the
        // first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dadbb8c4e81c0a35284f6d61472dc7c')");
      }

      // Called by RoomOpenHelper when no migration path applies and destructive fallback is
      // allowed; createAllTables runs right after it. No drop order has to be respected, because
      // none of these tables declares a foreign key.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `environmentSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `actions`");
        _db.execSQL("DROP TABLE IF EXISTS `actions_booking`");
        _db.execSQL("DROP TABLE IF EXISTS `partnership`");
        _db.execSQL("DROP TABLE IF EXISTS `p2p`");
        _db.execSQL("DROP TABLE IF EXISTS `parking_lot`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_type`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary_content`");
        _db.execSQL("DROP TABLE IF EXISTS `intermediate_destination`");
        _db.execSQL("DROP TABLE IF EXISTS `car_booking`");
        _db.execSQL("DROP TABLE IF EXISTS `on_demand`");
        _db.execSQL("DROP TABLE IF EXISTS `car_action`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `account_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `ws_call`");
        _db.execSQL("DROP TABLE IF EXISTS `info_app_mobile`");
        _db.execSQL("DROP TABLE IF EXISTS `privacy_confirm`");
        _db.execSQL("DROP TABLE IF EXISTS `bluetooth_token`");
        // Callbacks are told only after every table has been dropped and before createAllTables
        // rebuilds them. The null check covers a configuration that registered no callbacks.
        if (mCallbacks != null) {
          // The size is read once and callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a brand-new file, so registered onCreate
      // callbacks can seed rows into tables that already exist. It does not run on later opens or
      // after a destructive migration.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is stored and change
      // tracking is set up on this connection before user callbacks run, so an onOpen callback can
      // already query through this database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps run. DBUtil.dropFtsSyncTriggers removes the content-sync
      // triggers Room keeps for FTS tables. None of the tables created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations and validation have passed; it performs no work here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected layout of each table in turn, reads the actual layout from the file
      // and returns a failed result for the first table that differs, without checking the rest.
      // Only when all twenty tables match does it return success. RoomOpenHelper calls it after
      // migrations and, on a false result, aborts the open with an IllegalStateException carrying
      // the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacities such as 14 equal the column count and only pre-size the HashMap; a wrong
        // number would not change the comparison. Columns are keyed by name, so insertion order
        // does not matter.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are the name, declared type, NOT NULL flag, position in the primary key
        // (1 for the first key column, 0 for a column outside the key), default value and origin.
        // Columns are compared by SQLite type affinity, so an existing column declared INT still
        // matches the expected INTEGER.
        _columnsAccount.put("mobilePushNotificationId", new TableInfo.Column("mobilePushNotificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("givenName", new TableInfo.Column("givenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("familyName", new TableInfo.Column("familyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("passwordChanged", new TableInfo.Column("passwordChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("mobilePlatform", new TableInfo.Column("mobilePlatform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("mobileAppVersion", new TableInfo.Column("mobileAppVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("privacyAccepted", new TableInfo.Column("privacyAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("commercialUseAgreement", new TableInfo.Column("commercialUseAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("thirdPartiesAgreement", new TableInfo.Column("thirdPartiesAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("profilingAgreement", new TableInfo.Column("profilingAgreement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign key set means the expected table declares none. An existing table that
        // carried a foreign key would therefore fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // TableInfo.read queries the live file's table information for account. A missing table
        // reads back with no columns, so it fails the comparison below rather than throwing.
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        // For example, if an existing file had email as a nullable column, the expected
        // Column("email", "TEXT", true, ...) differs in its NOT NULL flag. equals then returns
        // false and validation stops at this first table.
        if (!_infoAccount.equals(_existingAccount)) {
          // The message names the table and its entity class, then prints the expected and the
          // found TableInfo, so the differing column can be read off by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "account(com.lorsalia.nm.carsharing.beans.v3.AccountBean).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // environmentSettings: 27 expected columns with uid at key position 1. The types and NOT
        // NULL flags must mirror the CREATE statement exactly; otherwise a file whose tables
        // createAllTables built would fail here once it is upgraded.
        final HashMap<String, TableInfo.Column> _columnsEnvironmentSettings = new HashMap<String, TableInfo.Column>(27);
        _columnsEnvironmentSettings.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_appName", new TableInfo.Column("general_appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_qrOnDemandCarEnabled", new TableInfo.Column("general_qrOnDemandCarEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_qrBookingCarEnabled", new TableInfo.Column("general_qrBookingCarEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_privacyDocumentPath", new TableInfo.Column("general_privacyDocumentPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_bluetoothEnabled", new TableInfo.Column("general_bluetoothEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_rentalFeedback", new TableInfo.Column("general_rentalFeedback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("general_userPositionRequired", new TableInfo.Column("general_userPositionRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_onDemandCarEnabled", new TableInfo.Column("services_onDemandCarEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_bookingCarEnabled", new TableInfo.Column("services_bookingCarEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_onDemandBikeEnabled", new TableInfo.Column("services_onDemandBikeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_p2pCarEnabled", new TableInfo.Column("services_p2pCarEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_myCarEnabled", new TableInfo.Column("services_myCarEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("services_personalChargingSessionEnabled", new TableInfo.Column("services_personalChargingSessionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("connections_portalUrl", new TableInfo.Column("connections_portalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("connections_communityUrl", new TableInfo.Column("connections_communityUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("connections_moreAboutUrl", new TableInfo.Column("connections_moreAboutUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("connections_contactUsUrl", new TableInfo.Column("connections_contactUsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showCost", new TableInfo.Column("visualizations_showCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showTour", new TableInfo.Column("visualizations_showTour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showRangeKmIndicator", new TableInfo.Column("visualizations_showRangeKmIndicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showFuelLevelIndicator", new TableInfo.Column("visualizations_showFuelLevelIndicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("visualizations_showNotificationsHistory", new TableInfo.Column("visualizations_showNotificationsHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("chargePoints_personalUsage", new TableInfo.Column("chargePoints_personalUsage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("chargePoints_carsharingUsage", new TableInfo.Column("chargePoints_carsharingUsage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("contacts_helpDeskEmail", new TableInfo.Column("contacts_helpDeskEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvironmentSettings.put("contacts_callCenterNumber", new TableInfo.Column("contacts_callCenterNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnvironmentSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnvironmentSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnvironmentSettings = new TableInfo("environmentSettings", _columnsEnvironmentSettings, _foreignKeysEnvironmentSettings, _indicesEnvironmentSettings);
        final TableInfo _existingEnvironmentSettings = TableInfo.read(_db, "environmentSettings");
        if (!_infoEnvironmentSettings.equals(_existingEnvironmentSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "environmentSettings(com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput).\n"
                  + " Expected:\n" + _infoEnvironmentSettings + "\n"
                  + " Found:\n" + _existingEnvironmentSettings);
        }
        // actions: dropoff_pluggedInPolicy is the one column expected with NOT NULL false.
        // Changing that flag on only one side, here or in the CREATE statement, makes the two
        // disagree.
        final HashMap<String, TableInfo.Column> _columnsActions = new HashMap<String, TableInfo.Column>(8);
        _columnsActions.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("userRegistration_changePasswordEnabled", new TableInfo.Column("userRegistration_changePasswordEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("userRegistration_privacyRequired", new TableInfo.Column("userRegistration_privacyRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("prePickup_warningTreshold", new TableInfo.Column("prePickup_warningTreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("prePickup_expiredTreshold", new TableInfo.Column("prePickup_expiredTreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("pickup_vehicleIssuesAtPickup", new TableInfo.Column("pickup_vehicleIssuesAtPickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("dropoff_pluggedInPolicy", new TableInfo.Column("dropoff_pluggedInPolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActions.put("dropoff_vehicleIssuesAtDropoff", new TableInfo.Column("dropoff_vehicleIssuesAtDropoff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActions = new TableInfo("actions", _columnsActions, _foreignKeysActions, _indicesActions);
        final TableInfo _existingActions = TableInfo.read(_db, "actions");
        if (!_infoActions.equals(_existingActions)) {
          return new RoomOpenHelper.ValidationResult(false, "actions(com.lorsalia.nm.carsharing.beans.v3.Actions).\n"
                  + " Expected:\n" + _infoActions + "\n"
                  + " Found:\n" + _existingActions);
        }
        // actions_booking: 19 columns. earlyBookingThreshold is expected nullable and
        // carPooling_carpoolingAbilitation is expected as TEXT, matching the table definition
        // above.
        final HashMap<String, TableInfo.Column> _columnsActionsBooking = new HashMap<String, TableInfo.Column>(19);
        _columnsActionsBooking.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("destinationParkingLotSelectionEnabled", new TableInfo.Column("destinationParkingLotSelectionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("intermediateDestinationEnabled", new TableInfo.Column("intermediateDestinationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("intermediateDestinationCreationEnabled", new TableInfo.Column("intermediateDestinationCreationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("minimumBookingDuration", new TableInfo.Column("minimumBookingDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("maximumBookingDuration", new TableInfo.Column("maximumBookingDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("vehicleTypeSelectionEnabled", new TableInfo.Column("vehicleTypeSelectionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("vehicleTypeSelectionOptional", new TableInfo.Column("vehicleTypeSelectionOptional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("ztlOptionEnabled", new TableInfo.Column("ztlOptionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("searchIntervalTimeSpanMinutes", new TableInfo.Column("searchIntervalTimeSpanMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("earlyBookingThreshold", new TableInfo.Column("earlyBookingThreshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("bookingModificationThreshold", new TableInfo.Column("bookingModificationThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("enabledBookingModificationAfterBookingStart", new TableInfo.Column("enabledBookingModificationAfterBookingStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("carPooling_bufferMinutes", new TableInfo.Column("carPooling_bufferMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("carPooling_bufferMinutesWiderRange", new TableInfo.Column("carPooling_bufferMinutesWiderRange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("carPooling_carpoolingRequireReason", new TableInfo.Column("carPooling_carpoolingRequireReason", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("carPooling_maxResults", new TableInfo.Column("carPooling_maxResults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("carPooling_maxResultsWiderRange", new TableInfo.Column("carPooling_maxResultsWiderRange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionsBooking.put("carPooling_carpoolingAbilitation", new TableInfo.Column("carPooling_carpoolingAbilitation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionsBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionsBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionsBooking = new TableInfo("actions_booking", _columnsActionsBooking, _foreignKeysActionsBooking, _indicesActionsBooking);
        final TableInfo _existingActionsBooking = TableInfo.read(_db, "actions_booking");
        if (!_infoActionsBooking.equals(_existingActionsBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "actions_booking(com.lorsalia.nm.carsharing.beans.v3.ActionsBooking).\n"
                  + " Expected:\n" + _infoActionsBooking + "\n"
                  + " Found:\n" + _existingActionsBooking);
        }
        // partnership: five NOT NULL INTEGER columns, with uid at key position 1.
        final HashMap<String, TableInfo.Column> _columnsPartnership = new HashMap<String, TableInfo.Column>(5);
        _columnsPartnership.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnership.put("company_available", new TableInfo.Column("company_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnership.put("company_transitionFromUserAllowed", new TableInfo.Column("company_transitionFromUserAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnership.put("family_available", new TableInfo.Column("family_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnership.put("family_transitionFromUserAllowed", new TableInfo.Column("family_transitionFromUserAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPartnership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnership = new TableInfo("partnership", _columnsPartnership, _foreignKeysPartnership, _indicesPartnership);
        final TableInfo _existingPartnership = TableInfo.read(_db, "partnership");
        if (!_infoPartnership.equals(_existingPartnership)) {
          return new RoomOpenHelper.ValidationResult(false, "partnership(com.lorsalia.nm.carsharing.beans.v3.Partnership).\n"
                  + " Expected:\n" + _infoPartnership + "\n"
                  + " Found:\n" + _existingPartnership);
        }
        // p2p: both percent range bounds are expected with REAL affinity, so an existing column
        // declared DOUBLE or FLOAT would also resolve to REAL and pass.
        final HashMap<String, TableInfo.Column> _columnsP2p = new HashMap<String, TableInfo.Column>(3);
        _columnsP2p.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsP2p.put("p2pTariffs_percentRangeMin", new TableInfo.Column("p2pTariffs_percentRangeMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsP2p.put("p2pTariffs_percentRangeMax", new TableInfo.Column("p2pTariffs_percentRangeMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysP2p = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesP2p = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoP2p = new TableInfo("p2p", _columnsP2p, _foreignKeysP2p, _indicesP2p);
        final TableInfo _existingP2p = TableInfo.read(_db, "p2p");
        if (!_infoP2p.equals(_existingP2p)) {
          return new RoomOpenHelper.ValidationResult(false, "p2p(com.lorsalia.nm.carsharing.beans.v3.P2p).\n"
                  + " Expected:\n" + _infoP2p + "\n"
                  + " Found:\n" + _existingP2p);
        }
        // parking_lot: id is expected as TEXT at key position 1, so an existing table whose id had
        // INTEGER affinity would not match.
        final HashMap<String, TableInfo.Column> _columnsParkingLot = new HashMap<String, TableInfo.Column>(10);
        _columnsParkingLot.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("position_lat", new TableInfo.Column("position_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParkingLot.put("position_lng", new TableInfo.Column("position_lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParkingLot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParkingLot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParkingLot = new TableInfo("parking_lot", _columnsParkingLot, _foreignKeysParkingLot, _indicesParkingLot);
        final TableInfo _existingParkingLot = TableInfo.read(_db, "parking_lot");
        if (!_infoParkingLot.equals(_existingParkingLot)) {
          return new RoomOpenHelper.ValidationResult(false, "parking_lot(com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput).\n"
                  + " Expected:\n" + _infoParkingLot + "\n"
                  + " Found:\n" + _existingParkingLot);
        }
        // vehicle_type: three NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsVehicleType = new HashMap<String, TableInfo.Column>(3);
        _columnsVehicleType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("segments", new TableInfo.Column("segments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleType = new TableInfo("vehicle_type", _columnsVehicleType, _foreignKeysVehicleType, _indicesVehicleType);
        final TableInfo _existingVehicleType = TableInfo.read(_db, "vehicle_type");
        if (!_infoVehicleType.equals(_existingVehicleType)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_type(com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput).\n"
                  + " Expected:\n" + _infoVehicleType + "\n"
                  + " Found:\n" + _existingVehicleType);
        }
        // dictionary: uid has key position 0 and languageTag has position 1, which is how the
        // expected layout states that the key is languageTag alone. A table keyed on uid would
        // fail here.
        final HashMap<String, TableInfo.Column> _columnsDictionary = new HashMap<String, TableInfo.Column>(2);
        _columnsDictionary.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionary.put("languageTag", new TableInfo.Column("languageTag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionary = new TableInfo("dictionary", _columnsDictionary, _foreignKeysDictionary, _indicesDictionary);
        final TableInfo _existingDictionary = TableInfo.read(_db, "dictionary");
        if (!_infoDictionary.equals(_existingDictionary)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary(com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput).\n"
                  + " Expected:\n" + _infoDictionary + "\n"
                  + " Found:\n" + _existingDictionary);
        }
        // dictionary_content: only code is at key position 1; value and language are required
        // columns outside the key.
        final HashMap<String, TableInfo.Column> _columnsDictionaryContent = new HashMap<String, TableInfo.Column>(3);
        _columnsDictionaryContent.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryContent.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionaryContent.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionaryContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionaryContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryContent = new TableInfo("dictionary_content", _columnsDictionaryContent, _foreignKeysDictionaryContent, _indicesDictionaryContent);
        final TableInfo _existingDictionaryContent = TableInfo.read(_db, "dictionary_content");
        if (!_infoDictionaryContent.equals(_existingDictionaryContent)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary_content(com.lorsalia.nm.carsharing.beans.v3.Content).\n"
                  + " Expected:\n" + _infoDictionaryContent + "\n"
                  + " Found:\n" + _existingDictionaryContent);
        }
        // intermediate_destination: two NOT NULL columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsIntermediateDestination = new HashMap<String, TableInfo.Column>(2);
        _columnsIntermediateDestination.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntermediateDestination.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntermediateDestination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntermediateDestination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntermediateDestination = new TableInfo("intermediate_destination", _columnsIntermediateDestination, _foreignKeysIntermediateDestination, _indicesIntermediateDestination);
        final TableInfo _existingIntermediateDestination = TableInfo.read(_db, "intermediate_destination");
        if (!_infoIntermediateDestination.equals(_existingIntermediateDestination)) {
          return new RoomOpenHelper.ValidationResult(false, "intermediate_destination(com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput).\n"
                  + " Expected:\n" + _infoIntermediateDestination + "\n"
                  + " Found:\n" + _existingIntermediateDestination);
        }
        // car_booking: 25 columns with bookingId at key position 1. The nullable set (plate,
        // model, name, rentalId, intermediateDestinationId, cancellationDate, cancelledBy,
        // assignedVehicleId) must match the CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsCarBooking = new HashMap<String, TableInfo.Column>(25);
        _columnsCarBooking.put("vehicleOpenedViaBT", new TableInfo.Column("vehicleOpenedViaBT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("vehicleClosedViaBT", new TableInfo.Column("vehicleClosedViaBT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("plate", new TableInfo.Column("plate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("bookingId", new TableInfo.Column("bookingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("rentalId", new TableInfo.Column("rentalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("approvalMode", new TableInfo.Column("approvalMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("approvalDate", new TableInfo.Column("approvalDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("intermediateDestinationId", new TableInfo.Column("intermediateDestinationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("cancellationDate", new TableInfo.Column("cancellationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("cancelledBy", new TableInfo.Column("cancelledBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("assignedVehicleId", new TableInfo.Column("assignedVehicleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("preAssignedVehicleId", new TableInfo.Column("preAssignedVehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("vehicleTypeId", new TableInfo.Column("vehicleTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("departureParkingLotId", new TableInfo.Column("departureParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("destinationParkingLotId", new TableInfo.Column("destinationParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("carpooling", new TableInfo.Column("carpooling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarBooking.put("seatsCount", new TableInfo.Column("seatsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarBooking = new TableInfo("car_booking", _columnsCarBooking, _foreignKeysCarBooking, _indicesCarBooking);
        final TableInfo _existingCarBooking = TableInfo.read(_db, "car_booking");
        if (!_infoCarBooking.equals(_existingCarBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "car_booking(com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput).\n"
                  + " Expected:\n" + _infoCarBooking + "\n"
                  + " Found:\n" + _existingCarBooking);
        }
        // on_demand: 15 columns with rentalId as the key. Apart from the key, the two Bluetooth
        // flags, vehicleId, rentalState and the two parking lot ids, every column is expected
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsOnDemand = new HashMap<String, TableInfo.Column>(15);
        _columnsOnDemand.put("vehicleOpenedViaBT", new TableInfo.Column("vehicleOpenedViaBT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("vehicleClosedViaBT", new TableInfo.Column("vehicleClosedViaBT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("rentalId", new TableInfo.Column("rentalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("rentalState", new TableInfo.Column("rentalState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("pickupDate", new TableInfo.Column("pickupDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("dropoffDate", new TableInfo.Column("dropoffDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("pickupParkingLotId", new TableInfo.Column("pickupParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("dropoffParkingLotId", new TableInfo.Column("dropoffParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("serverTime", new TableInfo.Column("serverTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("prePickupExpirationDate", new TableInfo.Column("prePickupExpirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnDemand.put("prePickupDate", new TableInfo.Column("prePickupDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnDemand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnDemand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnDemand = new TableInfo("on_demand", _columnsOnDemand, _foreignKeysOnDemand, _indicesOnDemand);
        final TableInfo _existingOnDemand = TableInfo.read(_db, "on_demand");
        if (!_infoOnDemand.equals(_existingOnDemand)) {
          return new RoomOpenHelper.ValidationResult(false, "on_demand(com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput).\n"
                  + " Expected:\n" + _infoOnDemand + "\n"
                  + " Found:\n" + _existingOnDemand);
        }
        // car_action: all 12 columns are expected NOT NULL, with serverTime as TEXT. Copying the
        // on_demand expectations here would fail on both nullability and the serverTime type.
        final HashMap<String, TableInfo.Column> _columnsCarAction = new HashMap<String, TableInfo.Column>(12);
        _columnsCarAction.put("rentalId", new TableInfo.Column("rentalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("vehicleId", new TableInfo.Column("vehicleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("rentalState", new TableInfo.Column("rentalState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("pickupDate", new TableInfo.Column("pickupDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("dropoffDate", new TableInfo.Column("dropoffDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("pickupParkingLotId", new TableInfo.Column("pickupParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("dropoffParkingLotId", new TableInfo.Column("dropoffParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("serverTime", new TableInfo.Column("serverTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarAction.put("bookingId", new TableInfo.Column("bookingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarAction = new TableInfo("car_action", _columnsCarAction, _foreignKeysCarAction, _indicesCarAction);
        final TableInfo _existingCarAction = TableInfo.read(_db, "car_action");
        if (!_infoCarAction.equals(_existingCarAction)) {
          return new RoomOpenHelper.ValidationResult(false, "car_action(com.lorsalia.nm.carsharing.beans.v3.CarActionOutput).\n"
                  + " Expected:\n" + _infoCarAction + "\n"
                  + " Found:\n" + _existingCarAction);
        }
        // vehicle: 23 columns keyed by id. status_rangeKm is expected nullable, while the other
        // status_ columns are required.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(23);
        _columnsVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("range", new TableInfo.Column("range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("plate", new TableInfo.Column("plate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("bluetoothEnabled", new TableInfo.Column("bluetoothEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("fuelSupply", new TableInfo.Column("fuelSupply", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("seatsCount", new TableInfo.Column("seatsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vehicleTypeSegment", new TableInfo.Column("vehicleTypeSegment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("ztlAccess", new TableInfo.Column("ztlAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("referenceParkingLotId", new TableInfo.Column("referenceParkingLotId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("fleetId", new TableInfo.Column("fleetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("sharingState", new TableInfo.Column("sharingState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("outOfService", new TableInfo.Column("outOfService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("chargingState", new TableInfo.Column("chargingState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("status_fuelLevel", new TableInfo.Column("status_fuelLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("status_alternativeFuelLevel", new TableInfo.Column("status_alternativeFuelLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("status_rangeKm", new TableInfo.Column("status_rangeKm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("status_position_latitude", new TableInfo.Column("status_position_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("status_position_longitude", new TableInfo.Column("status_position_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(_db, "vehicle");
        if (!_infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle(com.lorsalia.nm.carsharing.beans.v3.VehicleOutput).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        // account_activity: id is the key even though onDemandRentalState is added first. The key
        // position argument, not map order, decides the key.
        final HashMap<String, TableInfo.Column> _columnsAccountActivity = new HashMap<String, TableInfo.Column>(8);
        _columnsAccountActivity.put("onDemandRentalState", new TableInfo.Column("onDemandRentalState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivity.put("currentCarBookingId", new TableInfo.Column("currentCarBookingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivity.put("currentCarBookingRentalId", new TableInfo.Column("currentCarBookingRentalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivity.put("currentOndemandCarRentalId", new TableInfo.Column("currentOndemandCarRentalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivity.put("currentOnDemandBikeRentalId", new TableInfo.Column("currentOnDemandBikeRentalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivity.put("currentPersonalChargingSessionId", new TableInfo.Column("currentPersonalChargingSessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountActivity.put("serverTime", new TableInfo.Column("serverTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountActivity = new TableInfo("account_activity", _columnsAccountActivity, _foreignKeysAccountActivity, _indicesAccountActivity);
        final TableInfo _existingAccountActivity = TableInfo.read(_db, "account_activity");
        if (!_infoAccountActivity.equals(_existingAccountActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "account_activity(com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput).\n"
                  + " Expected:\n" + _infoAccountActivity + "\n"
                  + " Found:\n" + _existingAccountActivity);
        }
        // ws_call: id is expected as a NOT NULL INTEGER key. The AUTOINCREMENT keyword in the
        // CREATE statement has no counterpart among these Column arguments.
        final HashMap<String, TableInfo.Column> _columnsWsCall = new HashMap<String, TableInfo.Column>(3);
        _columnsWsCall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsCall.put("wsCall", new TableInfo.Column("wsCall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWsCall.put("dataInput", new TableInfo.Column("dataInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWsCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWsCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWsCall = new TableInfo("ws_call", _columnsWsCall, _foreignKeysWsCall, _indicesWsCall);
        final TableInfo _existingWsCall = TableInfo.read(_db, "ws_call");
        if (!_infoWsCall.equals(_existingWsCall)) {
          return new RoomOpenHelper.ValidationResult(false, "ws_call(com.lorsalia.nm.carsharing.beans.WSCallItem).\n"
                  + " Expected:\n" + _infoWsCall + "\n"
                  + " Found:\n" + _existingWsCall);
        }
        // info_app_mobile: only the TEXT key is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsInfoAppMobile = new HashMap<String, TableInfo.Column>(4);
        _columnsInfoAppMobile.put("mobilePushNotificationId", new TableInfo.Column("mobilePushNotificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoAppMobile.put("mobilePlatform", new TableInfo.Column("mobilePlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoAppMobile.put("mobileAppVersion", new TableInfo.Column("mobileAppVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoAppMobile.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInfoAppMobile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInfoAppMobile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoAppMobile = new TableInfo("info_app_mobile", _columnsInfoAppMobile, _foreignKeysInfoAppMobile, _indicesInfoAppMobile);
        final TableInfo _existingInfoAppMobile = TableInfo.read(_db, "info_app_mobile");
        if (!_infoInfoAppMobile.equals(_existingInfoAppMobile)) {
          return new RoomOpenHelper.ValidationResult(false, "info_app_mobile(com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput).\n"
                  + " Expected:\n" + _infoInfoAppMobile + "\n"
                  + " Found:\n" + _existingInfoAppMobile);
        }
        // privacy_confirm: the three agreement columns are expected as nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPrivacyConfirm = new HashMap<String, TableInfo.Column>(4);
        _columnsPrivacyConfirm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfirm.put("profilingAgreement", new TableInfo.Column("profilingAgreement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfirm.put("commercialAgreement", new TableInfo.Column("commercialAgreement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfirm.put("thirdPartiesAgreement", new TableInfo.Column("thirdPartiesAgreement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyConfirm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacyConfirm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacyConfirm = new TableInfo("privacy_confirm", _columnsPrivacyConfirm, _foreignKeysPrivacyConfirm, _indicesPrivacyConfirm);
        final TableInfo _existingPrivacyConfirm = TableInfo.read(_db, "privacy_confirm");
        if (!_infoPrivacyConfirm.equals(_existingPrivacyConfirm)) {
          return new RoomOpenHelper.ValidationResult(false, "privacy_confirm(com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput).\n"
                  + " Expected:\n" + _infoPrivacyConfirm + "\n"
                  + " Found:\n" + _existingPrivacyConfirm);
        }
        // bluetooth_token: open and close are expected nullable; the other five columns, the key
        // included, are required.
        final HashMap<String, TableInfo.Column> _columnsBluetoothToken = new HashMap<String, TableInfo.Column>(7);
        _columnsBluetoothToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothToken.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothToken.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothToken.put("close", new TableInfo.Column("close", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothToken.put("idBLE", new TableInfo.Column("idBLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothToken.put("serviceUUID", new TableInfo.Column("serviceUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothToken.put("characteristicUUID", new TableInfo.Column("characteristicUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBluetoothToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBluetoothToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBluetoothToken = new TableInfo("bluetooth_token", _columnsBluetoothToken, _foreignKeysBluetoothToken, _indicesBluetoothToken);
        final TableInfo _existingBluetoothToken = TableInfo.read(_db, "bluetooth_token");
        if (!_infoBluetoothToken.equals(_existingBluetoothToken)) {
          return new RoomOpenHelper.ValidationResult(false, "bluetooth_token(com.lorsalia.nm.carsharing.beans.BluetoothToken).\n"
                  + " Expected:\n" + _infoBluetoothToken + "\n"
                  + " Found:\n" + _existingBluetoothToken);
        }
        // Reached only when all twenty tables matched. A null message accompanies the success
        // flag, since there is no mismatch to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0dadbb8c4e81c0a35284f6d61472dc7c", "c429991184d8bb5b65fc96cb85109371");
    // Wraps the RoomOpenHelper callback together with the context and file name from the builder
    // configuration. The factory in that configuration chooses the SQLite implementation, so this
    // method does not depend on a specific one. With a null name, the helper works on an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the twenty tables that change observers may watch, the same set that createAllTables
   * makes. InvalidationTracker rejects an observer for a name that is not in this list. Both maps
   * are empty because the schema declares no FTS shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","environmentSettings","actions","actions_booking","partnership","p2p","parking_lot","vehicle_type","dictionary","dictionary_content","intermediate_destination","car_booking","on_demand","car_action","vehicle","account_activity","ws_call","info_app_mobile","privacy_confirm","bluetooth_token");
  }

  /**
   * Deletes every row from all twenty tables but keeps the tables themselves and room_master_table
   * with its hash, so the schema and stored version survive.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable database is fetched before the try, so a failure to open never reaches the
    // finally block, which would otherwise end a transaction that was never begun.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction. Either all twenty tables are emptied, or, if any DELETE
      // throws, setTransactionSuccessful is skipped and endTransaction rolls every delete back. If
      // the caller is already in a transaction, this one nests inside it, and the rows are removed
      // only when the outer transaction commits.
      super.beginTransaction();
      // No foreign keys link these tables, so the delete order carries no constraint.
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `environmentSettings`");
      _db.execSQL("DELETE FROM `actions`");
      _db.execSQL("DELETE FROM `actions_booking`");
      _db.execSQL("DELETE FROM `partnership`");
      _db.execSQL("DELETE FROM `p2p`");
      _db.execSQL("DELETE FROM `parking_lot`");
      _db.execSQL("DELETE FROM `vehicle_type`");
      _db.execSQL("DELETE FROM `dictionary`");
      _db.execSQL("DELETE FROM `dictionary_content`");
      _db.execSQL("DELETE FROM `intermediate_destination`");
      _db.execSQL("DELETE FROM `car_booking`");
      _db.execSQL("DELETE FROM `on_demand`");
      _db.execSQL("DELETE FROM `car_action`");
      _db.execSQL("DELETE FROM `vehicle`");
      _db.execSQL("DELETE FROM `account_activity`");
      _db.execSQL("DELETE FROM `ws_call`");
      _db.execSQL("DELETE FROM `info_app_mobile`");
      _db.execSQL("DELETE FROM `privacy_confirm`");
      _db.execSQL("DELETE FROM `bluetooth_token`");
      // Marked successful only after the last DELETE, so a partial wipe is never committed.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the checkpoint and VACUUM, which act on committed data and
      // must run outside this transaction.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages back into the main database file. The cursor
      // is closed at once because only the side effect is wanted. Since this sits in finally, it
      // also runs after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. Otherwise the file is rebuilt, which drops the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Every DAO getter uses this double-checked pattern. The unlocked read of the volatile field
   * returns an existing DAO without locking. The second check under synchronized(this) ensures a
   * single instance: if threads A and B both see null, A enters the lock and assigns, then B
   * enters, finds the field set and returns A's DAO.
   */
  @Override
  public VehicleTypeDao vehicleTypeDao() {
    if (_vehicleTypeDao != null) {
      return _vehicleTypeDao;
    } else {
      synchronized(this) {
        // This second null check stops a thread that waited on the lock from replacing an instance
        // another thread has already stored.
        if(_vehicleTypeDao == null) {
          _vehicleTypeDao = new VehicleTypeDao_Impl(this);
        }
        return _vehicleTypeDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded creation as vehicleTypeDao. The lock is this database object, shared
   * by every getter, so concurrent first calls to different getters wait on one another.
   */
  @Override
  public DictionaryDao dictionaryDao() {
    if (_dictionaryDao != null) {
      return _dictionaryDao;
    } else {
      synchronized(this) {
        if(_dictionaryDao == null) {
          _dictionaryDao = new DictionaryDao_Impl(this);
        }
        return _dictionaryDao;
      }
    }
  }

  /**
   * Returns the cached ParkingLotDao once it has been built; after the first call no lock is
   * taken.
   */
  @Override
  public ParkingLotDao parkingLotDao() {
    if (_parkingLotDao != null) {
      return _parkingLotDao;
    } else {
      synchronized(this) {
        if(_parkingLotDao == null) {
          _parkingLotDao = new ParkingLotDao_Impl(this);
        }
        return _parkingLotDao;
      }
    }
  }

  /**
   * Returns the AccountDao under the name pushNotificationsBeanOutputDao, backed by _accountDao.
   * The method name is fixed by the AppDatabase declaration it overrides.
   */
  @Override
  public AccountDao pushNotificationsBeanOutputDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  /**
   * BookingDao follows the same pattern, and a single instance serves every caller of this
   * database.
   */
  @Override
  public BookingDao bookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  /**
   * PrivacyConfirmDao is built on first use rather than when the database opens, so a DAO exists
   * only once its getter has been called.
   */
  @Override
  public PrivacyConfirmDao privacyConfirmDao() {
    if (_privacyConfirmDao != null) {
      return _privacyConfirmDao;
    } else {
      synchronized(this) {
        if(_privacyConfirmDao == null) {
          _privacyConfirmDao = new PrivacyConfirmDao_Impl(this);
        }
        return _privacyConfirmDao;
      }
    }
  }

  /**
   * InfoAppMobileDao: once the field is set, later calls return it from the unlocked branch.
   */
  @Override
  public InfoAppMobileDao infoAppMobileDao() {
    if (_infoAppMobileDao != null) {
      return _infoAppMobileDao;
    } else {
      synchronized(this) {
        if(_infoAppMobileDao == null) {
          _infoAppMobileDao = new InfoAppMobileDao_Impl(this);
        }
        return _infoAppMobileDao;
      }
    }
  }

  /**
   * getBluetoothDao returns the BluetoothTokenDao held in _bluetoothTokenDao, creating it on the
   * first call.
   */
  @Override
  public BluetoothTokenDao getBluetoothDao() {
    if (_bluetoothTokenDao != null) {
      return _bluetoothTokenDao;
    } else {
      synchronized(this) {
        if(_bluetoothTokenDao == null) {
          _bluetoothTokenDao = new BluetoothTokenDao_Impl(this);
        }
        return _bluetoothTokenDao;
      }
    }
  }

  /**
   * EnvironmentSettingsDao: the synchronized block returns the field it has just checked or set,
   * so the getter never returns null.
   */
  @Override
  public EnvironmentSettingsDao environmentSettingsDao() {
    if (_environmentSettingsDao != null) {
      return _environmentSettingsDao;
    } else {
      synchronized(this) {
        if(_environmentSettingsDao == null) {
          _environmentSettingsDao = new EnvironmentSettingsDao_Impl(this);
        }
        return _environmentSettingsDao;
      }
    }
  }

  /**
   * ActionsDao is created at most once per database instance.
   */
  @Override
  public ActionsDao actionsDao() {
    if (_actionsDao != null) {
      return _actionsDao;
    } else {
      synchronized(this) {
        if(_actionsDao == null) {
          _actionsDao = new ActionsDao_Impl(this);
        }
        return _actionsDao;
      }
    }
  }

  /**
   * ActionsBookingDao: the instance built here is the one every later caller receives.
   */
  @Override
  public ActionsBookingDao actionsBookingDao() {
    if (_actionsBookingDao != null) {
      return _actionsBookingDao;
    } else {
      synchronized(this) {
        if(_actionsBookingDao == null) {
          _actionsBookingDao = new ActionsBookingDao_Impl(this);
        }
        return _actionsBookingDao;
      }
    }
  }

  /**
   * PartnershipDao: once it is published through the volatile field, every thread sees the fully
   * built object.
   */
  @Override
  public PartnershipDao partnershipDao() {
    if (_partnershipDao != null) {
      return _partnershipDao;
    } else {
      synchronized(this) {
        if(_partnershipDao == null) {
          _partnershipDao = new PartnershipDao_Impl(this);
        }
        return _partnershipDao;
      }
    }
  }

  /**
   * P2pDao is built lazily, the first time it is requested.
   */
  @Override
  public P2pDao p2pDao() {
    if (_p2pDao != null) {
      return _p2pDao;
    } else {
      synchronized(this) {
        if(_p2pDao == null) {
          _p2pDao = new P2pDao_Impl(this);
        }
        return _p2pDao;
      }
    }
  }

  /**
   * UserSuitabilityDao is constructed with this database, like the other DAOs.
   */
  @Override
  public UserSuitabilityDao userSuitabilityDao() {
    if (_userSuitabilityDao != null) {
      return _userSuitabilityDao;
    } else {
      synchronized(this) {
        if(_userSuitabilityDao == null) {
          _userSuitabilityDao = new UserSuitabilityDao_Impl(this);
        }
        return _userSuitabilityDao;
      }
    }
  }

  /**
   * IntermediateDestinationDao uses the same check, lock, recheck order. Without the recheck, two
   * threads under contention could each build an instance.
   */
  @Override
  public IntermediateDestinationDao intermediateDestinationDao() {
    if (_intermediateDestinationDao != null) {
      return _intermediateDestinationDao;
    } else {
      synchronized(this) {
        if(_intermediateDestinationDao == null) {
          _intermediateDestinationDao = new IntermediateDestinationDao_Impl(this);
        }
        return _intermediateDestinationDao;
      }
    }
  }

  /**
   * OnDemandDao: one shared instance, created inside the lock.
   */
  @Override
  public OnDemandDao onDemandDao() {
    if (_onDemandDao != null) {
      return _onDemandDao;
    } else {
      synchronized(this) {
        if(_onDemandDao == null) {
          _onDemandDao = new OnDemandDao_Impl(this);
        }
        return _onDemandDao;
      }
    }
  }

  /**
   * onWSCallDao returns the WSCallDao held in _wSCallDao, creating it on the first call.
   */
  @Override
  public WSCallDao onWSCallDao() {
    if (_wSCallDao != null) {
      return _wSCallDao;
    } else {
      synchronized(this) {
        if(_wSCallDao == null) {
          _wSCallDao = new WSCallDao_Impl(this);
        }
        return _wSCallDao;
      }
    }
  }
}
