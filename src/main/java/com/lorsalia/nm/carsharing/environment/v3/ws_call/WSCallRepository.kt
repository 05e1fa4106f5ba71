package com.lorsalia.nm.carsharing.environment.v3.ws_call

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.WSCallItem
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao

import javax.inject.Inject

/**
 * The calls queued while offline (see NoNetworkService), read on the calling thread.
 */
class WSCallRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val wsCallDao: WSCallDao
) {
    /**
     * The read runs on the calling thread, so a caller on the main thread waits until it ends.
     */
    fun getAllWSCall(): List<WSCallItem> = wsCallDao.getAll()
}
