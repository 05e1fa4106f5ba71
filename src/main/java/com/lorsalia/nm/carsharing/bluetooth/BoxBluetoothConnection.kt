package com.lorsalia.nm.carsharing.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.annotation.StringRes
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import java.util.UUID

/**
 * Opens or closes the vehicle through the box on board over Bluetooth LE, with the token the
 * backend issued for the booking or rental: the box is found by its name (idBLE), and the token's
 * open or close command (Base64) is written to its characteristic. The listener hears the outcome
 * once, on the main thread.
 */
@SuppressLint("MissingPermission")
class BoxBluetoothConnection(
    context: Context,
    private val token: BluetoothTokenBeanOutput,
    private val listener: Listener
) {

    interface Listener {
        fun onSuccess()

        /** [message] is a string resource telling what went wrong. */
        fun onError(@StringRes message: Int)
    }

    private val context = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var command: ByteArray? = null
    private var done = false

    fun openVehicle() = send(token.open)

    fun closeVehicle() = send(token.close)

    private fun send(encoded: String?) {
        command = encoded?.takeIf { it.isNotEmpty() }?.let { Base64.decode(it, Base64.DEFAULT) }
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        val scanner = adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
        when {
            command == null -> finish(R.string.errore_pickup_dropoff_bluetooth)
            scanner == null -> finish(R.string.attiva_bt)
            else -> {
                handler.postDelayed({ scanner.stopScan(scanCallback); finish(R.string.errore_pickup_dropoff_bluetooth) }, TIMEOUT_MS)
                scanner.startScan(listOf(ScanFilter.Builder().setDeviceName(token.idBLE).build()),
                    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback)
            }
        }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val scanner = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner
            scanner?.stopScan(this)
            if (gatt == null && !done) connect(result.device)
        }

        override fun onScanFailed(errorCode: Int) = post { finish(R.string.errore_pickup_dropoff_bluetooth) }
    }

    private fun connect(device: BluetoothDevice) {
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            when {
                status != BluetoothGatt.GATT_SUCCESS -> post { finish(R.string.errore_pickup_dropoff_bluetooth) }
                newState == BluetoothProfile.STATE_CONNECTED -> gatt.discoverServices()
                newState == BluetoothProfile.STATE_DISCONNECTED -> post { finish(R.string.errore_pickup_dropoff_bluetooth) }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val characteristic = gatt.getService(UUID.fromString(token.serviceUUID))
                ?.getCharacteristic(UUID.fromString(token.characteristicUUID))
            if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null) {
                post { finish(R.string.errore_pickup_dropoff_bluetooth) }
                return
            }
            @Suppress("DEPRECATION")
            characteristic.value = command
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            @Suppress("DEPRECATION")
            if (!gatt.writeCharacteristic(characteristic)) post { finish(R.string.errore_pickup_dropoff_bluetooth) }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            post { finish(if (status == BluetoothGatt.GATT_SUCCESS) 0 else R.string.errore_pickup_dropoff_bluetooth) }
        }
    }

    private fun post(action: () -> Unit) {
        handler.post(action)
    }

    /** Reports once: [error] 0 is success. */
    private fun finish(@StringRes error: Int) {
        if (done) return
        done = true
        handler.removeCallbacksAndMessages(null)
        gatt?.close()
        gatt = null
        if (error == 0) listener.onSuccess() else listener.onError(error)
    }

    companion object {
        private const val TIMEOUT_MS = 20_000L
    }
}
