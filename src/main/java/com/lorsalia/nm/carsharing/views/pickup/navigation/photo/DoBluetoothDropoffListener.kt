package com.lorsalia.nm.carsharing.views.pickup.navigation.photo

import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import it.lynx.connect.utils.Utilities

/**
 * Outcome of closing the vehicle over Bluetooth from AddPhotoFragment: once closed, the drop-off
 * goes to the server through the offline queue; a failure shows the connection's message.
 */
internal class DoBluetoothDropoffListener(private val fragment: AddPhotoFragment) : BoxBluetoothConnection.Listener {
    /**
     * Loading isn't turned off here. doDropOff carries the flow on.
     */
    override fun onSuccess() = fragment.doDropOff()

    override fun onError(message: Int) {
        fragment.setLoading(false)
        // The failure arrives as an Int code and is passed as boxBluetoothCode, not as text.
        Utilities.showErrorDialog(fragment.requireActivity(), fragment.baseActivity.supportFragmentManager, boxBluetoothCode = message)
    }
}
