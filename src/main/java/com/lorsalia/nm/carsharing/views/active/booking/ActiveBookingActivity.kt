/*
 * Hosts the navigation screens for one active booking or rental. The companion starters put an id
 * into the launch intent, and initView copies the intent extras into ActiveBookingViewModel and
 * installs a NavHostFragment. On each onStart, the graph's start destination and default arguments
 * are rebuilt from those view model values. The toolbar's back state follows the current
 * fragment's canGoBack. Results coming back from the pickup and drop-off activities are passed on
 * to this activity's caller as RESULT_OK.
 */
package com.lorsalia.nm.carsharing.views.active.booking

import android.content.Intent
import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.fragments.INavigationDelegate
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView
import com.lorsalia.nm.carsharing.databinding.ActivityActiveBookingBinding
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class ActiveBookingActivity : BaseActivity<LorsaLiaApplication, ActivityActiveBookingBinding>(), INavigationDelegate {
    companion object {
        const val KEY_BOOKING_ID = "KEY_BOOKING_ID"
        const val KEY_BOOKING_RENTAL_ID = "KEY_BOOKING_RENTAL_ID"
        const val KEY_RENTAL_ID = "KEY_RENTAL_ID"
        const val KEY_FROM_OFFLINE = "KEY_FROM_OFFLINE"

        /**
         * Sets only KEY_BOOKING_ID, so the rental ids stay null and only the bookingID argument
         * reaches the graph; the caller gets the result under
         * HomeActivity.KEY_ACTIVE_ACTIVITY_CODE.
         */
        fun startBooking(activity: BaseActivity<*, *>, bookingID: Long) {
            val intent = Intent(activity, ActiveBookingActivity::class.java)
            intent.putExtra(KEY_BOOKING_ID, bookingID)
            activity.startActivityForResult(intent, HomeActivity.KEY_ACTIVE_ACTIVITY_CODE)
        }

        /**
         * Same as startBooking, but sets only KEY_RENTAL_ID.
         */
        fun startRental(activity: BaseActivity<*, *>, rentalID: Long) {
            val intent = Intent(activity, ActiveBookingActivity::class.java)
            intent.putExtra(KEY_RENTAL_ID, rentalID)
            activity.startActivityForResult(intent, HomeActivity.KEY_ACTIVE_ACTIVITY_CODE)
        }
    }

    override var fragmentDecorator: IActivityDecorator<ActivityActiveBookingBinding>? = null

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun createViewBinding(): ActivityActiveBookingBinding {
        return ActivityActiveBookingBinding.inflate(layoutInflater)
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override var navigationHostFragmentID: Int? = 0

    private val viewModel: ActiveBookingViewModel by viewModels()

    /**
     * A single instance is kept so that createFragmentLifecycle can unregister it before
     * registering again.
     */
    private val fragmentLifeCycleCallback = FragmentLifeCycleCallback()

    override fun initView() {
        app.repositoryComponent.inject(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)

        // Each extra is copied only when it is present, so absent ids stay null. The 0L defaults
        // are never used because hasExtra is checked first, and fromOffline falls back to its
        // current value, which starts as false.
        intent?.run {
            if (hasExtra(KEY_BOOKING_ID)){
                viewModel.bookingId = intent.getLongExtra(KEY_BOOKING_ID, 0L)
            }
            if (hasExtra(KEY_BOOKING_RENTAL_ID)) {
                viewModel.bookingRentalId = intent.getLongExtra(KEY_BOOKING_RENTAL_ID, 0L)
            }
            if (hasExtra(KEY_RENTAL_ID)) {
                viewModel.rentalId = intent.getLongExtra(KEY_RENTAL_ID, 0L)
            }
            if (hasExtra(KEY_FROM_OFFLINE)) {
                viewModel.fromOffline = intent.getBooleanExtra(KEY_FROM_OFFLINE, viewModel.fromOffline)
            }
        }

        // The graph is only customised later, in onStart, once the fragment transaction has been
        // committed.
        navHostFragment = NavHostFragment.create(R.navigation.home_bookinglist_navigation)
        supportFragmentManager.beginTransaction()
                .replace(R.id.navHostFragment, navHostFragment!!)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        binding.toolbar.update(this, null, true, true, false, !viewModel.fromOffline)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the graph arguments and the fragment callback are applied
        // again each time the activity becomes visible.
        createFragmentLifecycle()
    }

    /**
     * When the home activity has not been started, the splash activity is launched before this one
     * finishes.
     */
    override fun closeNavigation() {
        if (app.isHomeActivityStarted.not()) {
            startActivity(android.content.Intent(this, SplashActivity::class.java))
        }
        finish()
    }

    /**
     * Returns RESULT_OK with no data, unlike the pickup and drop-off results, which carry
     * KEY_FROM_PICK_UP.
     */
    override fun onDeleteBooking() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Only records the result and does not finish, so the booking id reaches the caller when this
     * activity later closes.
     */
    override fun pickUpCompleted(bookingID: Long) {
        val intent = Intent()
        intent.putExtra("KEY_PICK_UP_BOOKING_ID", bookingID)
        intent.putExtra("KEY_FROM_PICK_UP", true)
        setResult(RESULT_OK, intent)
    }

    override fun dropOffCompleted() {
        val intent = Intent()
        intent.putExtra("KEY_FROM_PICK_UP", false)
        setResult(RESULT_OK, intent)
    }

    override fun onFragmentChanged() {
        super.onFragmentChanged()
        // This first update enables back for every fragment; for IFragmentNavigation fragments the
        // next call replaces that value with canGoBack().
        binding.toolbar.update(this, navHostFragment, true, true, false, !viewModel.fromOffline)
        if (currentFragment is IFragmentNavigation) {
            binding.toolbar.update(this, navHostFragment, (currentFragment!! as IFragmentNavigation).canGoBack(), true, false, !viewModel.fromOffline)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 101 and 102 are the pickup and drop-off flows
        if ((requestCode == PickUpActivity.KEY_REQUEST_CODE || requestCode == DropOffActivity.KEY_REQUEST_CODE) && resultCode == RESULT_OK) {
            // Expects every RESULT_OK from either flow to carry the CONST_BOOKING_RENTAL_ARGS
            // extra, because the cast is non-null.
            val args = data?.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
            // PICKUP records the booking id and stays open, DROPOFF records the result and closes,
            // and any other state falls through to navigateBack.
            when (args.vehicleState) {
                VehicleState.PICKUP -> {
                    pickUpCompleted(args.bookingId!!)
                    return
                }
                VehicleState.DROPOFF -> {
                    dropOffCompleted()
                    closeNavigation()
                    return
                }
                else -> {}
            }
            navigateBack()
        }
    }

    override fun onBackPressed() {
        // Back is consumed silently unless the current fragment implements IFragmentNavigation and
        // its canGoBack() returns true.
        if (currentFragment is IFragmentNavigation && (currentFragment!! as IFragmentNavigation).canGoBack()) {
            super.onBackPressed()
        }
    }

    private fun createFragmentLifecycle() {
        // Unregistering first keeps repeated onStart calls to a single registration, and the true
        // flag also observes nested child fragments.
        navHostFragment?.childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentLifeCycleCallback)
        navHostFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(fragmentLifeCycleCallback, true)
        navHostFragment?.navController?.run {
            (graph)?.run {
                setStartDestination(R.id.bookingDetailFragment)

                // Each id becomes an argument default only when it is non-null; for example,
                // startRental with 42 adds only rentalID = 42.
                viewModel.bookingId?.run {
                    addArgument("bookingID", NavArgument.Builder().setDefaultValue(this).build())
                }

                viewModel.bookingRentalId?.run {
                    addArgument("bookingRentalID", NavArgument.Builder().setDefaultValue(this).build())
                }

                viewModel.rentalId?.run {
                    addArgument("rentalID", NavArgument.Builder().setDefaultValue(this).build())
                }

                // Assigning the modified graph back makes the controller use the new start
                // destination and argument defaults.
                navHostFragment?.navController?.graph = this
            }
        }

        // Requires the nav host to already hold at least one child fragment, and takes the first
        // one as the current fragment before refreshing the toolbar.
        currentFragment = (navHostFragment?.childFragmentManager?.fragments?.get(0)!! as BaseFragment<LorsaLiaApplication, *>)
        onFragmentChanged()
    }
}
