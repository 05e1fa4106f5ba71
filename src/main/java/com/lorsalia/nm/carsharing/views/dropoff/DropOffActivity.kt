/*
 * Runs a step-by-step flow inside a navigation host: initView injects dependencies, asks
 * DropOffViewModel to load environment settings from the database and reads the booking arguments
 * from the launching intent. The fragment lifecycle callbacks and the graph's start destination
 * are set up only when the settings observer fires. Fragments reach shared state through the
 * delegate overrides, which read and write the booking arguments and vehicle-condition report held
 * by the view model. The overrides also supply titles and the directions that link the photo, QR
 * scan, plate-number and feedback screens. The server error receiver is registered only between
 * onResume and onPause.
 */
package com.lorsalia.nm.carsharing.views.dropoff

import android.content.IntentFilter
import androidx.activity.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.components.fragments.IFlowFragmentDelegate
import com.lorsalia.nm.carsharing.databinding.ActivityPickUpBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.receivers.ServerErrorReceiver
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceFragmentDirections
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragmentDirections
import com.lorsalia.nm.carsharing.views.pickup.navigation.photo.AddPhotoFragmentDirections
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragmentDirections
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.utils.hideKeyboard
import java.util.Locale
import javax.inject.Inject

class DropOffActivity : BaseActivity<LorsaLiaApplication, ActivityPickUpBinding>(),
    IFlowFragmentDelegate, IFlowDataFragmentDelegate {
    override var fragmentDecorator: IActivityDecorator<ActivityPickUpBinding>? = null

    /**
     * Stays false until settings arrive and is one of three conditions createFragmentLifecycle
     * checks to pick the start screen.
     */
    private var generalBluetoothEnabled: Boolean = false

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun createViewBinding(): ActivityPickUpBinding {
        return ActivityPickUpBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily, so the lateinit factory must already be injected when viewModel is first
     * read.
     */
    private val viewModel: DropOffViewModel by viewModels { viewModelFactory }

    override var navigationHostFragmentID: Int? = 0

    override fun initView() {
        // Must run before any viewModel access, because the lazy view model needs the injected
        // factory.
        app.repositoryComponent.inject(this)

        setSupportActionBar(binding.toolbar.toolbar)

        // Loading is asynchronous; the result reaches onLoadEnvironmentSuccess through the
        // observer registered next.
        viewModel.getEnvironmentSettingsFromDb()

        setObserver()

        setNavHostFragment(NavHostFragment.create(R.navigation.flows_navigation))

        supportFragmentManager.beginTransaction()
            .replace(R.id.navHostFragment, navHostFragment!!)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()

        // The extra must be present, since the cast to a non-null BookingRentalArguments fails on
        // null.
        if (intent != null) {
            viewModel.bookingRentalArgs =
                intent.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        }
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    private fun setObserver() {
        viewModel.environmentSettings().observe(
            this
        ) { output: EnvironmentSettingsOutput ->
            onLoadEnvironmentSuccess(
                output
            )
        }
    }

    private var qrBookingCarEnabled = true
    private var qrOnDemandCarEnabled = true

    /**
     * Copies the flags first because createFragmentLifecycle reads generalBluetoothEnabled. This
     * runs again on every emission of the settings.
     */
    private fun onLoadEnvironmentSuccess(data: EnvironmentSettingsOutput) {
        qrBookingCarEnabled = data.general.qrBookingCarEnabled
        qrOnDemandCarEnabled = data.general.qrOnDemandCarEnabled
        generalBluetoothEnabled = data.general.bluetoothEnabled

        createFragmentLifecycle()
    }

    override fun getCurrentSessionId(): Int {
        return 0
    }

    override fun getDataVehicleCondition(): ReportInput? {
        return viewModel.reportInput
    }

    override fun setDataVehicleCondition(reportInput: ReportInput) {
        viewModel.reportInput = reportInput
    }

    override fun getCodeScanFragmentTitle(): String? {
        // Uppercased with the device's default locale, so casing follows the user's language
        // rules.
        return getString(R.string.scansione_qr_code_title).uppercase(Locale.getDefault())
    }

    override fun getInsertNumberFragmentTitle(): String? {
        return getString(R.string.inserisci_targa_title).uppercase(Locale.getDefault())
    }

    override fun setColonnina(colonnina: ColonninaArguments) {
    }

    override fun getColonnina(): ColonninaArguments? {
        return null
    }

    override fun setConnectorCode(connectorCode: String) {
    }

    override fun getConnectorCode(): String? {
        return null
    }

    override fun getNoMatchCodeMessage(): Int {
        return R.string.nessuna_corrispondenza_targa
    }

    /**
     * Example: skip false and qrCode true gives the QR-scan-to-feedback action; skip false and
     * qrCode false gives the plate-number-to-feedback action; skip true gives null for either
     * value of qrCode.
     */
    override fun getInsertNumberDirection(skip: Boolean, qrCode: Boolean): NavDirections? {
        return if (skip) {
            null
        } else {
            if (qrCode) {
                CodeScanFragmentDirections.actionQrCodeScanFragmentToFeedbackNavigation()
            } else {
                InsertNumberFragmentDirections.actionInsertNumberFragmentToFeedbackNavigation()
            }
        }
    }

    /**
     * Skipping the photo goes to plate-number entry; otherwise the flow continues to QR scanning.
     */
    override fun getAddPhotoDirection(skip: Boolean): NavDirections? {
        return if (skip) {
            AddPhotoFragmentDirections.actionAddPhotoToInsertNumberFragment()
        } else {
            AddPhotoFragmentDirections.actionAddPhotoToQrCodeFragment()
        }
    }

    override fun getAfterChoiceNavigation(): NavDirections? {
        return FlowChoiceFragmentDirections.actionFlowChoiceToDropOffNavigation()
    }

    override fun getArgs(): BookingRentalArguments? {
        return viewModel.bookingRentalArgs
    }

    override fun onStart() {
        super.onStart()

        // Clears the base class loading flag whenever the activity becomes visible again.
        if (loading) {
            loading = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister call in onPause, so the receiver listens only while the
        // activity is in the foreground.
        registerReceiver(
            serverErrorReceiver,
            IntentFilter("SERVER_ERROR_ACTION")
        )
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(serverErrorReceiver)
        hideKeyboard(this)
    }

    override fun onFragmentChanged() {
        super.onFragmentChanged()

        // Back navigation is shown by default, then overridden below by the fragment's own
        // canGoBack when it implements IFragmentNavigation.
        binding.toolbar.update(
            this,
            navHostFragment,
            true,
            true
        )

        if (currentFragment is IFragmentNavigation) {
            binding.toolbar.update(
                this,
                navHostFragment,
                (currentFragment as IFragmentNavigation).canGoBack(), true
            )
        }
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        // Back presses are ignored unless the current fragment implements IFragmentNavigation and
        // allows going back.
        if (fragment is IFragmentNavigation && fragment.canGoBack()) {
            super.onBackPressed()
        }
    }

    /**
     * Error keys are looked up in the view model's dictionary, giving null when no dictionary is
     * loaded.
     */
    private val serverErrorReceiver: ServerErrorReceiver = ServerErrorReceiver(
        this
    ) { key -> viewModel.dictionary?.getString(key) }

    private fun createFragmentLifecycle() {
        // The second argument also reports events from nested fragments.
        navHostFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(
            FragmentLifeCycleCallback(),
            true
        )

        // Bluetooth rentals start from the flow choice screen
        var graphResId = R.id.dropOffNavigation
        // The booking flag is nullable, so "== true" treats null as false. Example: booking true,
        // general true and a Bluetooth token present start at flow choice; if any one is missing,
        // the flow starts at drop-off.
        if (viewModel.bookingRentalArgs.bluetoothEnabled == true && generalBluetoothEnabled && viewModel.getBluetoothToken(
                app
            )
        ) {
            graphResId = R.id.flowChoiceNavigation
        }

        // The start destination is changed on the existing graph, then the graph is set again so
        // navigation restarts from it.
        navHostFragment?.navController?.graph?.let { graph ->
            graph.setStartDestination(graphResId)
            navHostFragment?.navController?.setGraph(graph)
        }

        // Assumes the host already has at least one child fragment and that the first one is a
        // BaseFragment; otherwise the lookup or the cast throws.
        currentFragment =
            navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<LorsaLiaApplication, *>

        // Called directly so the toolbar matches the starting fragment before any later fragment
        // change.
        onFragmentChanged()
    }

    companion object {
        const val KEY_REQUEST_CODE: Int = 102
    }
}
