package com.lorsalia.nm.carsharing.services

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network

import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.WSCallItem
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackService
import com.lorsalia.nm.carsharing.environment.getResult
import com.lorsalia.nm.carsharing.environment.hasFreshToken
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionService
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionService
import com.lorsalia.nm.carsharing.services.data.BookingVehicleReportData
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.CloseRentalBTEData
import com.lorsalia.nm.carsharing.services.data.FeedbackData
import com.lorsalia.nm.carsharing.services.data.OpenBookingBTEData
import com.lorsalia.nm.carsharing.services.data.OpenRentalBTEData
import com.lorsalia.nm.carsharing.services.data.RentalVehicleReportData

import it.lynx.networking.Result

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Sends the calls that must reach the server even when the network is gone (drop-offs and
 * pick-ups made over Bluetooth, vehicle reports, feedback).
 *
 * A call is made at once, unless it comes with offline = true. A call that cannot reach the server
 * is stored in the ws_call table and sent again, in order, when the service starts with no call
 * (as the home screen does) or when the network comes back. Each outcome is broadcast as
 * RECEIVER_ACTION with the call (RECEIVER_OUTPUT_WSCALL), whether it succeeded
 * (RECEIVER_OUTPUT_RESULT), the answer (RECEIVER_OUTPUT_DATA) or the error (RECEIVER_OUTPUT_RESULT_ERROR:
 * KEY_NO_NETWORK when the call is kept for later, else the server's error code, and the call is
 * dropped).
 */
class NoNetworkService : LifecycleService() {

    enum class WSCall(val dataKey: String, val dataClass: Class<out Serializable>) {
        SEND_FEEDBACK("NoNetworkService.DATA_FEEDBACK", FeedbackData::class.java),
        CLOSE_BOOKING_BTE("NoNetworkService.DATA_CLOSE_BOOKING", CloseBookingBTEData::class.java),
        CLOSE_RENTAL_BTE("NoNetworkService.DATA_CLOSE_RENTAL", CloseRentalBTEData::class.java),
        SEND_VEHICLE_REPORT_BOOKING("NoNetworkService.DATA_REPORT_BOOKING", BookingVehicleReportData::class.java),
        SEND_VEHICLE_REPORT_RENTAL("NoNetworkService.DATA_REPORT_RENTAL", RentalVehicleReportData::class.java),
        OPEN_BOOKING_BTE("NoNetworkService.DATA_OPEN_BOOKING", OpenBookingBTEData::class.java),
        OPEN_RENTAL_BTE("NoNetworkService.DATA_OPEN_RENTAL", OpenRentalBTEData::class.java)
    }

    companion object {
        const val RECEIVER_ACTION = "NoNetworkService.RECEIVER_ACTION"
        const val RECEIVER_OUTPUT_WSCALL = "NoNetworkService.RECEIVER_OUTPUT_WSCALL"
        const val RECEIVER_OUTPUT_RESULT = "NoNetworkService.RECEIVER_OUTPUT_RESULT"
        const val RECEIVER_OUTPUT_RESULT_ERROR = "NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR"
        const val RECEIVER_OUTPUT_DATA = "NoNetworkService.RECEIVER_OUTPUT_DATA"
        const val KEY_NO_NETWORK = "KEY_NO_NETWORK"

        private const val KEY_WSCALL = "NoNetworkService.KEY_WSCALL"
        private const val KEY_DATA = "NoNetworkService.KEY_DATA"
        private const val KEY_OFFLINE = "NoNetworkService.KEY_OFFLINE"

        /**
         * With no call, sends again the calls stored while offline.
         */
        fun createServiceCall(context: Context, wsCall: WSCall?, data: Serializable?, offline: Boolean = false) {
            context.startService(Intent(context, NoNetworkService::class.java)
                .putExtra(KEY_WSCALL, wsCall)
                .putExtra(KEY_DATA, data)
                .putExtra(KEY_OFFLINE, offline))
        }
    }

    private val gson = Gson()
    private val queueLock = Mutex()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val wsCall = intent?.getSerializableExtra(KEY_WSCALL) as WSCall?
        val data = intent?.getSerializableExtra(KEY_DATA)
        lifecycleScope.launch {
            when {
                wsCall == null || data == null -> replay()
                intent?.getBooleanExtra(KEY_OFFLINE, false) == true -> store(wsCall, data)
                else -> if (send(wsCall, data) == Outcome.NO_NETWORK) store(wsCall, data)
            }
        }
        return START_NOT_STICKY
    }

    private enum class Outcome { DONE, REFUSED, NO_NETWORK }

    /**
     * Makes the call and broadcasts its outcome.
     */
    private suspend fun send(wsCall: WSCall, data: Serializable): Outcome {
        val result = call(wsCall, data)
        val intent = Intent(RECEIVER_ACTION)
            .putExtra(RECEIVER_OUTPUT_WSCALL, wsCall)
            .putExtra(RECEIVER_OUTPUT_RESULT, result.status == Result.Status.SUCCESS)
        val outcome = when {
            result.status == Result.Status.SUCCESS -> Outcome.DONE
            result.message == getString(R.string.no_network_text_1) -> Outcome.NO_NETWORK
            else -> Outcome.REFUSED
        }
        when (outcome) {
            Outcome.DONE -> intent.putExtra(RECEIVER_OUTPUT_DATA, result.data as? Serializable)
            Outcome.NO_NETWORK -> intent.putExtra(RECEIVER_OUTPUT_RESULT_ERROR, KEY_NO_NETWORK)
            Outcome.REFUSED -> intent.putExtra(RECEIVER_OUTPUT_RESULT_ERROR, result.code)
        }
        sendBroadcast(intent)
        return outcome
    }

    /**
     * Makes the call, after making sure the access token is fresh, and keeps what its answer
     * changes in the local tables as the screens' own calls do.
     */
    private suspend fun call(wsCall: WSCall, data: Serializable): Result<*> = withContext(Dispatchers.IO) {
        val context = this@NoNetworkService
        // With no fresh token the call is not made, and is kept for later as if the network were gone.
        if (!hasFreshToken(context)) return@withContext Result.error<Any>(getString(R.string.no_network_text_1), "invalid_token")
        val database = AppDatabase.getInstance(context)
        when (wsCall) {
            WSCall.SEND_FEEDBACK -> getResult(context) {
                FeedbackService(context).getService().sendFeedback((data as FeedbackData).feedback)
            }
            WSCall.CLOSE_BOOKING_BTE -> (data as CloseBookingBTEData).let { close ->
                getResult(context) { CarBookingActionService(context).getService().doDropoffBooking(close.bookingId, close.input) }
                    .also { if (it.status == Result.Status.SUCCESS) database.bookingDao().deleteByID(close.bookingId) }
            }
            WSCall.CLOSE_RENTAL_BTE -> (data as CloseRentalBTEData).let { close ->
                getResult(context) { OnDemandCarRentalActionService(context).getService().doDropoff(close.rentalId, close.input) }
                    .also { result -> result.data?.let { database.onDemandDao().insert(it) } }
            }
            WSCall.SEND_VEHICLE_REPORT_BOOKING -> (data as BookingVehicleReportData).let { report ->
                getResult(context) { CarBookingActionService(context).getService().sendVehicleReport(report.bookingId, report.report) }
            }
            WSCall.SEND_VEHICLE_REPORT_RENTAL -> (data as RentalVehicleReportData).let { report ->
                getResult(context) { OnDemandCarRentalActionService(context).getService().sendVehicleReport(report.rentalId, report.report) }
            }
            WSCall.OPEN_BOOKING_BTE -> (data as OpenBookingBTEData).let { open ->
                getResult(context) { CarBookingActionService(context).getService().doPickupBooking(open.bookingId, open.input) }
                    .also { result -> result.data?.let { database.bookingDao().insertCarAction(it) } }
            }
            WSCall.OPEN_RENTAL_BTE -> (data as OpenRentalBTEData).let { open ->
                val api = OnDemandCarRentalActionService(context).getService()
                getResult(context) { open.rentalId?.let { api.doPickupWithRentalId(it, open.input) } ?: api.doPickup(open.input) }
                    .also { result -> result.data?.let { database.onDemandDao().insert(it) } }
            }
        }
    }

    private suspend fun store(wsCall: WSCall, data: Serializable) {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance(this@NoNetworkService).onWSCallDao().insert(WSCallItem(0, wsCall, gson.toJson(data)))
        }
        waitForNetwork()
    }

    /**
     * Sends the stored calls in the order they were stored; each one sent or refused leaves the
     * table, and the first that finds no network stops the round and waits for the network.
     */
    private suspend fun replay() = queueLock.withLock {
        val dao = AppDatabase.getInstance(this).onWSCallDao()
        val items = withContext(Dispatchers.IO) { dao.getAll() }
        for (item in items) {
            if (send(item.wsCall, gson.fromJson(item.dataInput, item.wsCall.dataClass)) == Outcome.NO_NETWORK) {
                waitForNetwork()
                return@withLock
            }
            withContext(Dispatchers.IO) { dao.delete(item) }
        }
        stopWaitingForNetwork()
        // Stopping would cancel a call sent meanwhile on its own and still under way, unsent and
        // unstored: the service then stays until a later round.
        if (lifecycleScope.coroutineContext.job.children.count { it.isActive } == 1) stopSelf()
    }

    private fun waitForNetwork() {
        if (networkCallback != null) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                lifecycleScope.launch { replay() }
            }
        }
        networkCallback = callback
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(callback)
    }

    private fun stopWaitingForNetwork() {
        networkCallback?.let { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        networkCallback = null
    }

    override fun onDestroy() {
        stopWaitingForNetwork()
        super.onDestroy()
    }
}
