/*
 * Checks BoxBluetoothConnection's refusals under Robolectric. The listener records each outcome in
 * call order, success as a string and errors as their string resource ids. One assertEquals on the
 * list therefore checks both which answer came and that it came only once.
 */
package com.lorsalia.nm.carsharing.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The refusals a Bluetooth open/close meets before the car's box is reached. */
@RunWith(RobolectricTestRunner::class)
class BoxBluetoothConnectionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val outcomes = mutableListOf<Any>()
    private val listener = object : BoxBluetoothConnection.Listener {
        override fun onSuccess() { outcomes += "success" }
        override fun onError(message: Int) { outcomes += message }
    }

    /**
     * Every token field is fixed except the close command, the only value the tests vary.
     */
    private fun token(close: String?) = BluetoothTokenBeanOutput("AQI=", close, "BOX-1",
        "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb")

    private fun bluetooth(on: Boolean) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Enables or disables the emulated adapter through its Robolectric shadow.
        shadowOf(adapter).setEnabled(on)
    }

    @Test
    fun refusesWithoutCommandOrWithBluetoothOffAndAnswersOnce() {
        bluetooth(true)
        BoxBluetoothConnection(context, token(close = null), listener).closeVehicle()
        // Runs what was posted to the main looper, so the listener has been called before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(R.string.errore_pickup_dropoff_bluetooth), outcomes)

        outcomes.clear()
        // Second case, checked alone after clearing: a close command is present but Bluetooth is
        // off, which must give the attiva_bt message.
        bluetooth(false)
        BoxBluetoothConnection(context, token(close = "AwQ="), listener).closeVehicle()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any>(R.string.attiva_bt), outcomes)
    }
}
