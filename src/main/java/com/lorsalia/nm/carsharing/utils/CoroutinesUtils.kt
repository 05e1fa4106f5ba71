package com.lorsalia.nm.carsharing.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs a coroutine periodically, support both periodic and one time execution
 * @param repeatMillis - 0 if you wanted to run the coroutine only once.
 * a positive value if you wanted to execute the coroutine periodically.
 * @param action - the runnable for the coroutine.
 */

fun CoroutineScope.launchPeriodicAsync(
    repeatMillis: Long,
    action: () -> Unit
): Deferred<Unit> =
        this.async {
            // Zero or negative repeatMillis runs the action once.
            if (repeatMillis > 0)
                while (isActive) {
                    // The action runs before the first delay, so the first run is immediate;
                    // cancellation is only seen at the delay or loop check.
                    action()
                    delay(repeatMillis)
                }
            else action()
        }
