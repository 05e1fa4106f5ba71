/*
 * Hosts the car pick-up flow inside a NavHostFragment built from the flows_navigation graph,
 * reading BookingRentalArguments from its launch intent. initView injects dependencies and asks
 * the view model for environment settings. Each time settings arrive, the observer stores the QR
 * and bluetooth flags and calls createFragmentLifecycle. That method decides qrEnabled and the
 * graph's start destination, then refreshes the toolbar for the current fragment. Fragments in the
 * flow call back through the delegate methods for arguments, titles and directions. A server-error
 * receiver is registered between onResume and onPause.
 */
package com.lorsalia.nm.carsharing.views.pickup

import android.content.Intent
import android.content.IntentFilter
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import com.lorsalia.nm.carsharing.databinding.ActivityPickUpBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.receivers.ServerErrorReceiver
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceFragmentDirections
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragmentDirections
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragmentDirections
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.utils.hideKeyboard
import java.util.Locale
import javax.inject.Inject

class PickUpActivity : BaseActivity<LorsaLiaApplication, ActivityPickUpBinding>(),
    IFlowFragmentDelegate, IFlowDataFragmentDelegate {

    companion object {

        /**
         * Request code passed to startActivityForResult in start, so the caller can match the
         * returned result.
         */
        const val KEY_REQUEST_CODE = 101

        const val KEY_PICK_UP_BOOKING_ID = "KEY_PICK_UP_BOOKING_ID"
        const val KEY_PICK_UP_ONDEMAND_ID = "KEY_PICK_UP_ONDEMAND_ID"
        const val KEY_FROM_PICK_UP = "KEY_FROM_PICK_UP"

        /**
         * Start the activity
         */
        fun start(
            activity: BaseActivity<*, *>,
            args: BookingRentalArguments
        ) {
            val intent = Intent(activity, PickUpActivity::class.java)
            // This key must match the one read in initView, and args travel as a Serializable
            // extra.
            intent.putExtra("CONST_BOOKING_RENTAL_ARGS", args)
            activity.startActivityForResult(intent, KEY_REQUEST_CODE)
        }
    }

    override val fragmentDecorator: IActivityDecorator<ActivityPickUpBinding>? = null

    /**
     * Copied from environment settings; it is one of three conditions that make the flow start at
     * the choice screen.
     */
    private var generalBluetoothEnabled = false

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    override var navigationHostFragmentID: Int? = 0

    /**
     * Created lazily with the injected factory, so viewModelFactory must be injected before the
     * first access; initView does this before calling the view model.
     */
    private val viewModel: PickUpViewModel by viewModels { viewModelFactory }

    /**
     * Turns a received key into text through the view model's dictionary, giving null while no
     * dictionary is loaded.
     */
    private val serverErrorReceiver = ServerErrorReceiver(this) {
        viewModel.dictionary?.getString(it)
    }

    /**
     * These flags stay true until environment settings arrive; qrEnabled is then recomputed in
     * createFragmentLifecycle and read by getAfterChoiceNavigation.
     */
    private var qrBookingCarEnabled = true
    private var qrOnDemandCarEnabled = true
    var qrEnabled = true

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun createViewBinding(): ActivityPickUpBinding {
        return ActivityPickUpBinding.inflate(layoutInflater)
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun initView() {
        app.repositoryComponent.inject(this)

        setSupportActionBar(binding.toolbar.toolbar)
        viewModel.getEnvironmentSettingsFromDb()
        setObserve()

        navHostFragment = NavHostFragment.create(R.navigation.flows_navigation)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.navHostFragment, navHostFragment!!)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()

        // The extra is required: if it is missing, the non-null cast throws.
        if(intent!=null){
            viewModel.bookingRentalArgs = intent
                .getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        }
    }

    private fun setObserve(){
        // Every emission stores the flags and runs createFragmentLifecycle again.
        viewModel.environmentSettings().observe(this, Observer {
            qrBookingCarEnabled = it.general.qrBookingCarEnabled
            qrOnDemandCarEnabled = it.general.qrOnDemandCarEnabled
            generalBluetoothEnabled = it.general.bluetoothEnabled
            createFragmentLifecycle()
        })
    }

    override fun getCurrentSessionId(): Int? {
        return 0
    }

    override fun getAddPhotoDirection(skip: Boolean): NavDirections? {
        return null
    }

    override fun getConnectorCode(): String? {
        return viewModel.connectorCode
    }

    override fun setConnectorCode(connectorCode: String) {
        viewModel.connectorCode = connectorCode
    }

    override fun getColonnina(): ColonninaArguments? {
        return null
    }

    override fun getDataVehicleCondition(): ReportInput? {
        return null
    }

    override fun setColonnina(colonnina: ColonninaArguments) {
    }

    override fun setDataVehicleCondition(reportInput: ReportInput) {

    }

    override fun getNoMatchCodeMessage(): Int = R.string.nessuna_corrispondenza_targa


    override fun getCodeScanFragmentTitle(): String =
        getString(R.string.scansione_qr_code_title).uppercase(Locale.getDefault())

    override fun getInsertNumberFragmentTitle(): String =
        getString(R.string.inserisci_targa_title).uppercase(Locale.getDefault())

    override fun getInsertNumberDirection(skip: Boolean,qrCode: Boolean): NavDirections? {
       // For example, skip=true gives null; skip=false with qrCode=true leaves from the scan
       // screen; skip=false with qrCode=false leaves from the insert-number screen.
       return  if(skip) null else{ if(qrCode) CodeScanFragmentDirections.actionQrCodeScanFragmentToPickUpNavigation()
               else  InsertNumberFragmentDirections.actionInsertNumberFragmentToPickUpNavigation()
       }
    }

    override fun getAfterChoiceNavigation(): NavDirections? {
        // When QR is disabled, this picks the insert-number route without code scanning, matching
        // the start destination chosen in createFragmentLifecycle.
        return if(qrEnabled) FlowChoiceFragmentDirections.actionFlowChoiceToInsertNumberNavigation() else
            FlowChoiceFragmentDirections.actionFlowChoiceToInsertNumberNoCodeScanNavigation()
    }

    override fun getArgs(): BookingRentalArguments {
        return viewModel.bookingRentalArgs
    }

    override fun onStart() {
        super.onStart()

        if (loading) loading = false

    }

    override fun onResume() {
        super.onResume()

        // Listens for the "SERVER_ERROR_ACTION" broadcast only while resumed; onPause unregisters
        // the same instance, so the two calls must stay paired.
        registerReceiver(this.serverErrorReceiver, IntentFilter("SERVER_ERROR_ACTION"))
    }

    override fun onPause() {
        super.onPause()

        unregisterReceiver(this.serverErrorReceiver)
        this.hideKeyboard()
    }

    override fun onFragmentChanged() {
        super.onFragmentChanged()

        // Applies the default toolbar state with back allowed, which stays in place for fragments
        // that do not implement IFragmentNavigation.
        binding.toolbar.update(
            this,
            navHostFragment,
            true,
            true
        )
        // Fragments that implement IFragmentNavigation replace that default with their own
        // canGoBack value.
        if (currentFragment is IFragmentNavigation) {
            binding.toolbar.update(
                this,
                navHostFragment,
                (currentFragment as IFragmentNavigation).canGoBack(),
                true
            )
        }
    }

    override fun onBackPressed() {
        // The back press is ignored unless the current fragment implements IFragmentNavigation and
        // its canGoBack returns true.
        val currentFragment =
            this.currentFragment as? IFragmentNavigation

        currentFragment?.takeIf { it.canGoBack() }?.let {
            super.onBackPressed()
        }
    }

    /**
     * Creo un listener su tutti i fragment dentro il navigation ed ogni volta che viene creato o distrutto viene notificato al
     * listener e gestito quando vengono chiamati i metodi di onStart etc etc
     * Inoltre al primo giro mi tracco il corrente e tramite onFragmentChanged setto tutto da lotto
     */
    private fun createFragmentLifecycle() {

        // Passing true also registers the callback for fragments nested inside the nav host's
        // children.
        navHostFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(
            FragmentLifeCycleCallback(),
            true
        )

        // For example, FreeFloating with qrOnDemandCarEnabled=false gives qrEnabled=false, and the
        // default destination becomes insertNumberNoCodeScanNavigation; any other sharing type
        // always disables QR.
        qrEnabled = when(viewModel.bookingRentalArgs.sharingType){
            CarSharingType.FreeFloating -> qrOnDemandCarEnabled
            CarSharingType.Booking -> qrBookingCarEnabled
            else -> false
        }

        val defaultDestination =
            if (!qrEnabled) R.id.insertNumberNoCodeScanNavigation else null

        // The choice screen becomes the start only when the booking allows bluetooth, the
        // environment allows it, and getBluetoothToken returns true.
        if(viewModel.bookingRentalArgs.bluetoothEnabled == true && generalBluetoothEnabled && viewModel.getBluetoothToken(app)){
            navHostFragment?.navController?.graph?.let { graph ->
                graph.startDestination = R.id.flowChoiceNavigation
                // The modified graph is set back on the controller so that the new start
                // destination takes effect.
                navHostFragment?.navController?.graph = graph

            }
        }else{
            // When QR stays enabled, defaultDestination is null and the graph keeps its own start
            // destination.
            defaultDestination?.let {
                navHostFragment?.navController?.graph?.let { graph ->
                    graph.startDestination = it
                    navHostFragment?.navController?.graph = graph

                }
            }
        }

        // This assumes the nav host already has at least one child fragment and that the first one
        // is a BaseFragment; otherwise the index or the cast throws.
        currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<LorsaLiaApplication, *>
        onFragmentChanged()

    }
}
