/*
 * Checks the debounced click listener against the main looper's clock. Two taps at the same
 * instant run the action once. Once the clock has moved on by the debounce interval, a third tap
 * runs it again.
 */
package it.lynx.connect.extensions

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebouncedClickTest {

    @Test
    fun repeatedTapsInsideTheWindowRunTheActionOnce() {
        var runs = 0
        val button = View(RuntimeEnvironment.getApplication())
        button.setOnDebouncedClickListener { runs++ }

        button.performClick()
        button.performClick()
        assertEquals(1, runs)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DEBOUNCE_INTERVAL_MS))
        button.performClick()
        assertEquals(2, runs)
    }
}
