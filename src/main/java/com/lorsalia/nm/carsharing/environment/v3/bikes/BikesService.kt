package com.lorsalia.nm.carsharing.environment.v3.bikes

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the BikesApiService of this feature, against the environment's base URL.
 */
class BikesService(context: Context) : EnvironmentService<BikesApiService>(context, BikesApiService::class.java)
