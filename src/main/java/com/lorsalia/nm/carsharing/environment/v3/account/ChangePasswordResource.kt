/*
 * Wraps the password-change request in a NetworkBoundResource that holds no local data: the local
 * load yields null, shouldFetch answers true, and the Void reply is dropped.
 */
package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.beans.v3.ChangePasswordInput
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import retrofit2.Response

/**
 * Changes the password; the answer has no body, so nothing is stored.
 */
class ChangePasswordResource(
    private val repository: AccountRepository,
    private val input: ChangePasswordInput,
    application: LorsaLiaApplication
) : NetworkBoundResource<Void>(application) {

    override fun loadFromDb(): Void? = null

    override fun shouldFetch(data: Void?): Boolean = true

    /**
     * Sends the input fixed at construction, so a new password needs a new resource.
     */
    override suspend fun createCall(): Response<Void> = repository.remoteSource.getService<AccountApiService>().changePassword(input)

    override fun saveCallResult(item: Void) {
    }
}
