package com.lorsalia.nm.carsharing.environment.feedback

import com.lorsalia.nm.carsharing.beans.FeedbackBean
import com.lorsalia.nm.carsharing.beans.MinorIssueInput
import com.lorsalia.nm.carsharing.beans.MinorIssueInputBeanOutput

import it.lynx.environment.IEnvironmentService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths are relative to the base URL of the service obtained through getService.
 */
interface FeedbackApiService : IEnvironmentService {
    /**
     * Even a 2xx answer may carry no body, so the result is nullable.
     */
    @POST("feedback/minor-issues")
    suspend fun reportMinorIssue(@Body input: MinorIssueInput): Response<MinorIssueInputBeanOutput?>

    /**
     * The ratings given at the end of a rental; the rental id is inside the bean.
     */
    @POST("feedback")
    suspend fun sendFeedback(@Body feedback: FeedbackBean): Response<Void>
}
