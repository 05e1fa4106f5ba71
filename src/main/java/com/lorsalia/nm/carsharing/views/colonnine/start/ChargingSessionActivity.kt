/*
 * Runs a charge-point flow inside a navigation host and keeps the chosen charge point and
 * connector in a view model that its fragments reach through the delegate getters and setters.
 * initView creates the host and reads the launch extras. createFragmentLifecycle, called from
 * onStart, then picks the graph's start destination and seeds the current fragment. Start and stop
 * requests go to ChargingSessionService as intents, and the service's results come back as a
 * broadcast that is passed to the current fragment while the activity is resumed.
 */
package com.lorsalia.nm.carsharing.views.colonnine.start

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.databinding.ActivityChargingSessionBinding
import com.lorsalia.nm.carsharing.services.ChargingSessionService
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionDelegate
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionFragment
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragmentDirections
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import java.util.Locale

class ChargingSessionActivity : BaseActivity<LorsaLiaApplication, ActivityChargingSessionBinding>(),
    IFlowDataFragmentDelegate, IChargingSessionDelegate {

    /**
     * Of these request codes, onActivityResult compares only against PERSONAL_CHARGE_REQUEST_CODE.
     */
    companion object{
        const val CARSHARING_CHARGE_REQUEST_CODE=10
        const val CARSHARING_CHARGE_REQUEST_CODE_BOOKING_PICKUP=13
        const val CARSHARING_CHARGE_REQUEST_CODE_BOOKING_DROPOFF=14
        const val CARSHARING_CHARGE_REQUEST_CODE_RENTAL_PICKUP=11
        const val CARSHARING_CHARGE_REQUEST_CODE_RENTAL_DROPOFF=12
        const val PERSONAL_CHARGE_REQUEST_CODE=20
    }
    /**
     * Overwritten from the SHOW_BACK extra in initView, and applied to the toolbar unless the
     * current fragment implements IFragmentNavigation.
     */
    private var showBack: Boolean=true
    
    override val fragmentDecorator: IActivityDecorator<ActivityChargingSessionBinding>?=null
    override var navigationHostFragmentID: Int?= 0

    private val viewModel: ChargingSessionViewModel by viewModels()

    override fun getInsertNumberFragmentTitle(): String = getString(R.string.inserisci_barcode_title).uppercase(Locale.getDefault())
    override fun getCodeScanFragmentTitle(): String = getString(R.string.scan_barcode_title).uppercase(Locale.getDefault())
    /**
     * Both flags are ignored, so the insert-number screen always continues to the charging
     * navigation.
     */
    override fun getInsertNumberDirection(skip: Boolean, qrCode:Boolean): NavDirections? = InsertNumberFragmentDirections.actionInsertNumberFragmentToRicaricaNavigation()
    override fun getAddPhotoDirection(skip: Boolean): NavDirections? = null
    override fun appTheme(): Int? = app.actualTheme
    override fun createViewBinding(): ActivityChargingSessionBinding = ActivityChargingSessionBinding.inflate(layoutInflater)
    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    

    override fun initView() {
        app.repositoryComponent.inject(viewModel)

        setSupportActionBar(binding.toolbar.toolbar)
        navHostFragment = NavHostFragment.create(R.navigation.flows_navigation)
        // Making the host the primary navigation fragment lets its child back stack handle back
        // navigation; createFragmentLifecycle relies on navHostFragment being set here.
        supportFragmentManager.beginTransaction().replace(R.id.navHostFragment, navHostFragment!!).setPrimaryNavigationFragment(navHostFragment).commit()

        intent?.let { intent ->
            showBack = intent.hasExtra("SHOW_BACK") && intent.getBooleanExtra("SHOW_BACK", false)
            // This extra is required: the non-null cast throws on a missing value, and
            // colonninaSelected is lateinit and read in createFragmentLifecycle.
            viewModel.colonninaSelected = intent.getSerializableExtra("COLONNINA_ARGUMENTS") as ColonninaArguments
            if(intent.hasExtra("KEY_CONNECTOR_CODE"))
                // Without this extra, connectorCodeSelected stays null.
                viewModel.connectorCodeSelected = intent.getStringExtra("KEY_CONNECTOR_CODE") as String
        }
    }

    override fun onStart() {
        super.onStart()
        // Depends on navHostFragment and colonninaSelected having been set in initView.
        createFragmentLifecycle()
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so updates sent while paused never reach
        // the fragment; RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
        ContextCompat.registerReceiver(
            this,
            charginsSessionBroadcast,
            IntentFilter("ChargingSessionService.KEY_ACTION_RETURN"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(charginsSessionBroadcast)
    }

    override fun getCurrentSessionId(): Int? = 0

    /**
     * Each startService call delivers a new intent to the running service; a KEY_STOP of false
     * marks this one as a start for sessionID.
     */
    override fun onStartChargingSession(sessionID: Int) {
        val serviceIntent = Intent(this@ChargingSessionActivity, ChargingSessionService::class.java)
        serviceIntent.putExtra("ChargingSessionService.KEY_SESSION_ID", sessionID)
        serviceIntent.putExtra("ChargingSessionService.KEY_STOP", false)
        startService(serviceIntent)
    }

    /**
     * Carries only the stop flag and no session id.
     */
    override fun onStopChargingSession() {
        val serviceIntent = Intent(this@ChargingSessionActivity, ChargingSessionService::class.java)
        serviceIntent.putExtra("ChargingSessionService.KEY_STOP", true)
        startService(serviceIntent)
    }

    private val charginsSessionBroadcast = object :BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "ChargingSessionService.KEY_ACTION_RETURN") {
                // A missing or wrongly typed payload becomes null and is dropped, and only a
                // fragment implementing IChargingSessionFragment receives updates.
                val chargingSessionOutput = intent?.getSerializableExtra("ChargingSessionService.KEY_DATA_RETURN") as? ChargingSessionOutput
                chargingSessionOutput?.let {
                    (currentFragment as? IChargingSessionFragment)?.onChargingSessionUpdate(it)
                }
            }
        }
    }

    /**
     * RESULT_OK finishes this activity with OK. Any other result closes it as canceled only if the
     * returned intent has a "close" extra, and otherwise the flow stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode== PERSONAL_CHARGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                if (data?.hasExtra("close") == true) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun getColonnina(): ColonninaArguments = viewModel.colonninaSelected

    override fun setColonnina(colonnina: ColonninaArguments) { viewModel.colonninaSelected = colonnina }

    override fun getConnectorCode(): String? = viewModel.connectorCodeSelected

    override fun setConnectorCode(connectorCode: String) { viewModel.connectorCodeSelected = connectorCode }

    override fun onFragmentChanged() {
        super.onFragmentChanged()
        // This first update applies showBack, and an IFragmentNavigation fragment then overrides
        // it with its own canGoBack and forceCloseOnBack.
        binding.toolbar.update(this, navHostFragment, showBack, true)

        if(currentFragment is IFragmentNavigation){
            binding.toolbar.update(this, navHostFragment, (currentFragment as IFragmentNavigation).canGoBack(), true, (currentFragment as IFragmentNavigation).forceCloseOnBack())
        }
    }

    override fun onBackPressed() {
        val fragment: IFragmentNavigation? = if(currentFragment is IFragmentNavigation)(currentFragment as IFragmentNavigation)else null
        // A press is ignored unless the current fragment implements IFragmentNavigation and allows
        // going back.
        if(fragment?.canGoBack()==true) {
            super.onBackPressed()
        }
    }

    private fun createFragmentLifecycle() {
        // Passing true also reports fragments nested under the host's children.
        navHostFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(FragmentLifeCycleCallback(), true)

        (navHostFragment?.navController?.graph?.apply {
            // The graph's start destination is replaced and reassigned, which resets the
            // controller to chargingSessionNavigation, or to the stop procedure for a charge to stop.
            setStartDestination(if (viewModel.colonninaSelected.statoRicarica == StatoRicarica.STOP) R.id.proceduraRicaricaFragment else R.id.chargingSessionNavigation)
        })?.let { graph -> navHostFragment?.navController?.graph = graph }

        // Seeds currentFragment with the host's first child so the toolbar is set before any
        // navigation event, which requires the host to already hold at least one fragment.
        currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<LorsaLiaApplication, *>
        onFragmentChanged()
    }

    /**
     * The hooks below are unused by this flow and return null or do nothing.
     */
    override fun getArgs(): BookingRentalArguments? = null
    override fun getAfterChoiceNavigation(): NavDirections? = null
    override fun getNoMatchCodeMessage(): Int = R.string.nessuna_corrispondenza_connettore
    override fun getDataVehicleCondition(): ReportInput? = null
    override fun setDataVehicleCondition(reportInput: ReportInput) {}
}
