/*
 * Stores the tenant's post-sign-in settings as one Room row. Each group is embedded with its own
 * column prefix, for example general_appName, so all groups share one table without column name
 * clashes. Every group is Serializable, so the whole object can travel between screens.
 */
package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The tenant's settings after sign-in, one row of table environmentSettings; actions, partnership
 * and p2p have tables of their own and are put back by the repository.
 */
@Entity(tableName = "environmentSettings")
data class EnvironmentSettingsOutput(
    @PrimaryKey
    var uid: Int,
    @Embedded(prefix = "general_")
    val general: General,
    @Embedded(prefix = "services_")
    val services: Services,
    @Embedded(prefix = "connections_")
    val connections: Connections,
    @Embedded(prefix = "visualizations_")
    val visualizations: Visualizations,
    @Embedded(prefix = "chargePoints_")
    val chargePoints: ChargePoints,
    @Embedded(prefix = "contacts_")
    val contacts: Contacts
) : Serializable {
    /**
     * The three ignored properties are not columns of this table. After a load they stay null
     * until the repository sets them.
     */
    @Ignore
    var actions: Actions? = null
    @Ignore
    var partnership: Partnership? = null
    @Ignore
    var p2p: P2p? = null
}

/**
 * Flags for app-wide behaviour such as QR pick-up, Bluetooth and rental feedback.
 */
data class General(
    val appName: String,
    val qrOnDemandCarEnabled: Boolean,
    val qrBookingCarEnabled: Boolean,
    val privacyDocumentPath: String,
    val bluetoothEnabled: Boolean,
    val rentalFeedback: Boolean,
    val userPositionRequired: Boolean
) : Serializable

/**
 * Which of the sharing services this tenant offers.
 */
data class Services(
    val onDemandCarEnabled: Boolean,
    val bookingCarEnabled: Boolean,
    val onDemandBikeEnabled: Boolean,
    val p2pCarEnabled: Boolean,
    val myCarEnabled: Boolean,
    val personalChargingSessionEnabled: Boolean
) : Serializable

/**
 * Each address is nullable, so callers have to handle a missing link.
 */
data class Connections(
    val portalUrl: String?,
    val communityUrl: String?,
    val moreAboutUrl: String?,
    val contactUsUrl: String?
) : Serializable

data class Visualizations(
    val showCost: Boolean,
    val showTour: Boolean,
    val showRangeKmIndicator: Boolean,
    val showFuelLevelIndicator: Boolean,
    val showNotificationsHistory: Boolean
) : Serializable

data class ChargePoints(
    val personalUsage: Boolean,
    val carsharingUsage: Boolean
) : Serializable
