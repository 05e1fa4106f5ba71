/*
 * Hosts a charging-session flow inside a navigation host and acts as the delegate that its
 * fragments call to read and change the selected connector, station and session id, all held in
 * the view model. The view model is seeded from a serialized bean in the launching intent.
 * Starting or stopping a session sends a command intent to ChargingSessionService. While the
 * activity is resumed, a receiver passes the service's result broadcasts to the current fragment
 * when that fragment implements IChargingSessionFragment. createFragmentLifecycle, run from
 * onStart, depends on the nav host that initView creates.
 */
package com.lorsalia.nm.carsharing.views.active.chargingsession

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgument
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.databinding.ActivityActiveChargingsessionBinding
import com.lorsalia.nm.carsharing.services.ChargingSessionService
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionDelegate
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionFragment
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class ActiveChargingSessionActivity : BaseActivity<LorsaLiaApplication, ActivityActiveChargingsessionBinding>(),
    IChargingSessionDelegate {

    override var fragmentDecorator: IActivityDecorator<ActivityActiveChargingsessionBinding>? = null

    /**
     * The view model outlives configuration changes, but initView overwrites its fields from the
     * intent each time it runs.
     */
    private val viewModel: ActiveChargingSessionViewModel by viewModels()
    override var navigationHostFragmentID:Int? = 0

    override fun appTheme(): Int? = app.getActualTheme()

    override fun createViewBinding(): ActivityActiveChargingsessionBinding =
        ActivityActiveChargingsessionBinding.inflate(layoutInflater)

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()


    override fun initView() {
        // Injection happens before any view model field is read or assigned.
        app.repositoryComponent.inject(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)
        intent?.let {
            val bean = (intent.getSerializableExtra("CHARGING_SESSION_BEAN") as ActiveChargingSessionBean)
            viewModel.activeSessionId = bean.activeSessionId
            viewModel.chargePointsList = bean.chargePointsList
            // The bean must carry a connector code and a station, because the matching view model
            // fields are lateinit and are otherwise filled only by the delegate setters.
            viewModel.connectorCodeSelected = bean.connectorCodeSelected!!
            viewModel.chargingStationSelected = bean.chargingStationSelected!!
        }
        // The nav host is set as the primary navigation fragment so it takes part in back
        // handling; because commit is asynchronous, its child fragments are read later, in
        // createFragmentLifecycle.
        setNavHostFragment(NavHostFragment.create(R.navigation.flows_navigation))
        supportFragmentManager.beginTransaction()
            .replace(R.id.navHostFragment, getNavHostFragment()!!)
            .setPrimaryNavigationFragment(getNavHostFragment())
            .commit()
        // No nav host is passed yet; onFragmentChanged refreshes the toolbar once a fragment
        // becomes current.
        binding.toolbar.update(this, null, true, true)


    }

    override fun onStart() {
        super.onStart()

        createFragmentLifecycle()
    }

    // Forwards charging session updates from the service to the current fragment
    private val charginsSessionBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when {
                // Only the return action is handled, and an extra that is missing or is not a
                // ChargingSessionOutput ends processing without any effect.
                intent?.action == "ChargingSessionService.KEY_ACTION_RETURN" -> {
                    val data: ChargingSessionOutput =
                        intent?.getSerializableExtra("ChargingSessionService.KEY_DATA_RETURN") as? ChargingSessionOutput
                        ?: return
                    val colonninaFragment = if(currentFragment is IChargingSessionFragment) currentFragment as IChargingSessionFragment else null
                    colonninaFragment?.onChargingSessionUpdate(data)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause keeps the pair balanced and limits
        // updates to the foreground; RECEIVER_NOT_EXPORTED accepts broadcasts only from this app.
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

    /**
     * The id is stored before the service is started, so getCurrentSessionId reflects the new
     * session at once.
     */
    override fun onStartChargingSession(sessionID: Int) {
        viewModel.activeSessionId = sessionID
        val intent = Intent(this, ChargingSessionService::class.java)
        intent.putExtra("ChargingSessionService.KEY_SESSION_ID", sessionID)
        intent.putExtra("ChargingSessionService.KEY_STOP", false)
        startService(intent)
    }

    /**
     * Only the stop flag is sent; no session id accompanies the stop command.
     */
    override fun onStopChargingSession() {
        val intent = Intent(this, ChargingSessionService::class.java)
        intent.putExtra("ChargingSessionService.KEY_STOP", true)
        startService(intent)
    }

    override fun getConnectorCode(): String = viewModel.connectorCodeSelected
    override fun setConnectorCode(connectorCode: String) {
            viewModel.connectorCodeSelected = connectorCode
        }
    override fun getColonnina(): ColonninaArguments = viewModel.chargingStationSelected
    override fun setColonnina(colonnina: ColonninaArguments) { viewModel.chargingStationSelected = colonnina }
    override fun getCurrentSessionId(): Int? = viewModel.activeSessionId
    /**
     * From here on, overrides return null or empty text, so fragments asking for booking
     * arguments, titles or directions receive none in this flow.
     */
    override fun getArgs(): BookingRentalArguments? = null

    override fun getCodeScanFragmentTitle(): String = ""
    override fun getInsertNumberFragmentTitle(): String = ""
    override fun getAfterChoiceNavigation(): NavDirections? = null
    override fun getAddPhotoDirection(skip: Boolean): NavDirections? = null
    override fun getInsertNumberDirection(skip: Boolean, qrCode: Boolean): NavDirections? = null
    /**
     * The first update enables back unconditionally; when the current fragment implements
     * IFragmentNavigation, a second update replaces that with its canGoBack answer.
     */
    override fun onFragmentChanged() {
        super.onFragmentChanged()
        binding.toolbar.update(this, getNavHostFragment(), true, true)
        if (currentFragment is IFragmentNavigation) {
            binding.toolbar.update(
                activity = this,
                navHostFragment = getNavHostFragment(),
                backEnabled = (currentFragment as IFragmentNavigation).canGoBack(),
                menuEnabled = true
            )
        }
    }

    /**
     * Back is forwarded only when the current fragment implements IFragmentNavigation and reports
     * canGoBack; in every other case the press is consumed with no effect.
     */
    override fun onBackPressed() {
        val nav = if (currentFragment is IFragmentNavigation)
            currentFragment as IFragmentNavigation
        else null
        if (nav != null && nav.canGoBack()) {
            super.onBackPressed()
        }
    }

    private fun createFragmentLifecycle() {
        // Passing true registers the callbacks recursively, so fragments nested inside child
        // fragments also report lifecycle events.
        getNavHostFragment()?.childFragmentManager?.registerFragmentLifecycleCallbacks(
            FragmentLifeCycleCallback(),
            true
        )
        val graph = getNavHostFragment()?.navController?.graph
        // The start destination is forced to the charging navigation, and an existing session id
        // becomes the graph's activeSessionId default; for example, id 42 makes destinations read
        // 42 unless they receive another value.
        graph?.let {it.setStartDestination(R.id.ricaricaNavigation)

            viewModel.activeSessionId?.toInt()?.let{
                graph.addArgument("activeSessionId",
                    NavArgument.Builder()
                        .setDefaultValue(it)
                        .build()
                )
            }
            // Reassigning the graph makes the controller apply the changed start destination and
            // argument.
            getNavHostFragment()?.navController?.graph = graph
        }

        val fragmentManager = getNavHostFragment()?.childFragmentManager
        val fragments = fragmentManager?.fragments
        // The nav host's first child fragment is taken as current, and the toolbar is then
        // refreshed for it.
        currentFragment =
            (if (getNavHostFragment() != null && fragments != null) fragments!![0] else null)!! as BaseFragment<LorsaLiaApplication, *>?
        onFragmentChanged()
    }

    /**
     * Vehicle-condition data is neither stored nor returned, and the no-match message id is 0.
     */
    override fun getDataVehicleCondition(): ReportInput? = null

    override fun setDataVehicleCondition(reportInput: ReportInput) {}

    override fun getNoMatchCodeMessage(): Int = 0
}
