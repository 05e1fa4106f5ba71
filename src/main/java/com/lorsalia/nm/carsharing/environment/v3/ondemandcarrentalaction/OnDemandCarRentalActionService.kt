package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the OnDemandCarRentalActionApiService of this feature, against the environment's base URL.
 */
class OnDemandCarRentalActionService(context: Context) : EnvironmentService<OnDemandCarRentalActionApiService>(context, OnDemandCarRentalActionApiService::class.java)
