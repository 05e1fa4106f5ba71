package com.lorsalia.nm.carsharing.environment.v3.appsettings

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the AppSettingsApiService of this feature, against the environment's base URL.
 */
class AppSettingsService(context: Context) : EnvironmentService<AppSettingsApiService>(context, AppSettingsApiService::class.java)
