package com.lorsalia.nm.carsharing.views.pickup

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.HomeViewModel
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.all
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/* Steps shared by the pick-up and drop-off flow tests. */

/** A view model as the app's factory makes it. */
fun <T : ViewModel> viewModel(type: Class<T>): T =
    PickUpActivity().also { app.repositoryComponent.inject(it) }.viewModelFactory.create(type)

/** Home's view model, as the app's factory makes it, once it has read the environment settings stored at sign-in. */
fun homeWithSettings(): HomeViewModel = viewModel(HomeViewModel::class.java).apply {
    // The app is set before the settings are read. The value is then waited for until it is not
    // null.
    setApp(app)
    getEnvironmentSettingsFromDb()
    environmentSettings().awaitValue()
}

/** Booking [id] as the app stores it after reading it from the server. */
fun storedBooking(id: Long): CarBookingData {
    val bookings = DaggerFactory.getCarBookingRepository(app)
    // The server call stores the booking. It is then read back on the IO dispatcher, off the main
    // thread, and `!!` fails if it was not stored.
    bookings.getBookingById(id, null).awaitAnswer()
    return runBlocking(Dispatchers.IO) { bookings.getBookingByIDFromDB(id) }!!
}

/** Rental [id] as the app stores it after reading it, with its vehicle, from the server. */
fun storedRental(id: Long): RentalBookingData {
    val rentals = DaggerFactory.getOnDemandCarRentalActionRepository(app)
    // Same pattern as for bookings: fetch, let it be stored, then read it back off the main
    // thread.
    rentals.getCompleteRentalById(id).awaitAnswer()
    return runBlocking(Dispatchers.IO) { rentals.getRentalByIDFromDB(id) }!!
}

/** The first value of [this] that is not null, waited for. */
fun <T> LiveData<T?>.awaitValue(): T {
    var value: T? = null
    // Null values are skipped. The observer is never removed, so it stays registered for the rest
    // of the test.
    observeForever { if (it != null) value = it }
    idleUntil { value != null }
    return value!!
}

/** The intent that starts a flow activity with [args], as its callers build it. */
fun flowIntent(type: Class<*>, args: BookingRentalArguments): Intent =
    Intent(app, type).putExtra("CONST_BOOKING_RENTAL_ARGS", args)

/** The arguments a flow activity is started with (see [flowIntent]). */
fun Intent.flowArgs() = getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments

/** A user's tap: some time passes first, as the app's buttons ignore taps that come too fast. */
fun View.tap() {
    // One second of idle time gets past the double-tap guard, so every tap through here counts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    performClick()
}

/**
 * Runs the offline-queue call the screen started last (Robolectric starts no service by itself), in
 * the running [service] when there is one, as Android hands every start to the same instance.
 */
fun runQueuedCall(service: ServiceController<NoNetworkService>? = null): ServiceController<NoNetworkService> {
    var started: Intent? = null
    // `nextStartedService` takes the start off the queue, so each call handles a different start.
    idleUntil { shadowOf(app).nextStartedService?.also { started = it } != null }
    // Reusing the controller passes the start to the same instance. Otherwise a new service is
    // created. Either way it runs with flags 0 and start id 1.
    return (service?.withIntent(started) ?: Robolectric.buildService(NoNetworkService::class.java, started).create()).startCommand(0, 1)
}

/** The plain views under [view] that take taps (e.g. the areas of the vehicle drawing). */
fun tappableCells(view: View): List<View> = all(view).filter { it !is ViewGroup && it.hasOnClickListeners() }

/** The phone's Bluetooth adapter, switched on. */
fun bluetoothOn(): BluetoothAdapter =
    (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.also { shadowOf(it).setEnabled(true) }

/**
 * The car's box answering the app over Bluetooth LE: found by the app's scan, it connects, offers the
 * token's service and takes the command the app writes, which is given back.
 */
fun answerAsTheBox(token: BluetoothTokenBeanOutput): ByteArray {
    val adapter = bluetoothOn()
    var scan: ScanCallback? = null
    // The app must have started a scan first, because the box can only be reported through that
    // scan's callback.
    idleUntil { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.firstOrNull()?.also { scan = it } != null }
    val box = adapter.getRemoteDevice("00:11:22:33:AA:BB")
    @Suppress("DEPRECATION")
    scan!!.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(box, null, -50, 0))
    // The last GATT is the connection the app opened in answer to the scan result.
    val gatt = shadowOf(box).bluetoothGatts.last()
    // The service and characteristic UUIDs come from the token, so they match what the app looks
    // for.
    shadowOf(gatt).addDiscoverableService(BluetoothGattService(UUID.fromString(token.serviceUUID), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(token.characteristicUUID),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
    })
    // Announcing the connection is what sets off the app's service discovery and its write.
    shadowOf(gatt).notifyConnection(box.address)
    return shadowOf(gatt).latestWrittenBytes
}
