package com.lorsalia.nm.carsharing.environment.feedback

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the FeedbackApiService of this feature, against the environment's base URL.
 */
class FeedbackService(context: Context) : EnvironmentService<FeedbackApiService>(context, FeedbackApiService::class.java)
