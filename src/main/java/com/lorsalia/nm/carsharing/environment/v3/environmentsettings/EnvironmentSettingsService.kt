package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the EnvironmentSettingsApiService of this feature, against the environment's base URL.
 */
class EnvironmentSettingsService(context: Context) : EnvironmentService<EnvironmentSettingsApiService>(context, EnvironmentSettingsApiService::class.java)
