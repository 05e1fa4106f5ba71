/*
 * Runs the step of the pickup or drop-off flow that follows adding photos. Pressing continue
 * either moves to the next destination from the delegate or starts a Bluetooth vehicle close. The
 * close and vehicle report requests go through NoNetworkService, and their results come back as
 * broadcasts that this fragment handles only between onResume and onPause. A successful close
 * sends the vehicle report and clears the Bluetooth token, and a successful report opens feedback
 * navigation.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.photo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentAddPhotoBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.data.BookingVehicleReportData
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.RentalVehicleReportData
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import java.util.Locale
import kotlin.math.sign

class AddPhotoFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FragmentAddPhotoBinding>(), IFragmentNavigation, IHeaderFragment {

    override val viewModel: AddPhotoViewModel by viewModels()

    override var fragmentDecorator: IFragmentDecorator<FragmentAddPhotoBinding>? = null
    override var fragmentBackground: Int = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentAddPhotoBinding.inflate(inflater, container, false)

    /**
     * Back navigation is allowed only when the hosting delegate is a DropOffActivity.
     */
    override fun canGoBack() = (delegate is DropOffActivity)

    override fun showTopHeader() = false

    override fun showBottomHeader() = true

    override fun showSeparationView() = false

    override fun initView() {
        // The view model is injected here, before any click can reach doDropOff, which uses
        // viewModel.createDropOffInputBean.
        baseActivity.app.repositoryComponent.inject(viewModel)
        setTitle(getString(R.string.button_aggiungi_foto).uppercase(Locale.getDefault()))
        // Read once when the view is set up. A missing delegate or args gives false, so the button
        // then takes the plain next() path.
        val isDropoffBluetooth = delegate?.getArgs()?.isDropoffBluetooth ?: false
        binding.btnContinua.setOnDebouncedClickListener {
            if (isDropoffBluetooth)
                doBluetoothDropoff()
            else
                next()
        }
    }


    /**
     * Any broadcast first clears the loading state, including the one set by doBluetoothDropoff,
     * and only then checks the action.
     */
    private val noNetworkBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setLoading(false)
            if (intent?.action.equals("NoNetworkService.RECEIVER_ACTION")) {
                // The non-null assertion and the cast throw if the intent or the WSCall extra is
                // missing.
                val wsCall: NoNetworkService.WSCall = intent!!.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL") as NoNetworkService.WSCall
                when (wsCall) {
                    NoNetworkService.WSCall.CLOSE_BOOKING_BTE, NoNetworkService.WSCall.CLOSE_RENTAL_BTE -> if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                        endDropoff()
                    } else {
                        // For a close request, the "KEY_NO_NETWORK" error is handled like success:
                        // the drop-off still ends locally. Any other error shows the generic
                        // dialog.
                        when (intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                            "KEY_NO_NETWORK" -> endDropoff()
                            else -> Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                        }
                    }
                    NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING, NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL -> if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                        endActivityOrNavigate()
                    } else {
                        // For a report request, "KEY_NO_NETWORK" also calls endDropoff, which
                        // sends the report again and clears the token.
                        when (intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                            "KEY_NO_NETWORK" -> endDropoff()
                            else -> Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Not exported, so only broadcasts from inside this app reach the receiver. Registration
        // is paired with the unregister in onPause.
        ContextCompat.registerReceiver(baseActivity, noNetworkBroadcast, IntentFilter("NoNetworkService.RECEIVER_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        baseActivity.unregisterReceiver(noNetworkBroadcast)
    }

    private fun next() {
        // The flag is true when sharingType is neither Booking nor FreeFloating, including when it
        // is null. If the delegate gives no direction, or there is no delegate, the activity
        // finishes with RESULT_OK.
        val directions = delegate?.getAddPhotoDirection(delegate?.getArgs()?.sharingType !in listOf<CarSharingType?>(CarSharingType.Booking, CarSharingType.FreeFloating))
        if (directions == null) {
            baseActivity.setResult(Activity.RESULT_OK)
            baseActivity.finish()
        } else
            navigateTo(directions)
    }

    /**
     * Shows loading until a NoNetworkService broadcast arrives. The non-null assertion on
     * bluetoothToken throws if no token is stored.
     */
    private fun doBluetoothDropoff() {
        setLoading(true)
        BoxBluetoothConnection(
                requireContext(),
                baseActivity.app.bluetoothToken!!,
                DoBluetoothDropoffListener(this)).closeVehicle()
    }

    /**
     * Internal rather than private, so it can be called outside this class within the module. Only
     * a Booking sends a close request.
     */
    internal fun doDropOff() {
        when (delegate?.getArgs()?.sharingType) {
            CarSharingType.Booking -> {
                val bookingID = delegate?.getArgs()?.bookingId
                val rentalID = delegate?.getArgs()?.rentalId
                // Both ids must be present and must be neither 0 nor -1. For example, bookingId 42
                // with rentalId -1 sends nothing, so no broadcast follows.
                if (bookingID != null && rentalID != null && bookingID != 0L && bookingID != -1L && rentalID != 0L && rentalID != -1L) {
                    NoNetworkService.createServiceCall(requireContext(), NoNetworkService.WSCall.CLOSE_BOOKING_BTE, CloseBookingBTEData(bookingID, rentalID, viewModel.createDropOffInputBean(delegate?.getArgs())))
                }
            }
            CarSharingType.FreeFloating -> {
                if (delegate?.getArgs()?.rentalId != null && delegate?.getArgs()?.rentalId!!.sign == 1) {
                }
            }
            else -> return
        }
    }

    /**
     * Sends the report before the token is cleared. Both happen whether or not the report call can
     * be made.
     */
    private fun endDropoff() {
        doReport()
        deleteBluetoothToken()
    }

    private fun endActivityOrNavigate() {
        navigateTo(AddPhotoFragmentDirections.actionAddPhotoToFeedbackNavigation())
    }

    /**
     * Without vehicle condition data this returns at once, so neither the report nor the
     * navigation happens.
     */
    private fun doReport() {
        if (delegate?.getDataVehicleCondition() == null)
            return
        when (delegate?.getArgs()?.sharingType) {
            CarSharingType.Booking -> {
                // When online, the ids are fully checked and the call is made. Navigation then
                // waits for the SEND_VEHICLE_REPORT broadcast.
                if (Utilities.isNetworkAvailable(requireContext())) {
                    val rentalID = delegate?.getArgs()?.rentalId
                    val sellID = delegate?.getArgs()?.bookingId
                    if (rentalID != null && sellID != null && rentalID != 0L && rentalID != -1L && sellID != 0L && sellID != -1L) {
                        NoNetworkService.createServiceCall(requireContext(), NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING, BookingVehicleReportData(sellID, rentalID, delegate?.getDataVehicleCondition()!!))
                    }
                } else {
                    // When offline, only null ids are rejected, the call is made with the extra
                    // true argument, and navigation follows right away without waiting for a
                    // result.
                    val rentalID = delegate?.getArgs()?.rentalId
                    val sellID = delegate?.getArgs()?.bookingId
                    if (rentalID != null && sellID != null) {
                        NoNetworkService.createServiceCall(requireContext(), NoNetworkService.WSCall.SEND_VEHICLE_REPORT_BOOKING, BookingVehicleReportData(sellID, rentalID, delegate?.getDataVehicleCondition()!!), true)
                    }
                    endActivityOrNavigate()
                }
            }
            CarSharingType.FreeFloating -> {
                if (Utilities.isNetworkAvailable(requireContext())) {
                    val rentalID = delegate?.getArgs()?.rentalId
                    // A rental id of 0 or -1 skips the online call, and no broadcast then comes to
                    // drive navigation.
                    if (rentalID != null && rentalID != 0L && rentalID != -1L) {
                        NoNetworkService.createServiceCall(requireContext(), NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL, RentalVehicleReportData(rentalID, delegate?.getDataVehicleCondition()!!))
                    }
                } else {
                    val rentalID = delegate?.getArgs()?.rentalId
                    if (rentalID != null) {
                        NoNetworkService.createServiceCall(requireContext(), NoNetworkService.WSCall.SEND_VEHICLE_REPORT_RENTAL, RentalVehicleReportData(rentalID, delegate?.getDataVehicleCondition()!!), true)
                    }
                    endActivityOrNavigate()
                }
            }
            else -> return
        }
    }

    /**
     * Clears both the in-memory token on the application and the copy stored through Utilities.
     */
    private fun deleteBluetoothToken() {
        baseActivity.app.bluetoothToken = null
        Utilities.deleteBluetoothToken(requireContext())
    }
}
