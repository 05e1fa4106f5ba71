/*
 * Shows the screen where the user picks the standard (network) way or the Bluetooth way to open or
 * close a vehicle, and then moves the flow on. initView wires the view model and copies the
 * delegate's args into it, and the environment settings observer later reads those args to choose
 * between the QR and plate images and whether to show vehicle checks after pickup. Bluetooth
 * results arrive on two paths: view-model LiveData, and a broadcast from NoNetworkService that is
 * only registered between onResume and onPause. Both paths store the output in the args and end in
 * goToPickupNavigationOrEndPickup.
 */
package com.lorsalia.nm.carsharing.views.flows.choice

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentFlowChoiceBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

class FlowChoiceFragment: BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FragmentFlowChoiceBinding>(), IHeaderFragment, IFragmentNavigation {

    override val viewModel: FlowChoiceViewModel by viewModels()

    override val fragmentDecorator: IFragmentDecorator<FragmentFlowChoiceBinding>? = null
    override val fragmentBackground: Int = 0

    /**
     * Starts true and keeps that value until settings arrive; it picks between pickup navigation
     * and finishing the activity after a successful Bluetooth open.
     */
    private var vehicleIssuesAtPickup = true
    private var qrEnabled = true
    /**
     * Holds the last Result instance the booking observer handled. The identity check skips the
     * same object when LiveData delivers its latest value again to a re-created view.
     */
    private var handledBookingOutput: Any? = null
    private var handledRentalOutput: Any? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFlowChoiceBinding = FragmentFlowChoiceBinding.inflate(inflater, container, false)

    override fun initView() {
        // Injection runs first, so the view model has its dependencies before setApp and the
        // settings load use it.
        baseActivity.app.repositoryComponent.inject(viewModel)
        viewModel.setApp(baseActivity.app)
        // Args are copied before any observer or click handler reads viewModel.args. If the
        // delegate or its args are null, viewModel.args is left as it was.
        getArgs()
        viewModel.getEnvironmentSettingsFromDb()
        setStandardButton()
        setBluetoothButton()
    }

    override fun onResume() {
        super.onResume()
        // Only booking flows fetch a missing token. The spinner stays on until the
        // bluetoothTokenOutput observer sees ERROR or SUCCESS.
        if(!viewModel.bluetoothTokenInMemory() && viewModel.args?.sharingType == CarSharingType.Booking) {
            setLoading(true)
            viewModel.downloadBluetoothToken()
        }

        // Broadcast receiver per noNetwork
        ContextCompat.registerReceiver(
            baseActivity,
            noNetworkBroadcast,
            IntentFilter("NoNetworkService.RECEIVER_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onPause() {
        // Unregistering here balances the registration in onResume. Unregistering a receiver that
        // is not registered throws, so the two calls must stay paired.
        super.onPause()
        baseActivity.unregisterReceiver(noNetworkBroadcast)
    }

    // Gestisce i risultati delle chiamate BLE inviati da NoNetworkService
    private val noNetworkBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The spinner is cleared for every broadcast, before its action is checked.
            setLoading(false)
            if (intent?.action == "NoNetworkService.RECEIVER_ACTION") {
                val wsCall = intent?.getSerializableExtra(
                    "NoNetworkService.RECEIVER_OUTPUT_WSCALL"
                ) as NoNetworkService.WSCall
                // Only the two Bluetooth open calls are handled, and any other WSCall is ignored.
                if (wsCall == NoNetworkService.WSCall.OPEN_BOOKING_BTE || wsCall == NoNetworkService.WSCall.OPEN_RENTAL_BTE) {
                    if (intent?.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false) == true) {
                        // Branches on dataKey, so each case reads its payload as the type that
                        // call returns: CarActionOutput for bookings, OnDemandCarRentalOutput for
                        // rentals.
                        when (wsCall.dataKey) {
                            NoNetworkService.WSCall.OPEN_BOOKING_BTE.dataKey -> {
                                val carActionOutput =
                                    intent?.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_DATA") as CarActionOutput
                                viewModel.args?.bookingPickupDropoffBeanOutput = carActionOutput
                                // The rental id goes on the delegate's args so the next screens
                                // can reach the rental.
                                delegate?.args?.rentalId = carActionOutput.rentalId
                                goToPickupNavigationOrEndPickup()
                            }
                            NoNetworkService.WSCall.OPEN_RENTAL_BTE.dataKey -> {
                                val onDemandCarRentalOutput =
                                    intent?.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_DATA") as OnDemandCarRentalOutput
                                viewModel.args?.onDemandCarRentalOutput = onDemandCarRentalOutput
                                delegate?.args?.onDemandCarRentalOutput =
                                    onDemandCarRentalOutput
                                delegate?.args?.rentalId = onDemandCarRentalOutput.rentalId
                                goToPickupNavigationOrEndPickup()
                            }
                        }
                    } else {
                        // A failure with error key "KEY_NO_NETWORK" still proceeds as a success
                        // would. Any other key, or a missing one, shows the generic error.
                        when (intent?.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                            "KEY_NO_NETWORK" -> goToPickupNavigationOrEndPickup()
                            else -> Utilities.showErrorDialog(
                                baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico
                            )
                        }
                    }
                }
            }
        }
    }
    // FINE - Broadcast receiver per noNetwork

    private fun getArgs() {
        delegate?.args?.let {
            viewModel.args = it
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        viewModel.environmentSettings().observe(viewLifecycleOwner) {
            // If the settings have no actions or no pickup block, this becomes false, and a
            // successful Bluetooth open then finishes the activity.
            vehicleIssuesAtPickup = it.actions?.pickup?.vehicleIssuesAtPickup ?: false
            // FreeFloating reads the on-demand QR flag. Every other sharing type, including null
            // args, reads the booking flag.
            qrEnabled = if(viewModel.args?.sharingType == CarSharingType.FreeFloating) it.general.qrOnDemandCarEnabled else it.general.qrBookingCarEnabled
            // The texts and images are rebuilt each time settings are emitted.
            setText()
        }

        viewModel.dropOffState.observe(viewLifecycleOwner) {
            it?.let {
                when(it) {
                    is FlowChoiceViewModel.DropOffState.Success -> {
                        // The flow only navigates when doDropoffBluetooth returns true, and it
                        // marks the dropoff as Bluetooth on the delegate's args first.
                        if(viewModel.doDropoffBluetooth(baseActivity, delegate)) {
                            delegate?.args?.isDropoffBluetooth = true
                            delegate?.afterChoiceNavigation?.let { d -> navigateTo(d) }
                        }
                    }
                    is FlowChoiceViewModel.DropOffState.Error -> ErrorDialog(getString(it.message), R.mipmap.ic_launcher).show(childFragmentManager)
                    else -> {}
                }
                // Called after every non-null state, whether Success, Error or another kind.
                viewModel.doneWithDropOff()
            }
        }

        viewModel.bluetoothTokenOutput.observe(viewLifecycleOwner) {
            when(it.status) {
                Result.Status.ERROR -> setLoading(false)
                Result.Status.SUCCESS -> {
                    // The token is saved together with the booking and rental ids from the args.
                    // Statuses other than ERROR and SUCCESS leave the spinner as it is.
                    baseActivity.app.saveBluetoothToken(it.data, viewModel.args?.bookingId, viewModel.args?.rentalId)
                    setLoading(false)
                }
                else -> {}
            }
        }

        viewModel.bluetoothBookingOutput.observe(viewLifecycleOwner) {
            // Same identity guard as for the booking output, so a replayed result does not
            // navigate twice.
            if (it === handledBookingOutput) return@observe
            handledBookingOutput = it
            when(it.status) {
                Result.Status.ERROR -> setLoading(false)
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    viewModel.args?.bookingPickupDropoffBeanOutput = it.data
                    goToPickupNavigationOrEndPickup()

                }
                else -> {}
            }
        }

        viewModel.bluetoothRentalOutput().observe(viewLifecycleOwner) {
            if (it === handledRentalOutput) return@observe
            handledRentalOutput = it
            // The rental result goes to onDemandCarRentalOutput, while the booking result goes to
            // bookingPickupDropoffBeanOutput. Both success cases navigate the same way.
            when(it.status) {
                Result.Status.ERROR -> setLoading(false)
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    viewModel.args?.onDemandCarRentalOutput = it.data
                    goToPickupNavigationOrEndPickup()
                }
                else -> {}
            }
        }
    }

    private fun setText() {
        // Only one of the two images is visible, and the standardAction click listener is attached
        // to whichever one is shown. When QR is off, the standard button is also relabelled for
        // entering a plate.
        if(qrEnabled){
            binding.imgQrcode.visibility = View.VISIBLE
            binding.imgPlate.visibility = View.GONE
        }
        else {
            binding.imgQrcode.visibility = View.GONE
            binding.imgPlate.visibility = View.VISIBLE
            binding.btnSistemaStandard.text = getText(R.string.inserisci_targa_title)
        }

        (if(binding.imgQrcode.visibility == View.VISIBLE) binding.imgQrcode else binding.imgPlate).setOnDebouncedClickListener { standardAction() }

        // in base allo stato scelto imposto il titolo della sidemenu e i due paragrafi di spiegazione
        viewModel.args?.state?.let {
            when(it) {
                VehicleState.PICKUP -> {
                    setTitle(getString(R.string.modale_scelta_title_apertura))
                    // For example, PICKUP with QR enabled shows apertura_msg_1, and with QR
                    // disabled shows apertura_msg_3. The second paragraph is the same in both
                    // cases.
                    binding.modaleSceltaMsg1.setText(if(qrEnabled) R.string.modale_scelta_apertura_msg_1 else R.string.modale_scelta_apertura_msg_3 )
                    binding.modaleSceltaMsg2.setText(R.string.modale_scelta_apertura_msg_2)
                }
                VehicleState.DROPOFF -> {
                    setTitle(getString(R.string.modale_scelta_title_chiusura))
                    binding.modaleSceltaMsg1.setText(if(qrEnabled) R.string.modale_scelta_chiusura_msg_1 else R.string.modale_scelta_chiusura_msg_3)
                    binding.modaleSceltaMsg2.setText(R.string.modale_scelta_chiusura_msg_2)
                }
                else -> {}
            }
        }

    }

    private fun setStandardButton() {
        binding.btnSistemaStandard.setOnDebouncedClickListener { standardAction() }
    }

    private fun standardAction() {
        // With a network, both Bluetooth flags are cleared so the next screen runs the standard
        // flow. Without one, the user is told to use the Bluetooth functions.
        if (Utilities.isNetworkAvailable(requireContext())) {
            delegate?.args?.isPickupBluetooth = false
            delegate?.args?.isDropoffBluetooth = false
            delegate?.afterChoiceNavigation?.let { navigateTo(it) }
        } else {
            Utilities.showErrorDialog(requireActivity(), baseActivity.supportFragmentManager, R.string.copertura_assente_usa_funzioni_bt)
        }
    }

    private fun setBluetoothButton() {
        binding.imgBLE.setOnDebouncedClickListener { bluetoothAction() }
        binding.btnBluetooth.setOnDebouncedClickListener { bluetoothAction() }
    }

    private fun bluetoothAction() {
        // If Bluetooth is off, a dialog offers to turn it on and the action stops here. The user
        // must tap the button again after enabling it.
        if(!Utilities.isBluetoothEnabled()) {
            val errorDialog = ErrorDialog(getString(R.string.attiva_bt), R.mipmap.ic_launcher) { sendOpenSettingsIntent() }
            errorDialog.show(baseActivity.supportFragmentManager)
            return
        }
        when(viewModel.args?.state) {
            VehicleState.PICKUP -> {
                // chiamo il metodo per la connessione e in caso di successo chiamo setBoxBluetoothConnection
                viewModel.doPickupBluetooth(baseActivity, delegate) {setBoxBluetoothConnection()}
            }
            // Passes whether a network is available, plus a position taken from bookingInput or
            // else from onDemandPickupInput. A null state or any other state only shows a toast.
            VehicleState.DROPOFF -> viewModel.checkBlePosition(
                requireContext(),
                Utilities.isNetworkAvailable(requireContext()),
                delegate?.args?.sharingType,
                delegate?.args?.bookingInput?.position ?: delegate?.args?.onDemandPickupInput?.position
            )
            else -> Utilities.createToast(requireContext(), R.string.errore_pickup_dropoff_bluetooth)
        }
    }

    private fun goToPickupNavigationOrEndPickup() {
        // True shows the vehicle-issue screens next. False closes the activity and ends the flow
        // here.
        if (vehicleIssuesAtPickup)
            navigateTo(FlowChoiceFragmentDirections.actionFlowChoiceToPickUpNavigation())
        else
            baseActivity.finish()
    }

    private fun checkVehicleConditions() {
        // Uses the same next destination as the standard path but leaves the Bluetooth flags
        // unchanged.
        delegate?.afterChoiceNavigation?.let { navigateTo(it) }
    }

    private fun setBoxBluetoothConnection() {
        // The spinner is switched on here. For PICKUP it stays on until a result clears it, either
        // a broadcast or a view-model output.
        setLoading(true)

        when(viewModel.args?.state) {
            VehicleState.PICKUP -> {
                // The !! throws unless the app already holds a Bluetooth token, such as one saved
                // by the bluetoothTokenOutput observer.
                BoxBluetoothConnection(requireContext(), baseActivity.app.bluetoothToken!!, BoxConnectionListener(this)).openVehicle()
            }
            VehicleState.DROPOFF -> checkVehicleConditions()
            else -> {}
        }
    }

    private fun sendOpenSettingsIntent() {
        // Asks the system to turn Bluetooth on. This is the action behind the dialog in
        // bluetoothAction.
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1)
    }

    override fun canGoBack(): Boolean = true

    /**
     * These overrides set the header layout: no top header, a bottom header, and no separation
     * view, while back navigation stays allowed.
     */
    override fun showTopHeader(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = false
}
