package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the VehicleTypeApiService of this feature, against the environment's base URL.
 */
class VehicleTypeService(context: Context) : EnvironmentService<VehicleTypeApiService>(context, VehicleTypeApiService::class.java)
