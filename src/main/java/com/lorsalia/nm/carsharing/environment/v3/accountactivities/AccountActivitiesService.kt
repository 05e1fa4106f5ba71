package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the AccountActivitiesApiService of this feature, against the environment's base URL.
 */
class AccountActivitiesService(context: Context) : EnvironmentService<AccountActivitiesApiService>(context, AccountActivitiesApiService::class.java)
