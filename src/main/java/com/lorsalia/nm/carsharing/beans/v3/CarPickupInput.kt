/*
 * Holds a car pickup request with a required position. The companion builds one from a map
 * position, stamped with the current time and source MOBILE_APP_TARGA.
 */
package com.lorsalia.nm.carsharing.beans.v3

import it.lynx.connect.utils.TimeUtils
import it.lynx.maps_core.bean.MapPosition

import java.io.Serializable
import java.util.Date

data class CarPickupInput(

        val plate: String? = null,
         var qrCode:String? = null,
        val position: Position,
        val actionSource: ActionSource,
        val eventTimestamp: String
) : Serializable
{
        companion object {
                /**
                 * Coordinates are narrowed to Float and accuracy to Int, a null accuracy stays
                 * null.
                 */
                fun create(plate: String?, position: MapPosition): CarPickupInput
                        = CarPickupInput(plate = plate, qrCode = "",
                        position = Position(position.latitude.toFloat(),
                                position.longitude.toFloat(), position.accuracy?.toInt()),
                        actionSource = ActionSource.MOBILE_APP_TARGA,
                        eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!)
                }
}
