/*
 * Checks that a Bluetooth token saved in shared preferences under a key is read back only when
 * both the key and the booking id match, and not after the key is deleted.
 */
package it.lynx.connect.utils

import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BluetoothTokenUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun storedTokenIsReadBackOnlyForItsBooking() {
        SharedPref.saveVariable(context, "shared_bluetooth_token_booking",
            BluetoothTokenUtils.tokenize("42", "open", "close", "ble", "service", "characteristic"))

        assertArrayEquals(arrayOf("42", "open", "close", "ble", "service", "characteristic"),
            BluetoothTokenUtils.getTokenFromMemory(context, "shared_bluetooth_token_booking", "42"))
        // An id that is a prefix of the stored one, 4 against 42, must not match.
        assertNull(BluetoothTokenUtils.getTokenFromMemory(context, "shared_bluetooth_token_booking", "4"))
        // The same id under another key gives nothing.
        assertNull(BluetoothTokenUtils.getTokenFromMemory(context, "shared_bluetooth_token_rental", "42"))

        SharedPref.deleteVariable(context, "shared_bluetooth_token_booking")
        assertNull(BluetoothTokenUtils.getTokenFromMemory(context, "shared_bluetooth_token_booking", "42"))
    }
}
