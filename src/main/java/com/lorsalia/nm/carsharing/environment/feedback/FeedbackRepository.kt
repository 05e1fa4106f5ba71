/*
 * Sends minor-issue reports and feedback to the server, each request wrapped in a one-off
 * NetworkBoundResource whose LiveData the caller observes. Because loadFromDb gives null and
 * shouldFetch is true, an observer first gets ROOM with null, then the SUCCESS or ERROR of the
 * POST. The default shouldCheckToken is kept, so the token is refreshed before sending.
 */
package com.lorsalia.nm.carsharing.environment.feedback

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.FeedbackBean
import com.lorsalia.nm.carsharing.beans.MinorIssueInput
import com.lorsalia.nm.carsharing.beans.MinorIssueInputBeanOutput
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

/**
 * Reports and ratings sent by the user; nothing is stored locally.
 */
class FeedbackRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: FeedbackService
) {

    /**
     * Each call builds a new resource whose request runs when its LiveData is first observed, so
     * two calls that are both observed send two reports.
     */
    fun reportMinorIssue(input: MinorIssueInput): LiveData<Result<MinorIssueInputBeanOutput?>> {
        return object : NetworkBoundResource<MinorIssueInputBeanOutput?>(application) {
            override fun loadFromDb(): MinorIssueInputBeanOutput? = null

            override fun shouldFetch(data: MinorIssueInputBeanOutput?): Boolean = true

            override suspend fun createCall(): Response<MinorIssueInputBeanOutput?> =
                remoteSource.getService().reportMinorIssue(input)

            /**
             * Left empty: the server's answer is passed on to the observer only and is never kept.
             */
            override fun saveCallResult(item: MinorIssueInputBeanOutput?) {
            }
        }.asLiveData()
    }

    /**
     * A Response<Void> carries no body, so SUCCESS arrives with null data, and fetchFromNetwork
     * never calls saveCallResult for it.
     */
    fun sendFeedback(feedback: FeedbackBean): LiveData<Result<Void>> {
        return object : NetworkBoundResource<Void>(application) {
            override fun loadFromDb(): Void? = null

            override fun shouldFetch(data: Void?): Boolean = true

            override suspend fun createCall(): Response<Void> = remoteSource.getService().sendFeedback(feedback)

            override fun saveCallResult(item: Void) {
            }
        }.asLiveData()
    }
}
