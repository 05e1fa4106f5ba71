package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import java.util.TimerTask

/** Starts scanning again after a code that didn't match, on the main thread. */
internal class DecodeRetryTask(private val fragment: CodeScanFragment) : TimerTask() {
    override fun run() {
        // Views can't be touched from the timer thread. Without an activity or a view, the restart
        // is skipped.
        fragment.activity?.runOnUiThread { if (fragment.view != null) fragment.setupDecode() }
    }
}
