package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the IntermediateDestinationApiService of this feature, against the environment's base URL.
 */
class IntermediateDestinationService(context: Context) : EnvironmentService<IntermediateDestinationApiService>(context, IntermediateDestinationApiService::class.java)
