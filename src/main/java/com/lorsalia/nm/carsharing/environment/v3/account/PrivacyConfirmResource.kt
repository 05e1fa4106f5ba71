/*
 * Posts the privacy acceptance through the account API and writes the reply with
 * privacyConfirmDao, and shouldFetch answers true for any value, null included.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Records the privacy acceptance and keeps the agreements the server answers.
 */
class PrivacyConfirmResource(
    private val repository: AccountRepository,
    private val input: AccountBeanInput,
    application: LorsaLiaApplication
) : NetworkBoundResource<PrivacyConfirmOutput>(application) {

    /**
     * Nothing is read back from privacyConfirmDao here, although saveCallResult writes the reply
     * to it.
     */
    override fun loadFromDb(): PrivacyConfirmOutput? = null

    override fun shouldFetch(data: PrivacyConfirmOutput?): Boolean = true

    /**
     * The input is fixed at construction, so a fresh resource is needed for each new confirmation.
     */
    override suspend fun createCall(): Response<PrivacyConfirmOutput> = repository.remoteSource.getService<AccountApiService>().privacyConfirm(input)

    override fun saveCallResult(item: PrivacyConfirmOutput) {
        repository.privacyConfirmDao.insert(item)
    }
}
