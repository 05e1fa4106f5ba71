/*
 * Persists one EnvironmentSettingsOutput and reads it back. On the way in, its uid and six nested
 * groups (General, Services, Connections, Visualizations, ChargePoints and Contacts) are flattened
 * into the 27 columns of environmentSettings. insert binds each nested getter into a prepared
 * INSERT OR REPLACE statement and runs it inside a transaction. get reads only the row whose uid
 * is 1, rebuilds each group object from its prefixed columns, and wraps the groups in a new
 * EnvironmentSettingsOutput. The column list in the insert query, the bind positions and the
 * column names looked up in get must stay in step, because each side relies purely on position or
 * name.
 */
package com.lorsalia.nm.carsharing.dao.v3;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsalia.nm.carsharing.beans.v3.ChargePoints;
import com.lorsalia.nm.carsharing.beans.v3.Connections;
import com.lorsalia.nm.carsharing.beans.v3.Contacts;
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput;
import com.lorsalia.nm.carsharing.beans.v3.General;
import com.lorsalia.nm.carsharing.beans.v3.Services;
import com.lorsalia.nm.carsharing.beans.v3.Visualizations;

/**
 * Room data access object for the single row of table environmentSettings.
 */
@SuppressWarnings("unchecked")
public final class EnvironmentSettingsDao_Impl extends EnvironmentSettingsDao {
  /**
   * Database that both methods run against; insert also opens and ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused on every insert call; it compiles the INSERT
   * statement and binds one item into it per row.
   */
  private final EntityInsertionAdapter<EnvironmentSettingsOutput> __insertionAdapterOfEnvironmentSettingsOutput;

  /**
   * Only wires the adapter to the given database; nothing touches the table until insert or get is
   * called.
   */
  public EnvironmentSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnvironmentSettingsOutput = new EntityInsertionAdapter<EnvironmentSettingsOutput>(__db) {
      @Override
      public String createQuery() {
        // The 27 placeholders map one to one onto the listed columns, so placeholder n receives
        // the n-th column. OR REPLACE turns a constraint conflict into replacing the existing row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `environmentSettings` (`uid`,`general_appName`,`general_qrOnDemandCarEnabled`,`general_qrBookingCarEnabled`,`general_privacyDocumentPath`,`general_bluetoothEnabled`,`general_rentalFeedback`,`general_userPositionRequired`,`services_onDemandCarEnabled`,`services_bookingCarEnabled`,`services_onDemandBikeEnabled`,`services_p2pCarEnabled`,`services_myCarEnabled`,`services_personalChargingSessionEnabled`,`connections_portalUrl`,`connections_communityUrl`,`connections_moreAboutUrl`,`connections_contactUsUrl`,`visualizations_showCost`,`visualizations_showTour`,`visualizations_showRangeKmIndicator`,`visualizations_showFuelLevelIndicator`,`visualizations_showNotificationsHistory`,`chargePoints_personalUsage`,`chargePoints_carsharingUsage`,`contacts_helpDeskEmail`,`contacts_callCenterNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnvironmentSettingsOutput value) {
        // Position 1 is uid. get reads only uid 1, so an item stored under any other uid stays in
        // the table but is never returned by get.
        stmt.bindLong(1, value.getUid());
        // getGeneral() and the other group getters are dereferenced without a check, so every
        // group object must be non-null or bind throws a NullPointerException. A null string
        // inside a group is written as SQL NULL instead.
        if (value.getGeneral().getAppName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGeneral().getAppName());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. For example, a disabled QR
        // on-demand flag writes 0 to position 3.
        _tmp = value.getGeneral().getQrOnDemandCarEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getGeneral().getQrBookingCarEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // Positions 2 to 8 carry the seven General values in the order the query lists the
        // general_ columns.
        if (value.getGeneral().getPrivacyDocumentPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGeneral().getPrivacyDocumentPath());
        }
        final int _tmp_2;
        _tmp_2 = value.getGeneral().getBluetoothEnabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getGeneral().getRentalFeedback() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getGeneral().getUserPositionRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        // Positions 9 to 14 carry the six Services flags. Reordering either these binds or the
        // column list shifts every later value into the wrong column.
        _tmp_5 = value.getServices().getOnDemandCarEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getServices().getBookingCarEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getServices().getOnDemandBikeEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getServices().getP2pCarEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getServices().getMyCarEnabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getServices().getPersonalChargingSessionEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp_10);
        // Positions 15 to 18 are the four Connections strings, each written as NULL when the
        // getter returns null.
        if (value.getConnections().getPortalUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getConnections().getPortalUrl());
        }
        if (value.getConnections().getCommunityUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getConnections().getCommunityUrl());
        }
        if (value.getConnections().getMoreAboutUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getConnections().getMoreAboutUrl());
        }
        if (value.getConnections().getContactUsUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConnections().getContactUsUrl());
        }
        final int _tmp_11;
        // Positions 19 to 23 hold the five Visualizations flags, each as 1 or 0.
        _tmp_11 = value.getVisualizations().getShowCost() ? 1 : 0;
        stmt.bindLong(19, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getVisualizations().getShowTour() ? 1 : 0;
        stmt.bindLong(20, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getVisualizations().getShowRangeKmIndicator() ? 1 : 0;
        stmt.bindLong(21, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getVisualizations().getShowFuelLevelIndicator() ? 1 : 0;
        stmt.bindLong(22, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getVisualizations().getShowNotificationsHistory() ? 1 : 0;
        stmt.bindLong(23, _tmp_15);
        final int _tmp_16;
        // Positions 24 and 25 hold the two ChargePoints flags, encoded the same way.
        _tmp_16 = value.getChargePoints().getPersonalUsage() ? 1 : 0;
        stmt.bindLong(24, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getChargePoints().getCarsharingUsage() ? 1 : 0;
        stmt.bindLong(25, _tmp_17);
        // The last two positions, 26 and 27, hold the optional Contacts strings.
        if (value.getContacts().getHelpDeskEmail() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getContacts().getHelpDeskEmail());
        }
        if (value.getContacts().getCallCenterNumber() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getContacts().getCallCenterNumber());
        }
      }
    };
  }

  /**
   * Writes the item as a single row, committing only if the adapter finishes without throwing.
   */
  @Override
  public void insert(final EnvironmentSettingsOutput item) {
    // Throws instead of running when the calling coroutine context came from a suspending Room
    // transaction that this thread does not hold.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnvironmentSettingsOutput.insert(item);
      // Success is marked only after the insert returns, so an exception skips it and the write is
      // not committed.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path; the row is committed only if success was marked above.
      __db.endTransaction();
    }
  }

  /**
   * Returns the settings row with uid 1 rebuilt into nested objects, or null when no such row
   * exists.
   */
  @Override
  public EnvironmentSettingsOutput get() {
    // The uid is fixed in the SQL, so there is nothing to bind and the statement takes zero
    // arguments.
    final String _sql = "SELECT * FROM environmentSettings WHERE uid = 1";
    // Borrows a pooled query object sized for zero arguments; the finally block gives it back
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false leaves the cursor uncopied, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved before any row is read, so a table missing any of the 27 columns
      // throws here even when it holds no rows.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGeneralAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "general_appName");
      final int _cursorIndexOfGeneralQrOnDemandCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "general_qrOnDemandCarEnabled");
      final int _cursorIndexOfGeneralQrBookingCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "general_qrBookingCarEnabled");
      final int _cursorIndexOfGeneralPrivacyDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "general_privacyDocumentPath");
      final int _cursorIndexOfGeneralBluetoothEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "general_bluetoothEnabled");
      final int _cursorIndexOfGeneralRentalFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "general_rentalFeedback");
      final int _cursorIndexOfGeneralUserPositionRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "general_userPositionRequired");
      final int _cursorIndexOfServicesOnDemandCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_onDemandCarEnabled");
      final int _cursorIndexOfServicesBookingCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_bookingCarEnabled");
      final int _cursorIndexOfServicesOnDemandBikeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_onDemandBikeEnabled");
      final int _cursorIndexOfServicesP2pCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_p2pCarEnabled");
      final int _cursorIndexOfServicesMyCarEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_myCarEnabled");
      final int _cursorIndexOfServicesPersonalChargingSessionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "services_personalChargingSessionEnabled");
      final int _cursorIndexOfConnectionsPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connections_portalUrl");
      final int _cursorIndexOfConnectionsCommunityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connections_communityUrl");
      final int _cursorIndexOfConnectionsMoreAboutUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connections_moreAboutUrl");
      final int _cursorIndexOfConnectionsContactUsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "connections_contactUsUrl");
      final int _cursorIndexOfVisualizationsShowCost = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showCost");
      final int _cursorIndexOfVisualizationsShowTour = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showTour");
      final int _cursorIndexOfVisualizationsShowRangeKmIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showRangeKmIndicator");
      final int _cursorIndexOfVisualizationsShowFuelLevelIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showFuelLevelIndicator");
      final int _cursorIndexOfVisualizationsShowNotificationsHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "visualizations_showNotificationsHistory");
      final int _cursorIndexOfChargePointsPersonalUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "chargePoints_personalUsage");
      final int _cursorIndexOfChargePointsCarsharingUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "chargePoints_carsharingUsage");
      final int _cursorIndexOfContactsHelpDeskEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_helpDeskEmail");
      final int _cursorIndexOfContactsCallCenterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contacts_callCenterNumber");
      final EnvironmentSettingsOutput _result;
      // Only the first row is mapped. An empty result takes the else branch and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpGeneralAppName;
        _tmpGeneralAppName = _cursor.getString(_cursorIndexOfGeneralAppName);
        final boolean _tmpGeneralQrOnDemandCarEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGeneralQrOnDemandCarEnabled);
        // Any nonzero integer reads as true: a stored 1 gives true and a stored 0 gives false,
        // mirroring the 1/0 written by bind.
        _tmpGeneralQrOnDemandCarEnabled = _tmp != 0;
        final boolean _tmpGeneralQrBookingCarEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGeneralQrBookingCarEnabled);
        _tmpGeneralQrBookingCarEnabled = _tmp_1 != 0;
        final String _tmpGeneralPrivacyDocumentPath;
        _tmpGeneralPrivacyDocumentPath = _cursor.getString(_cursorIndexOfGeneralPrivacyDocumentPath);
        final boolean _tmpGeneralBluetoothEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGeneralBluetoothEnabled);
        _tmpGeneralBluetoothEnabled = _tmp_2 != 0;
        final boolean _tmpGeneralRentalFeedback;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGeneralRentalFeedback);
        _tmpGeneralRentalFeedback = _tmp_3 != 0;
        final boolean _tmpGeneralUserPositionRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGeneralUserPositionRequired);
        _tmpGeneralUserPositionRequired = _tmp_4 != 0;
        final General _tmpGeneral;
        // The seven General values are passed in the same order as the general_ columns. The
        // Services, Connections, Visualizations, ChargePoints and Contacts groups below are built
        // the same way from their own prefixes.
        _tmpGeneral = new General(_tmpGeneralAppName,_tmpGeneralQrOnDemandCarEnabled,_tmpGeneralQrBookingCarEnabled,_tmpGeneralPrivacyDocumentPath,_tmpGeneralBluetoothEnabled,_tmpGeneralRentalFeedback,_tmpGeneralUserPositionRequired);
        final boolean _tmpServicesOnDemandCarEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfServicesOnDemandCarEnabled);
        _tmpServicesOnDemandCarEnabled = _tmp_5 != 0;
        final boolean _tmpServicesBookingCarEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfServicesBookingCarEnabled);
        _tmpServicesBookingCarEnabled = _tmp_6 != 0;
        final boolean _tmpServicesOnDemandBikeEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfServicesOnDemandBikeEnabled);
        _tmpServicesOnDemandBikeEnabled = _tmp_7 != 0;
        final boolean _tmpServicesP2pCarEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfServicesP2pCarEnabled);
        _tmpServicesP2pCarEnabled = _tmp_8 != 0;
        final boolean _tmpServicesMyCarEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfServicesMyCarEnabled);
        _tmpServicesMyCarEnabled = _tmp_9 != 0;
        final boolean _tmpServicesPersonalChargingSessionEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfServicesPersonalChargingSessionEnabled);
        _tmpServicesPersonalChargingSessionEnabled = _tmp_10 != 0;
        final Services _tmpServices;
        _tmpServices = new Services(_tmpServicesOnDemandCarEnabled,_tmpServicesBookingCarEnabled,_tmpServicesOnDemandBikeEnabled,_tmpServicesP2pCarEnabled,_tmpServicesMyCarEnabled,_tmpServicesPersonalChargingSessionEnabled);
        final String _tmpConnectionsPortalUrl;
        _tmpConnectionsPortalUrl = _cursor.getString(_cursorIndexOfConnectionsPortalUrl);
        final String _tmpConnectionsCommunityUrl;
        _tmpConnectionsCommunityUrl = _cursor.getString(_cursorIndexOfConnectionsCommunityUrl);
        final String _tmpConnectionsMoreAboutUrl;
        _tmpConnectionsMoreAboutUrl = _cursor.getString(_cursorIndexOfConnectionsMoreAboutUrl);
        final String _tmpConnectionsContactUsUrl;
        _tmpConnectionsContactUsUrl = _cursor.getString(_cursorIndexOfConnectionsContactUsUrl);
        final Connections _tmpConnections;
        // The four Connections strings come back as read, so a column written as NULL by bind
        // reaches the constructor as its stored value.
        _tmpConnections = new Connections(_tmpConnectionsPortalUrl,_tmpConnectionsCommunityUrl,_tmpConnectionsMoreAboutUrl,_tmpConnectionsContactUsUrl);
        final boolean _tmpVisualizationsShowCost;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfVisualizationsShowCost);
        _tmpVisualizationsShowCost = _tmp_11 != 0;
        final boolean _tmpVisualizationsShowTour;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfVisualizationsShowTour);
        _tmpVisualizationsShowTour = _tmp_12 != 0;
        final boolean _tmpVisualizationsShowRangeKmIndicator;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfVisualizationsShowRangeKmIndicator);
        _tmpVisualizationsShowRangeKmIndicator = _tmp_13 != 0;
        final boolean _tmpVisualizationsShowFuelLevelIndicator;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfVisualizationsShowFuelLevelIndicator);
        _tmpVisualizationsShowFuelLevelIndicator = _tmp_14 != 0;
        final boolean _tmpVisualizationsShowNotificationsHistory;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfVisualizationsShowNotificationsHistory);
        _tmpVisualizationsShowNotificationsHistory = _tmp_15 != 0;
        final Visualizations _tmpVisualizations;
        _tmpVisualizations = new Visualizations(_tmpVisualizationsShowCost,_tmpVisualizationsShowTour,_tmpVisualizationsShowRangeKmIndicator,_tmpVisualizationsShowFuelLevelIndicator,_tmpVisualizationsShowNotificationsHistory);
        final boolean _tmpChargePointsPersonalUsage;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfChargePointsPersonalUsage);
        _tmpChargePointsPersonalUsage = _tmp_16 != 0;
        final boolean _tmpChargePointsCarsharingUsage;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfChargePointsCarsharingUsage);
        _tmpChargePointsCarsharingUsage = _tmp_17 != 0;
        final ChargePoints _tmpChargePoints;
        // Personal usage comes before carsharing usage, matching positions 24 and 25 in bind.
        _tmpChargePoints = new ChargePoints(_tmpChargePointsPersonalUsage,_tmpChargePointsCarsharingUsage);
        final String _tmpContactsHelpDeskEmail;
        _tmpContactsHelpDeskEmail = _cursor.getString(_cursorIndexOfContactsHelpDeskEmail);
        final String _tmpContactsCallCenterNumber;
        _tmpContactsCallCenterNumber = _cursor.getString(_cursorIndexOfContactsCallCenterNumber);
        final Contacts _tmpContacts;
        _tmpContacts = new Contacts(_tmpContactsHelpDeskEmail,_tmpContactsCallCenterNumber);
        // Combines the uid with the six rebuilt groups. Given the WHERE clause, that uid is 1.
        _result = new EnvironmentSettingsOutput(_tmpUid,_tmpGeneral,_tmpServices,_tmpConnections,_tmpVisualizations,_tmpChargePoints,_tmpContacts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally returns both resources
      // even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
