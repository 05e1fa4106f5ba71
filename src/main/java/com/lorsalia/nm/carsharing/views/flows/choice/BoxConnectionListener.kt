package com.lorsalia.nm.carsharing.views.flows.choice

import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.data.OpenBookingBTEData
import com.lorsalia.nm.carsharing.services.data.OpenRentalBTEData
import it.lynx.connect.utils.Utilities

/**
 * Outcome of opening the vehicle over Bluetooth from FlowChoiceFragment: once the box opened, the
 * opening is remembered and the server is told through the offline queue, whose answer the
 * fragment's receiver handles; a failure shows the connection's message.
 */
internal class BoxConnectionListener(private val fragment: FlowChoiceFragment) : BoxBluetoothConnection.Listener {
    override fun onSuccess() {
        val viewModel = fragment.viewModel
        // Without arguments nothing is saved or sent, and the loading state is left as it is.
        val args = viewModel.args ?: return
        // Saved before the server call is queued, so the opening is recorded whatever the queued
        // call later returns.
        viewModel.saveVehicleOpenedViaBT()
        when (args.sharingType) {
            // A booking must carry a bookingId. For any sharing type other than these two nothing
            // is sent and only the loading indicator is cleared.
            CarSharingType.Booking -> NoNetworkService.createServiceCall(fragment.requireContext(),
                NoNetworkService.WSCall.OPEN_BOOKING_BTE, OpenBookingBTEData(args.bookingId!!, viewModel.createBookingPickUpInput()))
            CarSharingType.FreeFloating -> NoNetworkService.createServiceCall(fragment.requireContext(),
                NoNetworkService.WSCall.OPEN_RENTAL_BTE, OpenRentalBTEData(args.rentalId, viewModel.createRentalPickUpInput()))
            else -> fragment.setLoading(false)
        }
    }

    /**
     * The code is handed to the error dialog as boxBluetoothCode, after loading is switched off.
     */
    override fun onError(message: Int) {
        fragment.setLoading(false)
        Utilities.showErrorDialog(fragment.requireActivity(), fragment.baseActivity.supportFragmentManager, boxBluetoothCode = message)
    }
}
