/*
 * Hosts the main tabbed home screen. It connects a bottom-navigation tab host, a toolbar menu and
 * an ActiveActivityView strip to HomeViewModel, and it launches the pick-up, drop-off, charging,
 * detail and web screens. Pick-up and drop-off actions on the strip first get a GPS position from
 * getUserLocation. They then either start a screen directly or ask the view model, whose LiveData
 * outputs are observed in subscribeUI, turned into navigation and acknowledged with a done call.
 * The account's current-activity snapshot reaches setState both from the view model's state() and
 * from a broadcast, and setState combines it with the notification key and flag to choose a tab.
 * Results of launched screens come back through onActivityResult, which resumes the pick-up and
 * drop-off flows by request code.
 */
package com.lorsalia.nm.carsharing.views.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.RentalBookingBean
import com.lorsalia.nm.carsharing.beans.roles.MenuItems
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.components.activestate.ActiveActivityView
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.components.fragments.ICurrentActivityDelegate
import com.lorsalia.nm.carsharing.components.fragments.INavigationDelegate
import com.lorsalia.nm.carsharing.databinding.ActivityHomeBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.receivers.ServerErrorReceiver
import com.lorsalia.nm.carsharing.services.CurrentActivitiesService
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import com.lorsalia.nm.carsharing.utils.FirebaseUtils
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingActivity
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.colonnine.ColonnineFragment
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistanceActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingFragment
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.BookingHistoryFragment
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result
import javax.inject.Inject

class HomeActivity : TabActivity<LorsaLiaApplication, ActivityHomeBinding>(),
    INavigationDelegate,
    ICurrentActivityDelegate {

    /**
     * The TabActivity base uses these resource ids to find its bottom navigation and nav host, and
     * goToTabMenu looks up the bottom navigation view through bottomNavID as well.
     */
    override val bottomNavID: Int = R.id.bottom_nav
    override val navHostFragmentID: Int = R.id.navHostFragment
    override val customNavigation: Boolean = true
    override val toolbarID: Int? = null

    /**
     * Key of the notification that opened the screen. It is read again from the current intent in
     * onResume and onNewIntent, and both checkNotificationKey and setState branch on it.
     */
    private var notificationKey: String? = null
    /**
     * Global Bluetooth switch copied from the environment settings. It stays false until the
     * settings observer first fires, so plateAssignedBroadcast requests no token before then.
     */
    private var generalBluetoothEnabled: Boolean = false
    /**
     * True when the launch intent carries FROM_NOTIFICATION. setState redirects tabs only while
     * this is set. It is cleared when some notification keys resolve to the dashboard, or when a
     * booking detail with a plate arrives.
     */
    private var openFromNotification: Boolean = false
    private var showNotificationsHistory: Boolean = false

    /**
     * Resolves the key passed by the receiver through the view model's dictionary. The lambda
     * touches viewModel only when it is invoked, so building the receiver at construction time
     * does not create the view model before injection.
     */
    private val serverErrorReceiver = ServerErrorReceiver(this) {
        viewModel.dictionary?.getString(it)
    }

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory
    /**
     * Created lazily on first access using viewModelFactory, so nothing may read viewModel before
     * the inject call in initView.
     */
    val viewModel: HomeViewModel by viewModels { viewModelFactory }

    /**
     * Assigned only by the rentalOutput observer on a successful result; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rentalDetail: RentalBookingBean

    companion object {
        const val KEY_REQUEST_CODE = 1

        /**
         * Request code used by openActiveBooking. A RESULT_OK for it refreshes current activities
         * and returns to the dashboard tab.
         */
        const val KEY_ACTIVE_ACTIVITY_CODE = 2

        /**
         * Item id of the always-visible notification icon. onMenuSelected matches it in the same
         * when as the HomeMenuIDs values, so if one of those had the same id, the first matching
         * branch would win.
         */
        const val MENU_NOTIFICATION_ID= 1000
    }

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun createViewBinding(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    /**
     * The notification flag is read from the launch intent before the base initialisation runs.
     * Dependencies are injected before the first viewModel access. Observers are subscribed before
     * the environment settings load is requested, so the settings observer is already attached
     * when that result arrives.
     */
    override fun initView() {
        openFromNotification = intent?.hasExtra("FROM_NOTIFICATION") ?: false
        super.initView()

        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.setShowLogo(true)

        // Must run before the next line, because the lazy viewModel delegate reads
        // viewModelFactory, which stays uninitialised until this call.
        app.repositoryComponent.inject(this)
        viewModel.setApp(this.app)

        // The service delivers current activities by broadcast, and they reach setState only while
        // the receiver registered in onResume is active.
        startService(Intent(this, CurrentActivitiesService::class.java))

        // Detail actions open DetailActivity directly. Pick-up and drop-off actions wait for a
        // valid position from getUserLocation; when none is obtained the callback never runs, and
        // the user only sees an error dialog.
        binding.activeView.setActionListener(object : ActiveActivityView.ActiveActivityListener {

            override fun onRentalOpen(rentalID: Long) {
                DetailActivity.startRentalDetail(this@HomeActivity, rentalID)
            }

            override fun onBookingOpen(bookingID: Long) {
                DetailActivity.startBookingDetail(this@HomeActivity, bookingID)
            }

            override fun onChargingOpen(activeSessionId: Int) {
                DetailActivity.startChargingDetail(this@HomeActivity, activeSessionId.toLong())
            }

            override fun onRentalPickUp(data: RentalBookingData) {
                getUserLocation { userLocation ->
                    viewModel.pickUpRental(data, userLocation)
                }
            }

            // Rental drop-off starts DropOffActivity right here, while booking drop-off goes
            // through the view model and the dropOffBooking observer. Both use request code 102.
            override fun onRentalDropOff(data: RentalBookingData) {
                getUserLocation { userLocation ->
                    val args = viewModel.createDropOffArgs(data, userLocation)
                    val intent = Intent(this@HomeActivity, DropOffActivity::class.java)
                    intent.putExtra("CONST_BOOKING_RENTAL_ARGS", args)
                    startActivityForResult(intent, 102)
                }
            }

            override fun onBookingPickUp(data: CarBookingData) {
                // The second argument is the offline state, the negation of isNetworkAvailable,
                // measured at the moment the position arrives.
                getUserLocation { userLocation ->
                    viewModel.pickUpBooking(data, !Utilities.isNetworkAvailable(this@HomeActivity), userLocation)
                }
            }

            override fun onBookingDropOff(data: CarBookingData) {
                getUserLocation { userLocation ->
                    viewModel.dropOffBooking(data, !Utilities.isNetworkAvailable(this@HomeActivity), userLocation)
                }
            }

            // Builds the session bean through the view model and opens the active charging screen
            // with request code 20, the same code goToActiveChargingSessionActivity uses.
            override fun onChargingStop(
                data: ChargingSessionOutput,
                list: List<ChargePointsOutput>
            ) {
                val intent = Intent(this@HomeActivity, ActiveChargingSessionActivity::class.java)
                intent.putExtra("CHARGING_SESSION_BEAN", viewModel.createChargingSessionBean(data, list))
                startActivityForResult(intent, 20)
            }
        })

        subscribeUI()

        viewModel.getEnvironmentSettingsFromDb()
        NoNetworkService.createServiceCall(this, null, null)
    }

    /**
     * The notification icon is always shown as an action, while the role-filtered items and logout
     * go to the overflow. Returning true lets the menu be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menu.add(0, MENU_NOTIFICATION_ID, 0, "")
            menu.findItem(MENU_NOTIFICATION_ID).setIcon(ContextCompat.getDrawable(this, R.mipmap.icon_notification))
            menu.findItem(MENU_NOTIFICATION_ID).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

            addMenuItems(menu)
        }
        return true
    }

    /**
     * Always reports the item as handled, whatever onMenuSelected matched.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onMenuSelected(item)
        return true
    }

    /**
     * Re-evaluates the active strip after every fragment switch, so its visibility follows the
     * fragment currently shown.
     */
    override fun onFragmentChanged() {
        super.onFragmentChanged()
        checkActiveActivity()
    }

    /**
     * Shows the strip only for the six listed fragment types and hides it for any other fragment.
     * When the current fragment is a PrenotoFragment, it is also passed the strip's isVisible
     * value.
     */
    private fun checkActiveActivity() {
        if (currentFragment is PrenotoFragment ||
            currentFragment is BookingHistoryFragment ||
            currentFragment is BottomSheetFragment ||
            currentFragment is FreeFloatingFragment ||
            currentFragment is ColonnineFragment ||
            currentFragment is BikeFragment
        ) {
            binding.activeView.visibility = View.VISIBLE

            if (currentFragment is PrenotoFragment) {
                (currentFragment as PrenotoFragment).showActiveActivity(binding.activeView.isVisible)
            }
        } else {
            binding.activeView.visibility = View.GONE
        }
    }

    /**
     * Receivers are registered here and unregistered in onPause, so they receive nothing while the
     * screen is paused. The two sets of calls must stay paired, because unregistering a receiver
     * that is not registered throws IllegalArgumentException.
     */
    override fun onResume() {
        super.onResume()

        app.setHomeActivityVisibility(true)
        registerReceiver(currentActivitiesBroadcast, IntentFilter("CurrentActivitiesService.KEY_ACTION"))
        registerReceiver(plateAssignedBroadcast, IntentFilter("PlateAssignedService.KEY_ACTION_RETURN"))
        registerReceiver(serverErrorReceiver, IntentFilter("SERVER_ERROR_ACTION"))

        // Read again on every resume from the current intent, which onNewIntent replaces.
        notificationKey = intent?.extras?.get("notificationKey") as String?
    }

    /**
     * setIntent makes the new intent the one that onResume reads afterwards. The screen then
     * returns to the dashboard tab whatever the key is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        notificationKey = intent?.extras?.get("notificationKey") as String?
        goToDashboard()
    }

    override fun onPause() {
        super.onPause()

        unregisterReceiver(currentActivitiesBroadcast)
        unregisterReceiver(plateAssignedBroadcast)
        unregisterReceiver(serverErrorReceiver)
    }

    override fun closeNavigation() {
        navigateBack()
    }

    /**
     * A finished pick-up opens the active booking with KEY_ACTIVE_ACTIVITY_CODE, so its result
     * later refreshes the screen.
     */
    override fun pickUpCompleted(bookingID: Long) {
        openActiveBooking(bookingID)
    }

    /**
     * Only records the completion on the view model; nothing is navigated here.
     */
    override fun dropOffCompleted() {
        setCompletedDropOff(true)
    }

    /**
     * Called each time non-null environment settings arrive. The three listed keys ask the view
     * model for current activities again; setState, fed by state() and the broadcast, is where
     * those same keys choose a tab. A null key does nothing.
     */
    private fun checkNotificationKey() {
        notificationKey?.let { key ->
            when (key) {
                "assegnazione.veicolo",
                "problemi.assegnazione",
                "pre.pickup.warning" -> {
                    viewModel.getCurrentActivities()
                }
                else -> {
                    if (intent.hasExtra("notificationId")) {}
                }
            }
        }
    }

    /**
     * Writes needToShow on the shared MenuItems enum constants, so the flags persist for every
     * later reader. Both flags come from the settings value at the moment the menu is built: if it
     * is still null, CONTACT_US and TARIFFE are hidden. An item is added only when the role
     * manager accepts its rules and needToShow is true.
     */
    private fun addMenuItems(menu: Menu) {
        MenuItems.CONTACT_US.needToShow = !viewModel.environmentSettings().value?.connections?.contactUsUrl.isNullOrEmpty()
        MenuItems.TARIFFE.needToShow = viewModel.environmentSettings().value?.visualizations?.showCost == true

        MenuItems.values().filter {
            app.roleManager.checkRule(it.rules) &&
                    it.needToShow
        }.forEach { menuItem ->
            menu.add(
                0,
                menuItem.homeMenuId,
                0,
                DrawableUtils.menuIconWithText(ContextCompat.getDrawable(baseContext, menuItem.icon)!!, getString(menuItem.title))
            )
            menu.findItem(menuItem.homeMenuId).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }

        // Logout is added last and without any condition, so every role can reach it.
        menu.add(
            0,
            HomeMenuIDs.LOGOUT.id,
            0,
            DrawableUtils.menuIconWithText(
                ContextCompat.getDrawable(baseContext, R.mipmap.icon_logout)!!,
                getString(R.string.menu_funzioni_logout)
            )
        )
        menu.findItem(HomeMenuIDs.LOGOUT.id).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
    }

    /**
     * Logs every selection through FirebaseUtils before dispatching it. Ids with no branch fall
     * through, and the method still returns true.
     */
    private fun onMenuSelected(item: MenuItem): Boolean {
        FirebaseUtils.logEvent(item.itemId, item.title.toString(), "ContextMenu")
        when (item.itemId) {
            HomeMenuIDs.LOGOUT.id -> ServerErrorReceiver.doLogOut(this)

            HomeMenuIDs.ASSISTENZA.id -> startActivity(Intent(this, AssistanceActivity::class.java)).let { true }

            HomeMenuIDs.ACCOUNT.id -> {
                val myUrl = WebViewUtils.costruisciUrlAccountWebview(this)
                val myTitle = getString(R.string.menu_funzioni_account)
                showWebView(myUrl, myTitle)
                return true
            }

            HomeMenuIDs.FAQ.id -> {
                val myUrl = WebViewUtils.costruisciUrlFaqWebview()
                val myTitle = getString(R.string.menu_funzioni_faq)
                showWebView(myUrl, myTitle)
                return true
            }

            HomeMenuIDs.TARIFFE.id -> {
                val myUrl = WebViewUtils.contruisciUrlTariffeWebview()
                val myTitle = getString(R.string.menu_funzioni_tariffe)
                showWebView(myUrl, myTitle)
                return true
            }
            MENU_NOTIFICATION_ID -> {
                val myUrl = WebViewUtils.buildUrlNotifications(this)
                val myTitle = getString(R.string.notifications_title)
                showWebView(myUrl, myTitle)
                return true
            }

            HomeMenuIDs.AGGIUNGI_AUTO.id -> {
                val myUrl = WebViewUtils.buildUrlAddCar(this)
                val myTitle = getString(R.string.menu_funzioni_aggiungi_auto)
                showWebView(myUrl, myTitle)
                return true
            }

            // Opens the configured URL with an ACTION_VIEW intent; when no URL is configured, the
            // tap does nothing.
            HomeMenuIDs.CONTACT_US.id -> {
                viewModel.environmentSettings().value?.connections?.contactUsUrl?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
        return true
    }

    /**
     * The first block handles only RESULT_OK. Charge request codes resume the matching pick-up or
     * drop-off, and motivation codes resume it with the chosen reason. Any other code refreshes
     * current activities, and KEY_ACTIVE_ACTIVITY_CODE also returns to the dashboard tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (resultCode == RESULT_OK) -> {
                when (requestCode) {
                    ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE_RENTAL_PICKUP -> {
                        viewModel.goToRentalPickUp()
                    }
                    ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE_RENTAL_DROPOFF -> {
                        viewModel.goToRentalDropOff()
                    }
                    ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE_BOOKING_DROPOFF -> {
                        viewModel.goToDropOff()
                    }
                    NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION_BOOKING_DROPOFF -> {
                        // The returning screen must put an UnpluggedReason under
                        // NOT_PLUGGED_IN_MOTIVATION. A null data intent or a missing extra makes
                        // this cast to a non-null type throw.
                        viewModel.goToDropOff(data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason)
                    }
                    NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION_RENTAL_PICKUP -> {
                        viewModel.goToRentalPickUp(data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason)
                    }
                    NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION_RENTAL_DROPOFF -> {
                        viewModel.goToRentalDropOff(data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason)
                    }

                    else -> {
                        viewModel.getCurrentActivities()
                        if (requestCode == KEY_ACTIVE_ACTIVITY_CODE) {
                            goToDashboard()
                        }
                    }
                }
            }
        }

        // Evaluated after, and independently of, the when above. An OK result for these two codes
        // therefore also passes through that when, landing in its else branch unless it equals one
        // of the codes named there.
        if (requestCode == ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                viewModel.goToDropOff()
            }
        } else if (requestCode == NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION && resultCode == RESULT_OK) {

            viewModel.goToDropOff(data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason)
        }
    }

    /**
     * Called once from initView with this activity as lifecycle owner. Every observer therefore
     * receives values only while the screen is at least started, and all of them are removed when
     * it is destroyed.
     */
    private fun subscribeUI() {

        // A null value is ignored. Otherwise both flags are copied before checkNotificationKey
        // runs.
        viewModel.environmentSettings().observe(this, Observer {
            if (it == null) return@Observer
            showNotificationsHistory = it.visualizations.showNotificationsHistory
            generalBluetoothEnabled = it.general.bluetoothEnabled
            checkNotificationKey()
        })

        // Each matching state shows its dialog and then calls doneWithSuitableState. The observer
        // itself shows a dialog for every matching value it receives.
        viewModel.suitabilityState.observe(this, Observer {
            when (it) {
                HomeViewModel.SuitabilityState.UserDisabled -> {
                    AlertDialog(
                        getString(R.string.attention_title),
                        getString(R.string.check_suitable_active_user),
                        getString(R.string.button_chiudi),
                        getString(R.string.button_chiudi),
                        showOnlyOneButton = true
                    ).show(supportFragmentManager)
                    viewModel.doneWithSuitableState()
                }

                HomeViewModel.SuitabilityState.CompleteAccount -> {
                    AlertDialog(
                        getString(R.string.attention_title),
                        getString(R.string.check_suitable_user),
                        getString(R.string.button_annulla),
                        getString(R.string.suitable_go_to_account),
                        rightButtonAction = {
                            val myUrl = WebViewUtils.costruisciUrlAccountWebview(this)
                            val myTitle = getString(R.string.menu_funzioni_account)
                            showWebView(myUrl, myTitle)
                        }
                    ).show(supportFragmentManager)
                    viewModel.doneWithSuitableState()
                }
                else -> {
                    // nothing to do
                }
            }
        })

        // update runs before checkActiveActivity, which then sets the strip's final visibility and
        // passes it on to PrenotoFragment.
        viewModel.activeState.observe(this, Observer {
            binding.activeView.update(it)
            checkActiveActivity()
        })

        // A non-null error id is shown as a dialog and then cleared through doneWithError.
        viewModel.getError().observe(this, Observer {
            it?.let { errorId ->
                Utilities.showErrorDialog(this, supportFragmentManager, errorId)
                viewModel.doneWithError()
            }
        })

        // Acts on any non-null value. LiveData redelivers its latest value to a re-attached
        // observer, so without the done call a redelivered value would open PickUpActivity again.
        viewModel.pickUpRental.observe(this, Observer {
            it?.let { args ->
                val intent = Intent(this, PickUpActivity::class.java)
                intent.putExtra("CONST_BOOKING_RENTAL_ARGS", args)
                startActivityForResult(intent, 101)
                viewModel.doneNavigatePickUp()
            }
        })

        // Handled the same way as the rental branch, using PickUpActivity.start instead of a
        // request code here, and cleared with the same doneNavigatePickUp.
        viewModel.pickUpBooking.observe(this, Observer {
            it?.let { args ->
                PickUpActivity.start(
                    this,
                    args
                )
                viewModel.doneNavigatePickUp()
            }
        })

        viewModel.chargePoints.observe(this, Observer {})

        // A null value counts as 0. Only a positive value opens NotPluggedInMotivationActivity,
        // with request code 99 and KEY_FROM set to FROM_BOOKING.
        viewModel.notPluggedActivity.observe(this, Observer {
            if ((it ?: 0) > 0) {
                val notPluggedInActivity = Intent(this, NotPluggedInMotivationActivity::class.java)
                notPluggedInActivity.putExtra(
                    "KEY_FROM",
                    "FROM_BOOKING"
                )
                startActivityForResult(
                    notPluggedInActivity,
                    99
                )
                viewModel.doneNavigateToNotPluggedAcitivity()
            }
        })

        viewModel.dropOffBooking.observe(this, Observer {
            it?.let { args ->
                val intent = Intent(this, DropOffActivity::class.java)
                intent.putExtra("CONST_BOOKING_RENTAL_ARGS", args)
                startActivityForResult(intent, 102)
                viewModel.doneNavigateDropOff()
            }
        })

        // Uses the same positive-value trigger. centerButtonAction asks the view model whether a
        // motivation is required, and rightButtonAction loads charge points.
        viewModel.chargePointsAlert.observe(this, Observer {
            if ((it ?: 0) > 0) {
                AlertDialog(
                    getString(R.string.avvio_ricarica_title),
                    getString(R.string.avvio_ricarica_message),
                    getString(R.string.checkbox_no),
                    getString(R.string.checkbox_yes),
                    centerButtonAction = { viewModel.checkIfRequiresMotivation() },
                    rightButtonAction = { viewModel.loadChargePoints() }
                ).show(supportFragmentManager)

                viewModel.doneWithChargePointAlert()
            }
        })

        // Opens ChargingSessionActivity with the arguments under COLONNINA_ARGUMENTS and request
        // code 10, then clears the event.
        viewModel.rechargeActivity.observe(this, Observer {
            it?.let { args ->
                val rechargeIntent = Intent(this, ChargingSessionActivity::class.java)
                rechargeIntent.putExtra("COLONNINA_ARGUMENTS", args)
                startActivityForResult(rechargeIntent, 10)
                viewModel.doneNavigateToRechargeActivity()
            }
        })

        // Only true shows the dialog, and its action carries on with goToDropOff.
        viewModel.errorCharging.observe(this, Observer {
            if (it == true) {
                ErrorDialog(
                    getString(R.string.error_nessuna_colonnina_trovata),
                    R.mipmap.ic_launcher,
                    { viewModel.goToDropOff() }
                ).show(supportFragmentManager)
                viewModel.doneWithErrorCharging()
            }
        })

        // Feeds the same setState as currentActivitiesBroadcast, so navigation does not depend on
        // which path delivered the snapshot. Results without data are ignored.
        viewModel.state().observe(this, Observer {
            it.data?.let { setState(it) }
        })

        // getContentIfNotHandled is evaluated first in the condition, so a result already handled
        // is skipped before its status is checked. The body then reads resultBooking.data
        // directly. A booking without a plate opens the booking tab; one with a plate ends the
        // notification redirect.
        viewModel.bookingDetailBean().observe(this, Observer { resultBooking ->
            if (resultBooking.getContentIfNotHandled() != null && resultBooking.status == Result.Status.SUCCESS) {
                resultBooking.data?.let { response ->
                    if (response.vehicle?.plate.isNullOrEmpty()) {
                        goToTabMenu(R.navigation.home_book_navigation)
                    } else {
                        openFromNotification = false
                    }
                }
            }
        })

        // Removing this owner's observers first leaves a single observer if subscribeUI runs
        // again, so each token is saved once.
        viewModel.bluetoothTokenOutput().removeObservers(this)
        viewModel.bluetoothTokenOutput().observe(this, Observer { resultBluetoothOutput ->
            if (resultBluetoothOutput.status == Result.Status.SUCCESS) {
                // The token is stored against viewModel.idBooking, which must still name the
                // booking the download was requested for.
                app.saveBluetoothToken(resultBluetoothOutput.data, viewModel.idBooking)
            }
        })

        viewModel.rentalOutput().observe(this, Observer { resultRentalOutput ->
            if (resultRentalOutput.status == Result.Status.SUCCESS) {
                // On SUCCESS the data is assumed non-null. The bean is built before
                // isOnDemandInProgress is called.
                rentalDetail = viewModel.costruisciRentalBookingBean(resultRentalOutput.data!!)
                viewModel.isOnDemandInProgress()
            }
        })

        // First step of the charging chain: a session result stores its connector code, or an
        // empty string when absent, and requests the charge-point list. An error only clears the
        // loader.
        viewModel.sessionOutput().observe(this, Observer { sessionOutput ->
            if (sessionOutput.status == Result.Status.ERROR) {
                this.loading = false
            } else if (sessionOutput.status == Result.Status.SUCCESS) {
                viewModel.connectorCodeSelected = sessionOutput.data?.connectorCode ?: ""
                viewModel.getChargePointsList()
            }
        })

        // Second step: the list result selects the charging station, clears the loader and opens
        // the active charging screen. By this point, every field that
        // goToActiveChargingSessionActivity reads has been set by the chain.
        viewModel.chargePointsListOutput().observe(this, Observer { chargingPointsListOutput ->
            if (chargingPointsListOutput.status == Result.Status.ERROR) {
                this.loading = false
            } else if (chargingPointsListOutput.status == Result.Status.SUCCESS) {
                viewModel.setChargingStationSelected(chargingPointsListOutput.data)
                this.loading = false
                goToActiveChargingSessionActivity()
            }
        })
    }

    /**
     * Packs the session id, charge-point list, connector code and selected station from the view
     * model; request code 20 matches the one used by onChargingStop.
     */
    private fun goToActiveChargingSessionActivity() {
        val chargingSessionActivityIntent = Intent(this@HomeActivity, ActiveChargingSessionActivity::class.java)
        chargingSessionActivityIntent.putExtra(
            "CHARGING_SESSION_BEAN",
            ActiveChargingSessionBean(viewModel.activeSessionId, viewModel.chargePointsList, viewModel.connectorCodeSelected, viewModel.chargingStationSelected)
        )
        startActivityForResult(chargingSessionActivityIntent, 20)
    }

    /**
     * Checks connectivity first: when offline, NoNetworkAvailableActivity opens instead and the
     * url and title are dropped.
     */
    internal fun showWebView(url: String, title: String) {
        if (Utilities.isNetworkAvailable(this)) {
            val webviewIntent = Intent(this, WebViewActivity::class.java)
            webviewIntent.putExtra("url", url)
            webviewIntent.putExtra("title", title)
            startActivity(webviewIntent)
        } else {
            startActivity(Intent(this, NoNetworkAvailableActivity::class.java))
        }
    }

    /**
     * Only an intent with the matching action and an AccountActivitiesOutput extra reaches
     * setState; an extra of another type fails the safe cast and is ignored.
     */
    private val currentActivitiesBroadcast = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            if (intent?.action == "CurrentActivitiesService.KEY_ACTION") {
                intent?.let { intent ->
                    (intent.getSerializableExtra("CurrentActivitiesService.KEY_DATA_CURRENT_ACTIVITY") as? AccountActivitiesOutput)?.let {
                        setState(it)
                    }
                }
            }
        }
    }

    /**
     * Requests a token only when a plate is assigned, the vehicle reports Bluetooth, and the
     * global switch is on. For example, plateAssigned true with a null vehicle gives
     * bluetoothEnabled false, and nothing happens. The downloaded token is saved later by the
     * bluetoothTokenOutput observer.
     */
    private val plateAssignedBroadcast = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            if (intent?.action == "PlateAssignedService.KEY_ACTION_RETURN") {
                intent?.let { intent ->
                    (intent.getSerializableExtra("PlateAssignedService.KEY_DATA_RETURN") as? BookingDetailBean)?.let { bookingDetail ->
                        if (bookingDetail.plateAssigned) {
                            val bluetoothEnabled = bookingDetail.vehicle?.bluetoothEnabled ?: false
                            if (bluetoothEnabled && generalBluetoothEnabled) {
                                viewModel.downloadBluetoothToken(bookingDetail.bookingId)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun refreshCurrentActivity() {
    }

    override fun onDeleteBooking() {
        super<INavigationDelegate>.onDeleteBooking()
    }

    private fun setState(
        accountActivitiesOutput: AccountActivitiesOutput
    ) {
        // With an activity in progress and the screen opened from a notification:
        // problemi.assegnazione goes to the dashboard and keeps the flag. pre.pickup.warning
        // clears the flag and goes to the dashboard if a rental is running; otherwise it saves
        // FreeFloating and opens the booking tab. assegnazione.veicolo clears the flag and goes to
        // the dashboard.
        if (accountActivitiesOutput.isActiveActivityInProgress) {
            if (openFromNotification) {
                if (notificationKey == "problemi.assegnazione") {
                    goToDashboard()
                } else if (notificationKey == "pre.pickup.warning") {
                    if (accountActivitiesOutput.isRentalInProgress) {
                        openFromNotification = false
                        goToDashboard()
                    } else {
                        SharedPref.saveVariable(this, "saved_car_sharing_type", CarSharingType.FreeFloating.value)
                        goToTabMenu(R.navigation.home_book_navigation)
                    }
                } else if (notificationKey == "assegnazione.veicolo") {
                    openFromNotification = false
                    goToDashboard()
                }
            } else {
                if (!viewModel.alreadyStarted) {
                }
            }
        } else {
            // With no activity in progress, each of the three keys opens the booking tab without
            // clearing the flag, so the next snapshot repeats the same choice. For example,
            // pre.pickup.warning first saves FreeFloating under saved_car_sharing_type.
            if (openFromNotification) {
                when (notificationKey) {
                    "assegnazione.veicolo" -> {
                        goToTabMenu(R.navigation.home_book_navigation)
                    }
                    "problemi.assegnazione" -> {
                        goToTabMenu(R.navigation.home_book_navigation)
                    }
                    "pre.pickup.warning" -> {
                        SharedPref.saveVariable(this, "saved_car_sharing_type", CarSharingType.FreeFloating.value)
                        goToTabMenu(R.navigation.home_book_navigation)
                    }
                }
            }
        }

        // Set after every snapshot, whichever branch ran.
        viewModel.alreadyStarted = true
    }

    fun goToDashboard() {
        goToTabMenu(R.navigation.home_dashboard_navigation)
    }

    /**
     * Selects the bottom item whose id equals the navigation resource id; ids missing from
     * settings.bottomMenuItems are ignored. Setting selectedItemId fires BottomNavigationView's
     * selection listener as a tap would.
     */
    fun goToTabMenu(navigationID: Int) {
        val bottomNavigatior = (findViewById<BottomNavigationView>(bottomNavID))
        settings.bottomMenuItems.firstOrNull {
            it.id == navigationID
        }?.let { item ->
            bottomNavigatior.selectedItemId = item.id
        }
    }

    fun setCompletedDropOff(value: Boolean) {
        viewModel.completedDropOff = value
    }

    /**
     * A null id opens nothing; the result returns under KEY_ACTIVE_ACTIVITY_CODE.
     */
    private fun openActiveBooking(bookingID: Long?) {
        bookingID?.let {
            startActivityForResult(
                Intent(this, ActiveBookingActivity::class.java).apply {
                    putExtra("KEY_BOOKING_ID", it)
                },
                KEY_ACTIVE_ACTIVITY_CODE
            )
        }
    }

    /**
     * GPS must be on and fine-location permission granted. The loader covers both the permission
     * request and the location lookup, and it is cleared on every outcome. The callback runs only
     * for a fix within range; every other path ends in an error dialog.
     */
    internal fun getUserLocation(callback: (MapPosition) -> Unit) {
        if (Utilities.isGpsEnabled(this)) {
            loading = true
            checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                {
                    // For example, latitude 45.0 with longitude 9.0 reaches the callback, while a
                    // latitude of 999.0 shows the segnale_gps_debole error instead.
                    MapKit.getMyLocation(this, "google") { myLocation ->
                        this.loading = false
                        // out-of-range coordinates mean no usable GPS fix
                        if (myLocation.latitude < 91 && myLocation.longitude < 181) {
                            callback(myLocation)
                        } else {
                            Utilities.showErrorDialog(
                                this,
                                supportFragmentManager,
                                R.string.segnale_gps_debole
                            )
                        }
                    }
                },
                {
                    this.loading = false
                    Utilities.showErrorDialog(
                        this,
                        supportFragmentManager,
                        R.string.autorizza_servizi_localizzazione
                    )
                }
            )
        } else {
            Utilities.showErrorDialog(
                this,
                supportFragmentManager,
                R.string.attiva_servizi_localizzazione
            )
        }
    }
}
