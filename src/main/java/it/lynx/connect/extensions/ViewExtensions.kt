package it.lynx.connect.extensions

import android.os.SystemClock
import android.view.View

/**
 * Time in milliseconds during which further taps on the same view are ignored.
 */
const val DEBOUNCE_INTERVAL_MS: Long = 600L

/**
 * Runs [action] on a tap, then ignores the taps that follow on this view within
 * [DEBOUNCE_INTERVAL_MS], so a double tap cannot start the same flow twice.
 */
fun View.setOnDebouncedClickListener(action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own time, so views debounce separately. 0 means no tap yet.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            // elapsedRealtime is monotonic, so changing the wall clock cannot block taps.
            val now = SystemClock.elapsedRealtime()
            // With taps at 1000, 1500 and 1700 ms, the second is ignored and the third runs.
            // Ignored taps do not move lastClickTime.
            if (lastClickTime != 0L && now - lastClickTime < DEBOUNCE_INTERVAL_MS) return
            lastClickTime = now
            action()
        }
    })
}
