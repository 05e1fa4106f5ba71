package com.lorsalia.nm.carsharing.environment

import android.content.Context
import android.content.Intent

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.database.AppDatabase

import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Runs one call and turns its answer into a Result: a 2xx gives SUCCESS with the body; any other
 * status gives ERROR with the server's error code (the "code" of the JSON error body, else the
 * HTTP status), the dictionary text of that code as message (else the server's message), the HTTP
 * status as errorCode and the error body; a call that cannot reach the server (or fails while the
 * device is offline) gives ERROR with the no-network text, one that fails otherwise (an unreadable
 * body, ...) ERROR with the failure's text. A 401 is also broadcast as SERVER_ERROR_ACTION, which
 * signs the user out.
 */
suspend fun <T> getResult(application: Context, call: suspend () -> Response<T>): Result<T> {
    val response = try {
        call()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops. It must be caught before
        // Exception, or it would turn into an ERROR result.
        throw e
    } catch (e: IOException) {
        return Result.error(application.getString(R.string.no_network_text_1))
    } catch (e: Exception) {
        // Example: a body that cannot be parsed while the device is online gives that exception's
        // message; the same failure while offline gives the no-network text.
        return Result.error(if (Utilities.isNetworkAvailable(application)) e.message ?: application.getString(R.string.server_error_text)
            else application.getString(R.string.no_network_text_1))
    }
    if (response.isSuccessful) return Result.success(response.body())

    val contentType = response.errorBody()?.contentType()
    // An OkHttp body can be read only once. Its text is kept here and wrapped in a new body for
    // the result, and the content type was taken before the read.
    val bodyText = withContext(Dispatchers.IO) { response.errorBody()?.string() }.orEmpty()
    val json = try {
        // A body that is not a JSON object, or cannot be parsed at all, gives null. The code then
        // falls back to the HTTP status, for example "503".
        JsonParser().parse(bodyText).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        null
    }
    // Keys are tried in this order: "code", then "error", then the HTTP status.
    val code = json.stringOrNull("code") ?: json.stringOrNull("error") ?: response.code().toString()
    val serverMessage = json.stringOrNull("message") ?: json.stringOrNull("error_description")
    val message = withContext(Dispatchers.IO) {
        val dictionaryDao = AppDatabase.getInstance(application).dictionaryDao()
        // The dictionary's texts are loaded for its own language before the code is looked up.
        // With no dictionary, or no entry for the code, the server's message is used instead.
        dictionaryDao.getDictionary()?.also { it.content = dictionaryDao.getAllContent(it.languageTag) }?.getString(code)
    } ?: serverMessage ?: response.message().takeIf { it.isNotEmpty() }
        ?: application.getString(R.string.server_error_text)

    // The 401 is still returned as an ERROR after the broadcast, so the caller gets a result as
    // well.
    if (response.code() == 401) {
        application.sendBroadcast(Intent("SERVER_ERROR_ACTION")
            .putExtra("SERVER_ERROR_CODE", "invalid_token")
            .putExtra("SERVER_ERROR_DESCRIPTION", serverMessage ?: code))
    }
    return Result.error(message, code, response.code(), ResponseBody.create(contentType, bodyText))
}

/**
 * Objects, arrays and JSON null are not primitives, so they count as absent here.
 */
private fun JsonObject?.stringOrNull(name: String): String? =
    this?.get(name)?.takeIf { it.isJsonPrimitive }?.asString
