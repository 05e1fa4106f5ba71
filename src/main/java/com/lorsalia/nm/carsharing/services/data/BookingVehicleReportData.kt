package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.ReportInput
import java.io.Serializable

/**
 * Vehicle condition report of a booking.
 */
data class BookingVehicleReportData(
    val bookingId: Long,
    val rentalId: Long,
    val report: ReportInput
) : Serializable
