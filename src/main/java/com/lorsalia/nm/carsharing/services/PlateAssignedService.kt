/*
 * onStartCommand clears any queued retry and starts one polling chain for the booking id. Each
 * checkPlate call observes the repository's LiveData for that booking. The first non-ROOM answer
 * ends that observation, then either broadcasts the booking and stops the service or schedules the
 * next checkPlate on the main-thread handler. onStartCommand and onDestroy both clear the handler,
 * so a restart or the end of the service drops a queued retry.
 */
package com.lorsalia.nm.carsharing.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleService

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.di.DaggerFactory

import it.lynx.networking.Result

/**
 * Waits for a vehicle to be assigned to a booking: started with KEY_BOOKING_ID it reads the
 * booking from the server every few seconds; once the booking has a plate it broadcasts the detail
 * (KEY_ACTION_RETURN with KEY_DATA_RETURN) and stops.
 */
class PlateAssignedService : LifecycleService() {

    companion object {
        const val KEY_BOOKING_ID = "PlateAssignedService.KEY_BOOKING_ID"
        const val KEY_ACTION_RETURN = "PlateAssignedService.KEY_ACTION_RETURN"
        const val KEY_DATA_RETURN = "PlateAssignedService.KEY_DATA_RETURN"

        /**
         * This is the pause between reads in milliseconds. A plate assigned 20 s after the start
         * is seen at the read roughly 30 s in, which is the second retry.
         */
        private const val callDelay = 15000L
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        handler.removeCallbacksAndMessages(null)
        // A missing intent or a missing extra both read as 0, which means no booking and stops the
        // service at once.
        val bookingId = intent?.getLongExtra(KEY_BOOKING_ID, 0L) ?: 0L
        if (bookingId == 0L) {
            stopSelf()
        } else {
            checkPlate(bookingId)
        }
        // With this return value the system does not recreate the service with a null intent after
        // killing it.
        return Service.START_NOT_STICKY
    }

    private fun checkPlate(bookingId: Long) {
        val repository = DaggerFactory.getCarBookingRepository(application as LorsaLiaApplication)
        val detail = repository.getBookingById(bookingId, null)
        // The service is the lifecycle owner, so updates stop when it is destroyed. ROOM results
        // are skipped and the observer keeps waiting. Every other result removes the observer, so
        // each checkPlate handles one answer.
        detail.observe(this) { result ->
            if (result.status == Result.Status.ROOM) return@observe
            detail.removeObservers(this)
            val booking = result.data
            if (result.status == Result.Status.SUCCESS && booking != null && booking.isPlateAssigned) {
                sendBroadcast(Intent(KEY_ACTION_RETURN).putExtra(KEY_DATA_RETURN, booking))
                stopSelf()
            } else {
                // An error, an empty body or a booking still without a plate all lead to another
                // read after callDelay.
                handler.postDelayed({ checkPlate(bookingId) }, callDelay)
            }
        }
    }

    override fun onDestroy() {
        // This cancels a queued retry so checkPlate never runs after the service is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
