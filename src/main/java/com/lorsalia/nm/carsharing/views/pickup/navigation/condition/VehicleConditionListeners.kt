package com.lorsalia.nm.carsharing.views.pickup.navigation.condition

import android.content.Intent
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistanceActivity
import it.lynx.connect.utils.Utilities

/** "Contact support" opens the assistance screen. */
internal fun VehicleConditionFragment.contactSupportListener(): () -> Unit = {
    startActivity(Intent(requireContext(), AssistanceActivity::class.java))
}

/**
 * Outcome of closing the vehicle over Bluetooth: once closed, the drop-off goes to the server
 * through the offline queue; a failure shows the connection's message.
 */
internal fun VehicleConditionFragment.doBluetoothDropoffListener() = object : BoxBluetoothConnection.Listener {
    override fun onSuccess() = continueDropoff()

    override fun onError(message: Int) {
        // Loading is turned off first so the screen does not stay busy under the dialog.
        setLoading(false)
        // The message is an int code passed on as boxBluetoothCode, not text.
        Utilities.showErrorDialog(requireActivity(), baseActivity.supportFragmentManager, boxBluetoothCode = message)
    }
}
