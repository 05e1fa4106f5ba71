package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the ParkingLotApiService of this feature, against the environment's base URL.
 */
class ParkingLotService(context: Context) : EnvironmentService<ParkingLotApiService>(context, ParkingLotApiService::class.java)
