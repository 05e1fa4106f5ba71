package com.lorsalia.nm.carsharing.environment

import it.lynx.networking.Result

/**
 * Status and data of a Result kept without its error details.
 */
data class ResultPair<T>(val status: Result.Status, val data: T?)
