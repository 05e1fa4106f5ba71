package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the ChargePointsApiService of this feature, against the environment's base URL.
 */
class ChargePointsService(context: Context) : EnvironmentService<ChargePointsApiService>(context, ChargePointsApiService::class.java)
