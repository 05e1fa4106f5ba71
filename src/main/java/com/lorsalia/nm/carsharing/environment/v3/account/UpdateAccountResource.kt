/*
 * Sends account changes through the account API and writes the returned AccountBean with
 * accountDao. Unlike ChangePasswordResource, InfoAppMobileResource and PrivacyConfirmResource, its
 * local load reads stored data.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.beans.v3.AccountBean
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Sends the account's changes; the updated account the server answers replaces the stored one.
 */
class UpdateAccountResource(
    private val repository: AccountRepository,
    private val input: AccountBeanInput,
    application: LorsaLiaApplication
) : NetworkBoundResource<AccountBean>(application) {

    /**
     * Returns whatever accountDao.getAll yields, and shouldFetch still answers true, so a stored
     * account never makes it answer false.
     */
    override fun loadFromDb(): AccountBean? = repository.accountDao.getAll()

    override fun shouldFetch(data: AccountBean?): Boolean = true

    override suspend fun createCall(): Response<AccountBean> = repository.remoteSource.getService<AccountApiService>().updateAccount(input)

    override fun saveCallResult(item: AccountBean) {
        repository.accountDao.insertAccount(item)
    }
}
