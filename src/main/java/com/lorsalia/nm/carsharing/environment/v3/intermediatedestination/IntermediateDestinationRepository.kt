/*
 * Serves intermediate destinations through NetworkBoundResource, with IntermediateDestinationDao
 * as the local copy. The list call uses the table as its cached value and rewrites it from the
 * server. The post call offers nothing cached, but it adds the returned destination to the same
 * table, so getAllIntermediateDestinationFromDb sees it after the save.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationInput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

/**
 * The intermediate destinations a booking can stop at, mirrored in the local table.
 */
class IntermediateDestinationRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: IntermediateDestinationService,
    private val intermediateDestinationDao: IntermediateDestinationDao
) {

    /**
     * shouldFetch returns true for any cached list, whether it is empty or null.
     */
    fun getAllIntermediateDestination(): LiveData<Result<List<IntermediateDestinationOutput>>> {
        return object : NetworkBoundResource<List<IntermediateDestinationOutput>>(application) {
            override fun loadFromDb(): List<IntermediateDestinationOutput>? = intermediateDestinationDao.getAll()

            override fun shouldFetch(data: List<IntermediateDestinationOutput>?): Boolean = true

            override suspend fun createCall(): Response<List<IntermediateDestinationOutput>> =
                remoteSource.getService().getAllIntermediateDestination()

            /**
             * The table is replaced, so destinations the server no longer lists go away.
             */
            override fun saveCallResult(item: List<IntermediateDestinationOutput>) {
                // deleteAll runs before insertAll, so an empty list from the server leaves the
                // table empty rather than keeping the old rows.
                intermediateDestinationDao.deleteAll()
                intermediateDestinationDao.insertAll(item)
            }
        }.asLiveData()
    }

    /**
     * Reads the database on the calling thread, so callers stay off the main thread.
     */
    fun getAllIntermediateDestinationFromDb(): List<IntermediateDestinationOutput> = intermediateDestinationDao.getAll()

    /**
     * Each call builds its own resource bound to this input. loadFromDb returns null, so nothing
     * stored is offered first.
     */
    fun postIntermediateDestination(input: IntermediateDestinationInput): LiveData<Result<IntermediateDestinationOutput>> {
        return object : NetworkBoundResource<IntermediateDestinationOutput>(application) {
            override fun loadFromDb(): IntermediateDestinationOutput? = null

            override fun shouldFetch(data: IntermediateDestinationOutput?): Boolean = true

            override suspend fun createCall(): Response<IntermediateDestinationOutput> =
                remoteSource.getService().postIntermediateDestination(input)

            override fun saveCallResult(item: IntermediateDestinationOutput) {
                // The added row stays until the next list fetch, whose save clears and rewrites
                // the table.
                intermediateDestinationDao.insert(item)
            }
        }.asLiveData()
    }
}
