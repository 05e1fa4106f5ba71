package com.lorsalia.nm.carsharing.environment.v3.account

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the AccountApiService of this feature, against the environment's base URL.
 */
class AccountService(context: Context) : EnvironmentService<AccountApiService>(context, AccountApiService::class.java)
