package com.lorsalia.nm.carsharing.views.pickup.navigation.number

import it.lynx.connect.R
import it.lynx.connect.graphics.components.alerts.ErrorDialog

/**
 * Shows [text] followed by [message] (e.g. the error code) in the error dialog, with the error
 * icon when [withIcon]; [onClose] runs when the user closes it.
 */
internal fun InsertNumberFragment.showAlert(text: String, withIcon: Boolean, message: String = "", onClose: (() -> Unit)? = null) {
    // Android treats 0 as no resource, so no icon is passed when withIcon is false. The message is
    // appended with no separator.
    ErrorDialog(text + message, if (withIcon) R.mipmap.ic_targa_logo else 0, onClose).show(baseActivity.supportFragmentManager)
}
