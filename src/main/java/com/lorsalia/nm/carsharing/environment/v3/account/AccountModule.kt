package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the AccountService of this feature's repository component.
 */
@Module
class AccountModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createAccountService(): AccountService {
        return AccountService(application)
    }
}
