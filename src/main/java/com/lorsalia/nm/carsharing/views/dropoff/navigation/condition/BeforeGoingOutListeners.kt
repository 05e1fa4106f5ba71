package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition

import android.content.Intent
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistanceActivity
import it.lynx.connect.utils.Utilities

/** "Contact support" opens the assistance screen. */
internal fun initViewContactSupportListener(fragment: BeforeGoingOutFragment): () -> Unit = {
    fragment.startActivity(Intent(fragment.requireContext(), AssistanceActivity::class.java))
}

/**
 * Outcome of closing the vehicle over Bluetooth: once closed, the drop-off goes to the server
 * through the offline queue; a failure shows the connection's message.
 */
internal fun doBluetoothDropoffListener(fragment: BeforeGoingOutFragment) = object : BoxBluetoothConnection.Listener {
    // The drop-off goes on only after the box reports the car closed; a failed close sends
    // nothing.
    override fun onSuccess() = fragment.doDropOff()

    override fun onError(message: Int) {
        // Loading is cleared first so the screen isn't left blocked behind the dialog; message is
        // a box error code.
        fragment.setLoading(false)
        Utilities.showErrorDialog(fragment.requireActivity(), fragment.baseActivity.supportFragmentManager, boxBluetoothCode = message)
    }
}
