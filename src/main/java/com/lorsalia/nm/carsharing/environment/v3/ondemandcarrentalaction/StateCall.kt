package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput

import retrofit2.Response

/**
 * The account's current activities, which tell whether a rental is in progress.
 */
suspend fun VehicleRentalResource.StateCall(): Response<AccountActivitiesOutput> =
    repository.accountRemote.getService().getCurrentActivity()
