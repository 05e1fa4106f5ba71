/*
 * Holds a car drop-off request: plate or QR code, optional position, action source, timestamp and
 * unplugged reason. The companion fills one from a map position with the current time.
 */
package com.lorsalia.nm.carsharing.beans.v3

import it.lynx.connect.utils.TimeUtils
import it.lynx.maps_core.bean.MapPosition

import java.io.Serializable
import java.util.Date

data class CarDropoffInput(

        val plate: String? = null,
        val qrCode:String? = null,
        val position: Position?,
        val actionSource: ActionSource,
        val eventTimestamp: String,
        val unpluggedReason:UnpluggedReason
) : Serializable
{
    companion object {
        /**
         * Latitude and longitude become Float and accuracy Int, staying null if absent; the QR
         * code is left empty, and the !! throws if the timestamp formats to null.
         */
        fun create(plate: String?, position: MapPosition, unpluggedReason: UnpluggedReason): CarDropoffInput
                = CarDropoffInput(plate = plate, qrCode = "",
                position = Position(position.latitude.toFloat(),
                        position.longitude.toFloat(), position.accuracy?.toInt()),
                actionSource = ActionSource.MOBILE_APP_TARGA,
                eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
                unpluggedReason = unpluggedReason)
                                                  }
}
