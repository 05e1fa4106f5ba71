/*
 * Groups account activities with an optional car booking and an optional on-demand rental.
 */
package com.lorsalia.nm.carsharing.beans.v3

data class AccountActivityData(
    val activities: AccountActivitiesOutput,
    val booking: CarBookingOutput?,
    val rental: OnDemandCarRentalOutput?
)
