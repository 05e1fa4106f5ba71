package com.lorsalia.nm.carsharing.environment

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.lorsalia.nm.carsharing.R

import it.lynx.networking.Result

import kotlinx.coroutines.Dispatchers

import retrofit2.Response

/**
 * A value kept in the local database and refreshed from the server. Once observed it emits ROOM
 * with what loadFromDb returns; then, when shouldFetch allows it, it makes the call (after making
 * sure the access token is fresh, unless shouldCheckToken says not to), saves a 2xx body through
 * saveCallResult and emits SUCCESS with it, or emits the ERROR that getResult made of the failure.
 * All of it runs off the main thread.
 */
abstract class NetworkBoundResource<ResultType>(private val application: Application) {

    /**
     * The block runs when the LiveData first gets an active observer. ROOM is emitted first, even
     * when the database gives null.
     */
    private val result: LiveData<Result<ResultType>> = liveData(Dispatchers.IO) {
        val dbValue = loadFromDb()
        emit(Result.room(dbValue))
        // shouldFetch sees the stored value, so an override can skip the call when fresh data is
        // already held.
        if (shouldFetch(dbValue)) emit(fetchFromNetwork())
    }

    private suspend fun fetchFromNetwork(): Result<ResultType> {
        // When the token refresh is refused, the server is never called. The user is signed out,
        // and the caller gets ERROR with the code "invalid_token".
        if (shouldCheckToken() && !hasFreshToken(application)) {
            application.sendBroadcast(Intent("SERVER_ERROR_ACTION")
                .putExtra("SERVER_ERROR_CODE", "invalid_token")
                .putExtra("SERVER_ERROR_DESCRIPTION", "invalid_token"))
            return Result.error(application.getString(R.string.server_error_text), "invalid_token")
        }
        val response = getResult(application) { createCall() }
        // Only a SUCCESS with a non-null body is saved. A null body is emitted without calling
        // saveCallResult.
        if (response.status == Result.Status.SUCCESS) response.data?.let { saveCallResult(it) }
        return response
    }

    fun asLiveData(): LiveData<Result<ResultType>> = result

    fun getApplication(): Application = application

    abstract fun loadFromDb(): ResultType?

    abstract fun shouldFetch(data: ResultType?): Boolean

    abstract suspend fun createCall(): Response<ResultType>

    abstract fun saveCallResult(item: ResultType)

    /**
     * Override this to return false for calls that must go out without first refreshing the token.
     */
    open fun shouldCheckToken(): Boolean = true
}
