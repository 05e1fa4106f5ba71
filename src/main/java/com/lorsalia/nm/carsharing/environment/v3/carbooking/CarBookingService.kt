package com.lorsalia.nm.carsharing.environment.v3.carbooking

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the CarBookingApiService of this feature, against the environment's base URL.
 */
class CarBookingService(context: Context) : EnvironmentService<CarBookingApiService>(context, CarBookingApiService::class.java)
