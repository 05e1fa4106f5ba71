/*
 * Keeps at most one polling loop in the service's lifecycle scope: each start cancels the previous
 * loop, then either stops the service or launches a new loop for the given session id. The loop
 * asks the charge-points repository for the session, broadcasts only successful non-null data, and
 * ends when a later start or the scope's end cancels it.
 */
package com.lorsalia.nm.carsharing.services

import android.app.Service
import android.content.Intent

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.di.DaggerFactory

import it.lynx.networking.Result

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Follows a charging session: started with KEY_SESSION_ID it reads the session from the server
 * every few seconds and broadcasts each answer (KEY_ACTION_RETURN with KEY_DATA_RETURN), until it is
 * started again with KEY_STOP.
 */
class ChargingSessionService : LifecycleService() {

    companion object {
        const val KEY_SESSION_ID = "ChargingSessionService.KEY_SESSION_ID"
        const val KEY_STOP = "ChargingSessionService.KEY_STOP"
        const val KEY_ACTION_RETURN = "ChargingSessionService.KEY_ACTION_RETURN"
        const val KEY_DATA_RETURN = "ChargingSessionService.KEY_DATA_RETURN"

        /**
         * The ten seconds run from the end of one request to the start of the next, so the period
         * grows with each request's own duration.
         */
        private const val callDelay = 10000L
    }

    private var polling: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Cancelling first makes a start with a new session id replace the old loop instead of
        // running beside it.
        polling?.cancel()
        if (intent == null || intent.getBooleanExtra(KEY_STOP, false)) {
            stopSelf()
            return Service.START_NOT_STICKY
        }
        // A missing id reads as 0, and that id is still polled.
        val sessionId = intent.getIntExtra(KEY_SESSION_ID, 0)
        val repository = DaggerFactory.getChargePointsRepository(application as LorsaLiaApplication)
        polling = lifecycleScope.launch {
            while (isActive) {
                val result = repository.getRemoteChargingSession(sessionId)
                if (result.status == Result.Status.SUCCESS) {
                    result.data?.let { sendBroadcast(Intent(KEY_ACTION_RETURN).putExtra(KEY_DATA_RETURN, it)) }
                }
                delay(callDelay)
            }
        }
        return Service.START_NOT_STICKY
    }
}
