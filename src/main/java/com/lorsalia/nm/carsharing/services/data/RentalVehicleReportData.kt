package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.ReportInput
import java.io.Serializable

/**
 * Vehicle condition report of a free-floating rental.
 */
data class RentalVehicleReportData(
    val rentalId: Long,
    val report: ReportInput
) : Serializable
