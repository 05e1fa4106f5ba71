/*
 * Runs the vehicle-condition step for both the pick-up and drop-off flows. The user ticks
 * condition items and presses continue, which builds a report input in the view model and sends it
 * through NoNetworkService. The service's results come back as broadcasts to noNetworkBroadcast,
 * which picks the next step. For a Bluetooth drop-off the vehicle is closed over Bluetooth first,
 * then the close call is sent, and the report follows its result. After the report, pick-up
 * finishes the activity with a result or opens the charging session, while drop-off navigates
 * onward. The receiver is registered only between onResume and onPause, so broadcasts that arrive
 * while paused are not handled here.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.condition

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentVehicleConditionBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.data.BookingVehicleReportData
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.CloseRentalBTEData
import com.lorsalia.nm.carsharing.services.data.RentalVehicleReportData
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionItem
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result
import java.util.Locale

/**
 * The delegate is checked against DropOffActivity and PickUpActivity to choose the title, whether
 * back is allowed and the report type string.
 */
class VehicleConditionFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FragmentVehicleConditionBinding>(), IFragmentNavigation,
    IHeaderFragment {

    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<FragmentVehicleConditionBinding>? = null

    /**
     * Read from the delegate args in initView. It selects the Bluetooth close path in next() and
     * the feedback destination in endDropoffOrAddPhoto.
     */
    private var isDropoffBluetooth = false
    override val viewModel: VehicleConditionViewModel by viewModels()

    /**
     * Both flags default to true until the environment settings observer overwrites them. They
     * choose between the QR code screen and the number-entry screen at the end of a drop-off.
     */
    private var qrBookingCarEnabled = true
    private var qrOnDemandCarEnabled = true

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVehicleConditionBinding {
        return FragmentVehicleConditionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Injection must happen before the view model calls below, getEnvironmentSettingsFromDb
        // and getState, which rely on the injected repositories.
        baseActivity.app.repositoryComponent.inject(viewModel)

        if (delegate is DropOffActivity) {
            title = getString(R.string.verifica_condizioni_veicolo_chiusura)
        } else {
            loading = false
            title = getString(R.string.verifica_condizioni_veicolo_apertura)
        }

        viewModel.getEnvironmentSettingsFromDb()

        // When args are missing this falls back to false, so the non-Bluetooth drop-off path is
        // taken.
        isDropoffBluetooth = delegate?.args?.isDropoffBluetooth ?: false

        // Loading stays on until the stateOutput observer sees SUCCESS or ERROR.
        loading = true
        getState()
        setListenerBtn()
        setMultipleSelectionView()
    }

    // Result of the charging session activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request started by goToProceduraStopRicaricaActivity is handled. Any result
        // other than RESULT_OK leaves the user on this screen without finishing the activity.
        if (requestCode == ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                endPickup()
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // If a drop-off ends before this emits, navigation uses the default true values of both QR
        // flags.
        viewModel.environmentSettings().observe(viewLifecycleOwner, Observer {
            qrBookingCarEnabled = it.general.qrBookingCarEnabled
            qrOnDemandCarEnabled = it.general.qrOnDemandCarEnabled
        })

        viewModel.stateOutput().observe(viewLifecycleOwner, Observer {
            // Loading is cleared on either final status. Any other status leaves the current
            // loading state unchanged.
            when (it.status) {
                Result.Status.SUCCESS -> {
                    viewModel.doRequest = true
                    loading = false
                }
                Result.Status.ERROR -> {
                    loading = false
                }
                else -> {}
            }
        })


        // Emits only after getVehicleDetails, which endPickupOrAddPhoto calls for pick-ups started
        // from the map. The electric charging check here uses the fetched details instead of the
        // args. The charging state is copied into args before the charging session is launched.
        viewModel.vehicleDetails().observe(viewLifecycleOwner, Observer {
            //      Go to charging session activity after pick-up if the vehicle is electric and its state is INTERNAL_CHARGING
            if (it.data?.fuelSupply == "ELECTRICITY" && it.data?.chargingState == "INTERNAL_CHARGING") {
                delegate?.args?.chargingState = it.data?.chargingState
                goToProceduraStopRicaricaActivity()

            } else {
                endPickup()
            }
        })

    }

    /**
     * No Network Service Broadcast Receiver
     */
    private val noNetworkBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Loading is cleared for every broadcast, including call types that the when below
            // ignores.
            loading = false
            // This action string must match the IntentFilter registered in onResume.
            if (intent?.action == "NoNetworkService.RECEIVER_ACTION") {
                // Branches on which service call produced this result.
                when (intent.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL") as NoNetworkService.WSCall) {

                    // Result of the Bluetooth close call. On success the offline opened and closed
                    // markers are deleted and the report is sent. A no-network error still sends
                    // the report, so the flow can go on offline; any other error stops at a
                    // dialog.
                    NoNetworkService.WSCall.CLOSE_BOOKING_BTE, NoNetworkService.WSCall.CLOSE_RENTAL_BTE -> {
                        if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                            Utilities.deleteVehicleOpenedOffline(requireContext())
                            Utilities.deleteVehicleClosedOffline(requireContext())
                            sendReport()
                        } else {
                            val errorType = intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")
                            if (errorType == "KEY_NO_NETWORK") {
                                //  No internet, go on sending the report
                                sendReport()

                            } else {
                                //  Error on close, show error dialog
                                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                            }
                        }
                    }

                    // Result of the report call. On success the flow goes through doAfterReport. A
                    // no-network error jumps straight to endDropoffOrAddPhoto, whatever the args
                    // state is.
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING, NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL -> {
                        if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                            doAfterReport()
                        } else {
                            val errorType = intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")
                            if (errorType == "KEY_NO_NETWORK") {
                                //  No internet, go on with the drop off
                                endDropoffOrAddPhoto()
                            } else {
                                //  Error on send report, show error dialog
                                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterReceiver in onPause. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        ContextCompat.registerReceiver(
            baseActivity,
            noNetworkBroadcast,
            IntentFilter("NoNetworkService.RECEIVER_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        baseActivity.unregisterReceiver(noNetworkBroadcast)
    }

    /**
     * Going back is allowed only during a drop-off; pick-up blocks it.
     */
    override fun canGoBack(): Boolean = delegate is DropOffActivity

    override fun showTopHeader(): Boolean = false
    override fun showBottomHeader(): Boolean = true
    override fun showSeparationView(): Boolean = false

    /**
     * Starts the view model request whose outcome arrives through stateOutput and clears loading.
     */
    private fun getState() = viewModel.getState()

    //region View Setup
    private fun setMultipleSelectionView() {
        // Clearing first keeps the list from gaining duplicate items if initView runs again.
        binding.multipleSelection.clear()
        // Titles are uppercased with the default locale. The continue listener compares selections
        // against the same uppercased strings, so both places must apply the same transformation.
        binding.multipleSelection.addItems(
            VehicleSelectionItem(getString(R.string.vehicle_condition_1).uppercase(Locale.getDefault())),
            VehicleSelectionItem(getString(R.string.vehicle_condition_2).uppercase(Locale.getDefault()))
        )
    }
    //endregion

    //region Logic
    private fun setListenerBtn() {
        setContinueBtnListener()
        setContactSupportListener()
    }

    private fun setContactSupportListener() = binding.btnContactSupport.setOnDebouncedClickListener {
        contactSupportListener().invoke()
    }

    /**
     * Turns the selected titles into two flags. For example, selecting only condition 1 gives
     * maybeSomeDamage true and chooseFunctionsCar false.
     */
    private fun setContinueBtnListener() = binding.btnContinua.setOnDebouncedClickListener {
        var chooseFunctionsCar = false
        var maybeSomeDamage = false
        for (item in binding.multipleSelection.selected) {
            if (item.title == getString(R.string.vehicle_condition_1).uppercase(Locale.getDefault())) {
                maybeSomeDamage = true
            }
            if (item.title == getString(R.string.vehicle_condition_2).uppercase(Locale.getDefault())) {
                chooseFunctionsCar = true
            }
        }

        // The payload comes from the separate vehicleCondition selector, not from
        // multipleSelection.
        val payLoad = Utilities.getPayLoadForVehicleCondition(binding.vehicleCondition.selected).toTypedArray()

        // The type is an empty string when the delegate is neither activity.
        val type = when (delegate) {
            is DropOffActivity -> VehicleState.DROPOFF.toString()
            is PickUpActivity -> VehicleState.PICKUP.toString()
            else -> ""
        }
        // Stores the input in viewModel.reportInput, which the sendReport methods read, so it has
        // to be built before next() runs.
        viewModel.createInputReport(
            "test",
            chooseFunctionsCar,
            maybeSomeDamage,
            true,
            payLoad,
            type
        )

        next()
    }

    private fun next() {
        // PICKUP reports at once. A Bluetooth DROPOFF closes the vehicle first, and the report
        // then follows the close broadcast. A null or other state does nothing.
        when ((delegate as IFlowFragmentDelegate).getArgs()?.state) {
            VehicleState.PICKUP -> sendReport()
            VehicleState.DROPOFF -> {
                if (isDropoffBluetooth) {
                    //  Close vehicle via bluetooth
                    doBluetoothDropoff()
                } else {
                    sendReport()
                }
            }
            else -> {}
        }
    }
    //endregion

    //region Report Logic
    private fun sendReportFreeFloating() {
        // When online, the report is sent and the flow waits for the broadcast. When offline, the
        // call is queued with an extra true flag and the flow continues at once.
        val isConnected =  Utilities.isNetworkAvailable(requireContext())
        if (isConnected) {
            val rentalId = delegate?.args?.rentalId
            if (rentalId != null) {
                // A rentalId of 0 or -1 counts as no id, so no call is made.
                if (rentalId != 0L && rentalId != -1L) {
                    loading = true
                    NoNetworkService.createServiceCall(
                        requireContext(),
                        NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL,
                        RentalVehicleReportData(rentalId, viewModel.reportInput)
                    )
                }
            } else {
                // A null id clears loading, since no broadcast will arrive to do it.
                loading = false
            }
        } else {
            val rentalId = delegate?.args?.rentalId
            if (rentalId != null && rentalId != 0L && rentalId != -1L) {
                loading = true
                NoNetworkService.createServiceCall(
                    requireContext(),
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL,
                    RentalVehicleReportData(rentalId, viewModel.reportInput),
                    true
                )
            }
            // Offline, the flow goes on right away instead of waiting for the service result.
            doAfterReport()
        }
    }

    private fun sendReportBooking() {
        val isConnected =  Utilities.isNetworkAvailable(requireContext())
        if (isConnected) {
            val bookingId = delegate?.args?.bookingId
            // Uses the same 0 and -1 exclusion as the rental path. Success or failure arrives as
            // SEND_VEHICLE_REPORT_BOOKING.
            if (bookingId != null && bookingId != 0L && bookingId != -1L) {
                loading = true
                NoNetworkService.createServiceCall(
                    requireContext(),
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING,
                    BookingVehicleReportData(bookingId, 0, viewModel.reportInput)
                )
            }
        } else {
            val bookingId = delegate?.args?.bookingId
            if (bookingId != null) {
                NoNetworkService.createServiceCall(
                    requireContext(),
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING,
                    BookingVehicleReportData(bookingId, 0, viewModel.reportInput),
                    true
                )
            }
            // Offline, the flow goes on without waiting for the queued call.
            doAfterReport()
        }
    }

    /**
     * Continue the drop off flow after the report
     */
    private fun endDropoffOrAddPhoto() {
        //  Move to next fragment end of drop off
        if (!isDropoffBluetooth) {
            // The destination depends on the sharing type and its own QR flag. For example, a
            // Booking with qrBookingCarEnabled false goes to number entry, and a null sharing type
            // does not navigate.
            when (delegate?.args?.sharingType) {
                CarSharingType.FreeFloating -> {
                    if (qrOnDemandCarEnabled) {
                        this.navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToQrCodeFragment())
                    } else {
                        this.navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToInsertNumberNoCodeScanNavigation())
                    }
                }
                CarSharingType.Booking -> {
                    if (qrBookingCarEnabled) {
                        this.navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToQrCodeFragment())
                    } else {
                        this.navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToInsertNumberNoCodeScanNavigation())
                    }
                }
                else -> {}
            }
        } else {
            // The Bluetooth token is removed from both the application and stored data before the
            // feedback screen opens.
            deleteBluetoothToken()
            //  Move to survey fragment end of Bluetooth drop off
            this.navigateTo(VehicleConditionFragmentDirections.actionVehicleConditionFragmentToFeedbackNavigation())
        }
    }

    /**
     * Send report logic based on sharing type
     */
    private fun sendReport() {
        // Cleared later by the broadcast receiver, or by the null-rental branch.
        loading = true
        val type = (delegate as IFlowFragmentDelegate).getArgs()?.sharingType
        when(type) {
            CarSharingType.FreeFloating-> sendReportFreeFloating()
            CarSharingType.Booking -> sendReportBooking()
            else -> {}
        }
    }

    private fun doBluetoothDropoff() {
        loading = true
        // Throws if no Bluetooth token has been stored in the application.
        val bluetoothToken = baseActivity.app.getBluetoothToken()!!
        // The outcome of the close is handled by the listener returned by
        // doBluetoothDropoffListener().
        BoxBluetoothConnection(requireContext(), bluetoothToken, doBluetoothDropoffListener()).closeVehicle()
    }

    /**
     * Sends the close call for the current booking or rental
     */
    internal fun continueDropoff() {
        // When offline, the Bluetooth closure is saved through the view model first. The close
        // call is then attempted in every case, and its result returns to the receiver as
        // CLOSE_BOOKING_BTE or CLOSE_RENTAL_BTE.
        val isConnected =  Utilities.isNetworkAvailable(requireContext())
        if (!isConnected) {
            viewModel.saveVehicleClosedViaBT(delegate?.args)
        }
        when (delegate?.args?.sharingType) {
            CarSharingType.Booking -> {
                val bookingId = delegate?.args?.bookingId
                if (bookingId != null && bookingId != 0L && bookingId != -1L) {
                    NoNetworkService.createServiceCall(
                        requireContext(),
                        NoNetworkService.WSCall.CLOSE_BOOKING_BTE,
                        CloseBookingBTEData(bookingId, 0, viewModel.createBookingDropOffBean(delegate?.args))
                    )
                }
            }
            CarSharingType.FreeFloating -> {
                val rentalId = delegate?.args?.rentalId
                if (rentalId != null && rentalId != 0L && rentalId != -1L) {
                    NoNetworkService.createServiceCall(
                        requireContext(),
                        NoNetworkService.WSCall.CLOSE_RENTAL_BTE,
                        CloseRentalBTEData(rentalId, viewModel.createOnDemandDropoffBean(delegate?.args))
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Do action after send report success
     */
    private fun doAfterReport() {
        // Reached after a report succeeds, or straight away when offline. A null state does
        // nothing.
        when ((delegate as IFlowFragmentDelegate).getArgs()?.state) {
            VehicleState.PICKUP -> endPickupOrAddPhoto()
            VehicleState.DROPOFF -> endDropoffOrAddPhoto()
            else -> {}
        }
    }

    /**
     * Ends the pick up, or opens the charging session for an electric vehicle still charging
     */
    private fun endPickupOrAddPhoto() {
        // Map pick-ups fetch the vehicle details, and the vehicleDetails observer decides the next
        // step. The return skips the check based on args below.
        if (delegate?.args?.pickupFromMap == true) {
            viewModel.getVehicleDetails(delegate?.args?.rentalId)
            return
        }

        // For example, fuelSupply "ELECTRICITY" with chargingState "INTERNAL_CHARGING" opens the
        // charging session. Any other combination ends the pick-up.
        if (delegate?.args?.fuelSupply == "ELECTRICITY" && delegate?.args?.chargingState == "INTERNAL_CHARGING") {
            goToProceduraStopRicaricaActivity()
        } else {
            endPickup()
        }
    }

    private fun endPickup() {
        //  Finish activity and pass booking or rental id
        Toast.makeText(requireContext(), getString(R.string.pickup_success), Toast.LENGTH_LONG).show()

        // Both ids are put in the result, and either may be null depending on the sharing type.
        val intent = Intent()
        intent.putExtra("KEY_PICK_UP_BOOKING_ID", delegate?.args?.bookingId)
        intent.putExtra("KEY_PICK_UP_ONDEMAND_ID", delegate?.args?.rentalId)
        intent.putExtra("KEY_FROM_PICK_UP", true)
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", delegate?.args)
        // The result is set before finish so the calling activity receives it.
        baseActivity.setResult(Activity.RESULT_OK, intent)

        baseActivity.finish()
    }

    private fun deleteBluetoothToken() {
        baseActivity.app.setBluetoothToken(null)
        Utilities.deleteBluetoothToken(requireContext())
    }
    //endregion

    //region Navigation
    /**
     * Navigation to [ChargingSessionActivity] after pick-up
     */
    private fun goToProceduraStopRicaricaActivity() {
        val intent = Intent(requireContext(), ChargingSessionActivity::class.java).apply {
            // SHOW_BACK false is passed to the charging session along with the arguments built by
            // the view model.
            putExtra("COLONNINA_ARGUMENTS", viewModel.createColonninaArguments())
            putExtra("SHOW_BACK", false)
        }
        // The result comes back to onActivityResult, which ends the pick-up on RESULT_OK.
        startActivityForResult(intent, ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE)
    }
    //endregion

    inner class VehicleSelectionItem(val text: String) : MultipleSelectionItem {
        override fun getTitle(): String = text
        /**
         * Every item reports itself as selected, whatever the user does.
         */
        override fun isSelected(): Boolean = true

    }
}
