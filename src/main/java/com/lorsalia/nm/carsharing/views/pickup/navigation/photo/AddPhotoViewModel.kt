/*
 * Builds the drop-off request for the current booking from the rental arguments, with an empty
 * device ID, a position with null coordinates and zero accuracy, a fixed action source and the
 * current time as its timestamp.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.photo

import androidx.lifecycle.ViewModel

import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository

import it.lynx.connect.utils.TimeUtils

import java.util.Date

import javax.inject.Inject

class AddPhotoViewModel: ViewModel() {

    @Inject
    lateinit var carBookingActionsRepository: CarBookingActionRepository

    fun createDropOffInputBean(bookingRentalArgs: BookingRentalArguments?): CarDropoffInput {
        // Throws if the arguments, the booking input or the plate is null, so the later read of
        // the arguments needs no null check.
        val carPlate = bookingRentalArgs?.bookingInput?.plate!!
        var deviceID = ""
        val position = Position(
                lat = null,
                lng = null,
                accuracy = 0
        )
        val source = ActionSource.MOBILE_APP_TARGA
        // The quoted Z in the pattern is a literal character.
        val currentDate = TimeUtils.dateToString(
                Date(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                true
        )!!
        return CarDropoffInput(
                plate = carPlate,
                qrCode = deviceID,
                position = position,
                actionSource = source,
                eventTimestamp = currentDate,
                unpluggedReason = bookingRentalArgs.notPluggedInMotivation
        )
    }

}
