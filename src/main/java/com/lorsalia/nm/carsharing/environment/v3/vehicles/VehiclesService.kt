package com.lorsalia.nm.carsharing.environment.v3.vehicles

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the VehiclesApiService of this feature, against the environment's base URL.
 */
class VehiclesService(context: Context) : EnvironmentService<VehiclesApiService>(context, VehiclesApiService::class.java)
