/*
 * Shows the rental in progress on a dashboard card and drives the steps that end it: charging, a
 * not-plugged reason, then drop-off. Taps and activity results call into
 * RentalInProgressViewModel. The fragment reacts to the view model's LiveData by showing dialogs
 * or starting activities for a result. Each handled event is acknowledged through a matching done
 * call. The drop-off button first gets a location fix through getUserLocation, and only that fix
 * reaches viewModel.dropOffRental.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardFreefloatingBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import javax.inject.Inject

class RentalInProgressFragment : BaseFragment<LorsaLiaApplication, LayoutDashboardCardFreefloatingBinding>() {

    /**
     * The view model is created lazily from viewModelFactory, so inject() must have filled the
     * factory before anything touches viewModel.
     */
    override val viewModel: RentalInProgressViewModel by viewModels { viewModelFactory }
    override val fragmentDecorator: IFragmentDecorator<LayoutDashboardCardFreefloatingBinding>? = null
    override val fragmentBackground: Int = 0

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutDashboardCardFreefloatingBinding {
        return LayoutDashboardCardFreefloatingBinding.inflate(inflater, container, false)
    }

    override fun inject() {
        // Fills the @Inject viewModelFactory field from the application's repository component.
        baseActivity.app.repositoryComponent.inject(this)
    }

    override fun initView() {
        this.arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a missing id still reaches
            // loadRental as 0.
            val id = it.getLong("LayoutData.ARG_ITEM_ID")
            viewModel.loadRental(id)
        }
        binding.card.setOnClickListener {
            viewModel.goToActiveActivity()
        }
        // Tapping the action button does not end the rental directly. It first needs GPS, the
        // location permission and a usable fix.
        binding.btnAction.setOnClickListener {
            getUserLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE -> {
                when (resultCode) {
                    // Only an OK result from the charging screen continues to drop-off. Any other
                    // result code leaves the rental as it is.
                    Activity.RESULT_OK -> {
                        viewModel.goToDropOff()
                    }
                }
            }
            NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The reason the user picked on the motivation screen comes back as a
                    // serializable extra and is sent along with the drop-off request.
                    val unpluggedReason = data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason
                    viewModel.goToDropOff(unpluggedReason)
                }
            }
        }
    }

    override fun subscribeUI() {
        viewModel.rental.observe(viewLifecycleOwner, Observer { booking ->
            var address: String? = null
            booking?.pickUpParkingLot?.referencePosition?.let {
                val list = MapKit.geocodePosition(requireContext(), "google", it.lat, it.lng)
                list.firstOrNull()?.let { first ->
                    address = first.thoroughfare
                    if (first.subThoroughfare?.isNotEmpty() == true) {
                        address += ", ${first.subThoroughfare}"
                    }
                }
            }
            // The booking and the address are bound together, so the address is refreshed each
            // time the rental changes.
            binding.data = booking
            binding.address = address
        })

        viewModel.errorCharging.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Closing the no-charge-point error still moves on to drop-off without a charge.
                ErrorDialog(getString(R.string.error_nessuna_colonnina_trovata), R.mipmap.ic_launcher, { viewModel.goToDropOff() }).show(baseActivity.supportFragmentManager)
                // Acknowledged right after the dialog is shown. Every observer below uses the same
                // order: act on the event, then call its done method.
                viewModel.doneWithErrorCharging()
            }
        })
        viewModel.chargePointsAlert.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The two callbacks are passed in the same order as the no and yes labels. One
                // checks whether a not-plugged reason is needed, the other loads charge points.
                AlertDialog(getString(R.string.avvio_ricarica_title),
                        getString(R.string.avvio_ricarica_message),
                        getString(R.string.checkbox_no),
                        getString(R.string.checkbox_yes),
                        { viewModel.checkIfRequiresMotivation() },
                        { viewModel.loadChargePoints() }
                ).show(this.activity?.supportFragmentManager)
                viewModel.doneWithChargePointAlert()
            }
        })
        viewModel.activeActivity.observe(viewLifecycleOwner, Observer {
            it?.let {
                DetailActivity.startRentalDetail(baseActivity, it)
                viewModel.doneNavigateToActiveActivity()
            }
        })
        viewModel.dropOffRental.observe(viewLifecycleOwner, Observer {
            it?.let {
                val intent = Intent(context, DropOffActivity::class.java)
                intent.putExtra("CONST_BOOKING_RENTAL_ARGS", it)
                // The drop-off screen is started with request code 102, the motivation screen with
                // 99 and the charging screen with 10. The result handler above matches results
                // against the request-code constants of those activities.
                startActivityForResult(intent, 102)
                viewModel.doneNavigateDropOff()
            }
        })
        viewModel.chargePoints.observe(viewLifecycleOwner, Observer {
        })
        viewModel.notPluggedActivity.observe(viewLifecycleOwner, Observer {
            if (it) {
                val intent = Intent(requireContext(), NotPluggedInMotivationActivity::class.java)
                // Tells the motivation screen that it was opened from a booking.
                intent.putExtra("KEY_FROM", "FROM_BOOKING")
                startActivityForResult(intent, 99)
                viewModel.doneNavigateToNotPluggedAcitivity()
            }
        })
        viewModel.rechargeActivity.observe(viewLifecycleOwner, Observer {
            it?.let {
                val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
                intent.putExtra("COLONNINA_ARGUMENTS", it)
                startActivityForResult(intent, 10)
                viewModel.doneNavigateToRechargeActivity()
            }
        })
    }

    private fun getUserLocation() {
        if (!Utilities.isGpsEnabled(baseActivity)) {
            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.attiva_servizi_localizzazione)
            return
        }
        // The loading indicator stays on while the permission check and location lookup run. Both
        // the location callback and the denial callback turn it off.
        setLoading(true)
        checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, {
            MapKit.getMyLocation(requireContext(), "google", {
                setLoading(false)
                // Coordinates out of the valid range mean no usable GPS fix
                if (it.latitude < 91 && it.longitude < 181) {
                    // Only a fix that passes the range check is passed to the view model. Any
                    // other fix shows the weak-signal error.
                    viewModel.dropOffRental(it)
                } else {
                    Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.segnale_gps_debole)
                }
            })
        }, {
            // If the permission is refused, loading is cleared and the user is asked to authorise
            // location services.
            setLoading(false)
            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.autorizza_servizi_localizzazione)
        })
    }
}
