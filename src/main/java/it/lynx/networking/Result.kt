package it.lynx.networking

import okhttp3.ResponseBody

/**
 * Outcome of a data request as the repositories hand it to the view models.
 *
 * [status] tells where the value comes from: [Status.SUCCESS] is a fresh server answer,
 * [Status.ROOM] a value read from the local database, [Status.ERROR] a failed call.
 * On error [code] holds the server's error code (a dictionary key such as "NOT_PLUGGED_IN"),
 * [errorCode] the HTTP status, [message] the description and [errorBody] the raw error body.
 */
data class Result<out T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null,
    val code: String? = null,
    val errorCode: Int? = null,
    val errorBody: ResponseBody? = null
) {

    /**
     * Declared outside the constructor, so it takes no part in equals, hashCode or copy, and a
     * copy starts unhandled.
     */
    private var hasBeenHandled = false

    /**
     * Hands the data out once: later calls return null, so an observer that sees the same answer
     * again (after a configuration change) does not act on it twice.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return data
    }

    enum class Status {
        SUCCESS,
        ERROR,
        ROOM
    }

    companion object {
        /**
         * success and room leave message, code, errorCode and errorBody null.
         */
        fun <T> success(data: T?): Result<T> = Result(Status.SUCCESS, data)

        fun <T> room(data: T?): Result<T> = Result(Status.ROOM, data)

        /**
         * data is optional, so an error can still carry a value.
         */
        fun <T> error(
            message: String?,
            code: String? = null,
            errorCode: Int? = null,
            errorBody: ResponseBody? = null,
            data: T? = null
        ): Result<T> = Result(Status.ERROR, data, message, code, errorCode, errorBody)
    }
}
