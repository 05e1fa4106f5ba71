package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the CarBookingActionApiService of this feature, against the environment's base URL.
 */
class CarBookingActionService(context: Context) : EnvironmentService<CarBookingActionApiService>(context, CarBookingActionApiService::class.java)
