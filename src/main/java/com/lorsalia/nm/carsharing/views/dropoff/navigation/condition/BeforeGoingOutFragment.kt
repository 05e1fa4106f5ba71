/*
 * Runs the drop-off checklist step. It shows a list of confirmation items and lets the user
 * continue only when the right items are ticked under the current plugged-in policy. It then
 * either navigates to the next screen or closes the vehicle over Bluetooth and waits for the
 * result broadcast. Environment settings read from the database through the view model set four
 * flags that decide the checklist contents and the destination. A Bluetooth drop-off stores
 * `destination` before the close call, and `noNetworkBroadcast`, registered only while the
 * fragment is resumed, later reads it to navigate or to finish the activity.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition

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
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.bluetooth.BoxBluetoothConnection
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentBeforeGoingOutBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.data.CloseBookingBTEData
import com.lorsalia.nm.carsharing.services.data.CloseRentalBTEData
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionItem
import it.lynx.connect.utils.Utilities

import java.util.Locale

/**
 * Every step reads and writes the shared rental data in `delegate?.args`. When the delegate or its
 * args are null, most branches quietly do nothing.
 */
class BeforeGoingOutFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FragmentBeforeGoingOutBinding>(),
    IFragmentNavigation, IHeaderFragment {

    override var fragmentBackground: Int = 0
    override var fragmentDecorator: IFragmentDecorator<FragmentBeforeGoingOutBinding>? = null
    /**
     * Resolved through the `viewModel` override below, so the instance is created on first access,
     * which happens in initView.
     */
    private val viewModelLazy = viewModels<BeforeGoingOutViewModel>()
    /**
     * Set by chooseDestination or doStandardDropoff. On a Bluetooth drop-off with feedback off it
     * stays null, and the receiver then finishes the activity instead of navigating.
     */
    private var destination: NavDirections? = null

    /**
     * These flags keep their true defaults until the settings observer fires. Until then,
     * continuing always leads to the vehicle-condition screen.
     */
    private var rentalFeedback: Boolean = true
    private var vehicleIssuesAtDropoff: Boolean = true

    private var qrBookingCarEnabled = true
    private var qrOnDemandCarEnabled = true

    /**
     * Handles only the two Bluetooth close calls and ignores any other call reported by
     * NoNetworkService.
     */
    private val noNetworkBroadcast = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("NoNetworkService.RECEIVER_ACTION")) {
                val action = intent.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL") as NoNetworkService.WSCall

                if (action == NoNetworkService.WSCall.CLOSE_BOOKING_BTE || action == NoNetworkService.WSCall.CLOSE_RENTAL_BTE) {
                    // The loading state is cleared on both success and failure before the result
                    // is handled.
                    setLoading(false)

                    // On success, the stored offline open and close records and the Bluetooth
                    // token are all removed before the flow moves on.
                    if (intent.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false)) {
                        Utilities.deleteVehicleOpenedOffline(requireContext())
                        Utilities.deleteVehicleClosedOffline(requireContext())
                        this@BeforeGoingOutFragment.deleteBluetoothToken()

                        if (destination != null) {
                            navigateTo(destination!!)
                        } else {
                            end()
                        }
                    } else {
                        // A KEY_NO_NETWORK error still lets the flow proceed and drops the token,
                        // but it keeps the offline records. Any other error shows a generic dialog
                        // and leaves the user on this screen.
                        when (intent.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                            "KEY_NO_NETWORK" -> {
                                this@BeforeGoingOutFragment.deleteBluetoothToken()

                                if (destination != null) {
                                    navigateTo(destination!!)
                                } else {
                                    end()
                                }
                            }
                            else -> Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_generico)
                        }
                    }
                }
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBeforeGoingOutBinding {
        return FragmentBeforeGoingOutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Injection runs before the settings query below, so the view model has its dependencies
        // when the query starts.
        baseActivity.app.repositoryComponent.inject(viewModel)

        // Setto il titolo della freccia header
        val title = getString(R.string.drop_off)
        setTitle(title)

        // The result arrives through the environmentSettings observer registered in subscribeUI,
        // which builds the checklist.
        viewModel.getEnvironmentSettingsFromDb()

        binding.btnContactSupport.setOnDebouncedClickListener(initViewContactSupportListener(this))

        binding.btnContinua.setOnDebouncedClickListener {

            // Continue does not navigate directly; it first validates the ticked items against the
            // plugged-in policy.
            checkPluggedInPolicyLogic()
        }

    }

    override fun onResume() {
        super.onResume()
        // Not exported, so only broadcasts sent from inside the app reach the receiver. A result
        // that arrives while the fragment is paused is not received.
        ContextCompat.registerReceiver(baseActivity, noNetworkBroadcast, IntentFilter("NoNetworkService.RECEIVER_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so the receiver is never registered twice.
        baseActivity.unregisterReceiver(noNetworkBroadcast)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the motivation screen continues the flow. A cancel leaves the
        // user on the checklist.
        if (requestCode == NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION && resultCode == Activity.RESULT_OK) {
            val reason = data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason
            // The chosen reason is stored in the shared args, so later steps can read it before
            // the destination is chosen.
            delegate?.args?.notPluggedInMotivation = reason

            chooseDestination()
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        //risultato BeforeGoingOutViewModel#getEnvironmentSettingsFromDb
        viewModel.environmentSettings().observe(viewLifecycleOwner, object : Observer<EnvironmentSettingsOutput> {

            // Runs on every emission. It overwrites all four flags and rebuilds the checklist. A
            // missing dropoff section counts as no vehicle-issues step.
            override fun onChanged(envSetting: EnvironmentSettingsOutput) {
                rentalFeedback = envSetting.general.rentalFeedback
                vehicleIssuesAtDropoff = envSetting.actions?.dropoff?.vehicleIssuesAtDropoff ?: false
                qrBookingCarEnabled = envSetting.general.qrBookingCarEnabled
                qrOnDemandCarEnabled = envSetting.general.qrOnDemandCarEnabled
                setMultipleSelectionView()
            }
        })
    }

    private fun setMultipleSelectionView() {
        val v = binding
        // Clearing first keeps repeated emissions from adding the same items twice.
        v.multipleSelection.clear()
        v.multipleSelection.addItems(
            InfoSelectionItem(getString(R.string.check_box_ricorda_effetti_personali).uppercase(Locale.getDefault())),
            InfoSelectionItem(getString(R.string.check_box_lascia_chiavi).uppercase(Locale.getDefault())))

        val arguments = delegate?.args?.fuelSupply
        // The plug item is added only when all three hold: fuel supply is "ELECTRICITY",
        // chargePointsCarsharingUsage is exactly false (null does not count), and a
        // pluggedInPolicy is present. Its presence is what checkPluggedInPolicyLogic tests.
        if (arguments == "ELECTRICITY") {
            //Il check della presa si aggiunge solo se non si usano le colonnine del carsharing e c'è una pluggedInPolicy
            if (delegate?.args?.chargePointsCarsharingUsage == false) {
                delegate?.args?.pluggedInPolicy?.let {
                    v.multipleSelection.addItems(
                        InfoSelectionItem(getString(R.string.check_box_attacca_presa_elettrica).uppercase(Locale.getDefault())))
                }

            }
        }
    }


    //---CLICK EVENT---

    private fun chooseDestination() {
        // The branches are checked in order. The vehicle-issues step wins even for Bluetooth
        // drop-offs. Only when it is off does the Bluetooth flag decide between closing over
        // Bluetooth and choosing a number-entry screen.
        when {
            vehicleIssuesAtDropoff -> {
                destination = BeforeGoingOutFragmentDirections.actionDropOffToVehicleCondition()
                navigateTo(destination!!)
            }
            delegate?.args?.isDropoffBluetooth == true -> {
                // With feedback off, `destination` is left unchanged, so on a first pass it stays
                // null and the success path ends the activity.
                if (rentalFeedback) {
                    destination = BeforeGoingOutFragmentDirections.actionDropOffToFeedbackNavigation()
                }

                // Loading stays on until the receiver gets a close result.
                setLoading(true)

                doBluetoothDropoff()
            }
            else -> doStandardDropoff()
        }

    }

    private fun doStandardDropoff() {
        // A null sharing type, or any type other than the two handled here, returns without
        // navigating. The QR flag for that type picks the screen: for example, FreeFloating with
        // qrOnDemandCarEnabled false goes to the no-code-scan number entry.
        delegate?.args?.sharingType?.let {
            when (it) {
                CarSharingType.FreeFloating -> {
                    destination = if (qrOnDemandCarEnabled)
                        BeforeGoingOutFragmentDirections.actionDropOffToInsertNumberNavigation()
                    else
                        BeforeGoingOutFragmentDirections.actionDropOffToInsertNumberNoCodeScanNavigation()
                }
                CarSharingType.Booking -> {
                    destination = if (qrBookingCarEnabled)
                        BeforeGoingOutFragmentDirections.actionDropOffToInsertNumberNavigation()
                    else
                        BeforeGoingOutFragmentDirections.actionDropOffToInsertNumberNoCodeScanNavigation()
                }
                else -> return
            }

            navigateTo(destination!!)
        }
    }

    private fun doBluetoothDropoff() {
        // Fills the view model's Bluetooth input before the box is contacted. The app's
        // bluetoothToken must already be set, or the `!!` throws.
        viewModel.populateBluetoothPickupDropoffInput(delegate?.args)

        val boxBtConnection = BoxBluetoothConnection(requireContext(), baseActivity.app.bluetoothToken!!,
            doBluetoothDropoffListener(this))
        boxBtConnection.closeVehicle()
    }

    /**
     * Items are identified by their uppercased title text, so lookups must build the same string
     * with the same locale.
     */
    inner class InfoSelectionItem(val text: String) : MultipleSelectionItem {

        override fun getTitle(): String {
            return text
        }
    }

    internal fun doDropOff() {
        // Salvo il dropoff via bluetooth
        if (!Utilities.isNetworkAvailable(requireContext())) {
            viewModel.saveVehicleClosedViaBT(delegate?.args)
        }

        delegate?.args?.sharingType?.let {
            when (it) {
                CarSharingType.Booking -> {
                    delegate?.args?.bookingId?.let { id ->
                        if (id != 0L && id != -1L) {
                            // The result comes back through noNetworkBroadcast as
                            // CLOSE_BOOKING_BTE; the rental branch below reports as
                            // CLOSE_RENTAL_BTE.
                            NoNetworkService.createServiceCall(requireContext(),
                                NoNetworkService.WSCall.CLOSE_BOOKING_BTE,
                                CloseBookingBTEData(id,
                                    0L,
                                    viewModel.createBookingDropOffBean(delegate?.args)))
                        }
                    }
                }
                CarSharingType.FreeFloating -> {
                    delegate?.args?.rentalId?.let { id ->
                        if (id != 0L && id != -1L) {
                            NoNetworkService.createServiceCall(requireContext(),
                                NoNetworkService.WSCall.CLOSE_RENTAL_BTE,
                                CloseRentalBTEData(id,
                                    viewModel.createOnDemandDropoffBean(delegate?.args)))
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * True when both fixed items are ticked, whatever the state of the plug item.
     */
    fun checkOnAllSelectedExceptPlugged(): Boolean {
        val v = binding

        return v.multipleSelection.isItemSelected(getString(R.string.check_box_ricorda_effetti_personali).uppercase(Locale.getDefault())) &&
                v.multipleSelection.isItemSelected(getString(R.string.check_box_lascia_chiavi).uppercase(Locale.getDefault()))
    }

    private fun checkPluggedInPolicyLogic() {
        val v = binding
        // If the plug item is present, pluggedInPolicy decides the rule. A policy value other than
        // the three handled makes Continue do nothing.
        if (v.multipleSelection.hasItem(getString(R.string.check_box_attacca_presa_elettrica).uppercase(Locale.getDefault()))) {
            //Bisogna verificare l'esito del pluggedInPolicy
            when (delegate?.args?.pluggedInPolicy) {
                "OPTIONAL" -> {
                    // OPTIONAL: only the two fixed items are required.
                    if (checkOnAllSelectedExceptPlugged()) {
                        chooseDestination()
                    } else {
                        Utilities.createToast(requireContext(), R.string.dropoff_info_continue_not_allowed)
                    }
                }
                "REQUIRED" -> {
                    //richiedo che tutti i check siano attivi
                    when {
                        v.multipleSelection.onAllSelected() -> chooseDestination()
                        // REQUIRED with only the plug item unticked shows a separate message, so
                        // the user knows the cable is what is missing.
                        checkOnAllSelectedExceptPlugged() -> Utilities.createToast(requireContext(),
                            R.string.dropoff_info_continue_not_allowed_2)
                        else -> Utilities.createToast(requireContext(), R.string.dropoff_info_continue_not_allowed)
                    }
                }
                "REQUEST_REASON" -> {
                    //se tutti selezionati non si porta all'activity motivazione,
                    //se solo plugged-in mancante si chiede la motivazione
                    when {
                        v.multipleSelection.onAllSelected() -> chooseDestination()
                        // REQUEST_REASON with only the plug item unticked opens the motivation
                        // screen. Its result re-enters the flow in onActivityResult.
                        checkOnAllSelectedExceptPlugged() -> {
                            val intent = Intent(context, NotPluggedInMotivationActivity::class.java)
                            startActivityForResult(intent, NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION)
                        }
                        else -> Utilities.createToast(requireContext(), R.string.dropoff_info_continue_not_allowed)
                    }
                }
            }
        } else {
            // Without a plug item, the two fixed items are the whole list, so all of them must be
            // ticked.
            if (v.multipleSelection.onAllSelected()) {
                chooseDestination()
            } else {
                Utilities.createToast(requireContext(), R.string.dropoff_info_continue_not_allowed)
            }
        }
    }

    private fun end() {
        setLoading(false)

        Toast.makeText(requireContext(), getString(R.string.dropoff_success), Toast.LENGTH_LONG).show()

        val intent = Intent()
        // The caller receives the args with KEY_FROM_PICK_UP false and an OK result, then the
        // hosting activity closes.
        intent.putExtra("KEY_FROM_PICK_UP", false)
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", delegate?.args)
        baseActivity.setResult(Activity.RESULT_OK, intent)
        baseActivity.finish()
    }

    private fun deleteBluetoothToken() {
        // Clears both the in-memory token and the stored copy, so a later Bluetooth close cannot
        // reuse it.
        baseActivity.app.bluetoothToken = null
        Utilities.deleteBluetoothToken(requireContext())
    }

    //---FINE CLICK EVENT---


    //---IF---

    override fun canGoBack(): Boolean {
        return true
    }

    override val viewModel: BeforeGoingOutViewModel
        get() = viewModelLazy.value

    /**
     * Header setup: only the bottom header is shown, with no top header and no separator.
     */
    override fun showBottomHeader(): Boolean {
        return true
    }

    override fun showSeparationView(): Boolean {
        return false
    }

    override fun showTopHeader(): Boolean {
        return false
    }

    //---FINE IF---
}
