/*
 * Builds a serializable payload for a car rental action at a map position, stamped with the
 * current time. Two companion factories fill it. The booking one leaves plate and QR code null and
 * returns null if the timestamp cannot be formatted. The drop-off one passes plate and QR code
 * through and falls back to an empty timestamp. Both convert coordinates to Float and accuracy to
 * Int, using 0 when accuracy is missing.
 */
package com.lorsalia.nm.carsharing.beans.v3

import it.lynx.connect.utils.TimeUtils
import it.lynx.maps_core.bean.MapPosition
import java.io.Serializable
import java.util.Date

data class OnDemandCarRentalPickupInput(
    var plate: String? = null,
    var qrCode: String? = null,
    val position: Position,
    val actionSource: ActionSource,
    val eventTimestamp: String) : Serializable {

    companion object {
        fun createBookingRentalInput(mapPosition: MapPosition) : OnDemandCarRentalPickupInput? {
            // The pattern quotes the Z, so it is a fixed suffix rather than a computed zone
            // offset.
            val tsAsString = TimeUtils.dateToString(
                Date(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                true
            )
            return if (tsAsString != null) {
                OnDemandCarRentalPickupInput(
                    null,
                    null,
                    position = Position(
                        mapPosition.latitude.toFloat(), mapPosition.longitude.toFloat(),
                        mapPosition.accuracy?.toInt() ?: 0
                    ),
                    actionSource = ActionSource.MOBILE_APP_TARGA,
                    eventTimestamp = tsAsString
                )
            } else
                null

        }

        fun createDropOffRentalInput(
            mapPosition: MapPosition,
            plate: String?,
            qrCode: String?
        ) : OnDemandCarRentalPickupInput {
            // A null formatting result becomes an empty string here, so this factory never returns
            // null.
            val tsAsString = TimeUtils.dateToString(
                Date(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                true
            ) ?: ""
            return OnDemandCarRentalPickupInput(
                plate,
                qrCode,
                position = Position(
                    mapPosition.latitude.toFloat(),
                    mapPosition.longitude.toFloat(),
                    mapPosition.accuracy?.toInt() ?: 0
                ),
                actionSource = ActionSource.MOBILE_APP_TARGA,
                eventTimestamp = tsAsString
            )
        }
    }
}
