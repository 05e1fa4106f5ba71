/*
 * Posts the device registration through the account API and writes the reply with
 * infoAppMobileDao. shouldFetch answers true whatever it is given, and the local load yields null.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Registers the device (push token, platform, app version, language) with the account and keeps
 * what the server stored.
 */
class InfoAppMobileResource(
    private val repository: AccountRepository,
    private val input: AccountBeanInput,
    application: LorsaLiaApplication
) : NetworkBoundResource<InfoAppMobileOutput>(application) {

    /**
     * Nothing is read back from infoAppMobileDao here, although saveCallResult writes to it.
     */
    override fun loadFromDb(): InfoAppMobileOutput? = null

    override fun shouldFetch(data: InfoAppMobileOutput?): Boolean = true

    /**
     * Sends the AccountBeanInput fixed at construction, so new device details need a new resource.
     */
    override suspend fun createCall(): Response<InfoAppMobileOutput> = repository.remoteSource.getService<AccountApiService>().infoAppMobile(input)

    override fun saveCallResult(item: InfoAppMobileOutput) {
        repository.infoAppMobileDao.insert(item)
    }
}
