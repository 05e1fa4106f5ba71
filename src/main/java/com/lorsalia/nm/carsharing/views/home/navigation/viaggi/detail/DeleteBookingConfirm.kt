package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

/** The confirm button of ShowDeleteBookingDialog: cancels the booking shown by its fragment. */
class DeleteBookingConfirm(private val dialog: ShowDeleteBookingDialog) : () -> Unit {
    override fun invoke() {
        // The fragment's viewModel is read when the button is tapped, not when the dialog is
        // built.
        dialog.fragment.viewModel.deleteBookingById()
    }
}
