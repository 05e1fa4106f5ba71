/*
 * Keeps the chosen unplugged reason for the activity's lifetime, across configuration changes. It
 * also holds an optional dictionary and an injected account repository.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation

import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import javax.inject.Inject

class NotPluggedMotivationViewModel : ViewModel()
{
    @Inject
    lateinit var accountRepository: AccountRepository

    var dictionary: AppDictionaryOutput? = null

    lateinit var motivation: UnpluggedReason
}
