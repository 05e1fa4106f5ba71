/*
 * Shows a delete-booking confirmation with cancel and confirm buttons when invoked, using the
 * fragment's localized strings. Confirm runs DeleteBookingConfirm, which receives this invoker.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog

class ShowDeleteBookingDialog(val fragment:BookingDetailFragment):()-> Unit {
    override fun invoke() {
        val alert = AlertDialog(
            title = fragment.getString(R.string.elimina_prenotazione_title),
            message = fragment.getString(R.string.elimina_prenotazione_message),
            centerButton = fragment.getString(R.string.button_annulla),
            rightButton = fragment.getString(R.string.button_conferma),
            rightButtonAction = DeleteBookingConfirm(this)
        )
        // A detached fragment has no activity, so null is passed as the fragment manager.
        alert.show(fragment.activity?.supportFragmentManager)

    }
}
