package com.lorsalia.nm.carsharing.environment

import android.content.Context

import com.lorsalia.nm.carsharing.sso.OAuthManager

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Refreshes the stored access token when it has expired; false when the refresh is refused. With
 * no stored sign-in there is nothing to refresh and the answer is true.
 */
suspend fun hasFreshToken(context: Context): Boolean = suspendCancellableCoroutine { continuation ->
    OAuthManager.doRefrehToken(context,
        onSuccess = { continuation.resume(true) },
        onFailure = { continuation.resume(false) })
}
