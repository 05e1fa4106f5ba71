/*
 * Shows the dashboard card for a booking in progress and turns the view model's LiveData events
 * into dialogs and screen changes. The booking id comes from the fragment arguments and is loaded
 * in initView. Each observer in subscribeUI runs its action once and then calls the matching done
 * method so the event is cleared. The action button checks location first, then asks the view
 * model to drop off the booking. The charging and not-plugged screens report back through
 * onActivityResult, which continues the drop-off.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardBookingBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import java.util.Date
import javax.inject.Inject

class BookingInProgressFragment : BaseFragment<LorsaLiaApplication,
        LayoutDashboardCardBookingBinding>() {

    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<LayoutDashboardCardBookingBinding>? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutDashboardCardBookingBinding {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the container is still passed so the root's layout params can be resolved.
        return LayoutDashboardCardBookingBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    /**
     * The delegate builds the view model lazily on first access, so viewModelFactory must already
     * be set by inject(); reading viewModel earlier fails on the uninitialized lateinit.
     */
    private val viewModelDelegate: BookingInProgressViewModel by viewModels {
        viewModelFactory
    }

    override fun inject() {
        // Fills viewModelFactory from the application's repository component.
        baseActivity.app.repositoryComponent.inject(this)
    }

    override fun initView() {
        // With no arguments nothing is loaded; with arguments but no id key, Bundle.getLong
        // returns 0 and that id is requested.
        arguments?.let {
            val bookingId = it.getLong("LayoutData.ARG_ITEM_ID")
            viewModel.loadBooking(bookingId)
        }

        binding.btnAction.setOnDebouncedClickListener { getUserLocation() }
        binding.btnShowOnMap.setOnDebouncedClickListener { viewModel.showMapPosition() }
        binding.card.setOnClickListener { viewModel.goToActiveActivity() }
    }

    override fun subscribeUI() {
        viewModel.booking.observe(viewLifecycleOwner, { data ->
            binding.data = data

            val now = Date().time

            // A missing car or end date falls back to 0, so every current time exceeds it and the
            // delay title is chosen.
            val bookingEndDate : Long = data?.car?.endDate?.time ?: 0L

            // The end instant itself still counts as on time: with an end of 10:00, now 09:30 or
            // exactly 10:00 gives drop_off_between, while 10:05 gives delay_of.
            val title =
                if (now <= bookingEndDate)
                    R.string.drop_off_between
                else
                    R.string.delay_of

            binding.txtTitleDate.text = getString(title)

        })
        viewModel.error.observe(viewLifecycleOwner, {
            if (it != null) {
                Utilities.showErrorDialog(
                    baseActivity,
                    baseActivity.supportFragmentManager,
                    it
                )

                // Clearing the error matters because LiveData redelivers its last value to a new
                // observer, so a recreated view would show the dialog again.
                viewModel.doneWithError()
            }
        })
        viewModel.mapPosition.observe(viewLifecycleOwner, {
            it?.let {
                Utilities.navigateToMapPosition(baseActivity, it.latitude, it.longitude)

                viewModel.doneNavigateToMap()
            }
        })
        viewModel.errorCharging.observe(viewLifecycleOwner, {
            if (it == true) {
                val message = getString(R.string.error_nessuna_colonnina_trovata)

                // Dismissing this dialog goes straight to drop-off without charging.
                ErrorDialog(message, R.mipmap.ic_launcher) { viewModel.goToDropOff() }
                    .show(baseActivity.supportFragmentManager)

                viewModel.doneWithErrorCharging()
            }
        })
        viewModel.chargePointsAlert.observe(viewLifecycleOwner, {
            if (it) {

                val title = getString(R.string.avvio_ricarica_title)

                val message = getString(R.string.avvio_ricarica_message)

                val messageCancel = getString(R.string.checkbox_no)

                val messageConfirm = getString(R.string.checkbox_yes)

                // The first callback, passed after the two button labels, calls
                // checkIfRequiresMotivation and the second calls loadChargePoints.
                AlertDialog(title, message, messageCancel, messageConfirm, { viewModel.checkIfRequiresMotivation() }, { viewModel.loadChargePoints() }).show(activity?.supportFragmentManager)

                viewModel.doneWithChargePointAlert()
            }
        })
        viewModel.dropOffBooking.observe(viewLifecycleOwner, {
            it?.let {
                val intent = Intent(baseActivity, DropOffActivity::class.java)
                intent.putExtra("CONST_BOOKING_RENTAL_ARGS", it)
                // The request is started on the host activity, so request code 102 comes back to
                // that activity; this fragment's onActivityResult handles only codes 10 and 99.
                baseActivity.startActivityForResult(intent, 102)

                // Reset status.
                viewModel.doneNavigateDropOff()
            }
        })
        viewModel.chargePoints.observe(viewLifecycleOwner, {
        })
        viewModel.notPluggedActivity.observe(viewLifecycleOwner, {
            if (it) {
                val intent = Intent(requireContext(), NotPluggedInMotivationActivity::class.java)
                intent.putExtra("KEY_FROM", "FROM_BOOKING")
                // Started from the fragment, so the reply arrives in onActivityResult below under
                // code 99.
                startActivityForResult(intent, 99)

                viewModel.doneNavigateToNotPluggedAcitivity()
            }
        })
        viewModel.rechargeActivity.observe(viewLifecycleOwner, {
            if (it != null) {
                val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
                intent.putExtra("COLONNINA_ARGUMENTS", it)
                // The reply for code 10 is handled in onActivityResult below.
                startActivityForResult(intent, 10)

                viewModel.doneNavigateToRechargeActivity()
            }
        })
        viewModel.activeActivity.observe(viewLifecycleOwner, {
            if (it != null) {
                DetailActivity.startBookingDetail(baseActivity, it)

                // Reset status.
                viewModel.doneNavigateToActiveActivity()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK continues. Code 10 (charging session) drops off with no reason, code 99
        // (not-plugged screen) drops off with the reason that screen returned, and any other
        // result is ignored.
        if (requestCode == 10) {
            if (Activity.RESULT_OK == resultCode) {
                viewModel.goToDropOff()
            }
        } else if (requestCode == 99) {
            if (Activity.RESULT_OK == resultCode) {
                val unpluggedReason = data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason
                viewModel.goToDropOff(unpluggedReason)
            }
        }
    }

    /**
     * Runs in three steps: location services on, fine-location permission granted, then a single
     * position fix; each failed step shows its own error dialog.
     */
    private fun getUserLocation() {

        // Location services must be on before asking for the position
        if (Utilities.isGpsEnabled(baseActivity)) {
            // The spinner stays on until the location callback or the denial callback turns it
            // off.
            setLoading(true)

            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, {
                MapKit.getMyLocation(requireContext(), "google") { position ->
                    setLoading(false)

                    // A latitude of 91 or more, or a longitude of 181 or more, is outside the
                    // geographic range and is treated as a weak GPS signal; a fix at 45.0, 9.2
                    // passes.
                    if (position.latitude < 91 && position.longitude < 181) {
                        // The first argument is true when no network is available, so the view
                        // model gets the connectivity state together with the position.
                        viewModel.dropOffBooking(
                            !Utilities.isNetworkAvailable(requireContext()),
                            position
                        )
                    } else
                        Utilities.showErrorDialog(
                            baseActivity, baseActivity.supportFragmentManager,
                            R.string.segnale_gps_debole
                        )
                }
            }, {
                // Permission denied: the spinner is cleared and the user is asked to authorize
                // location services.
                setLoading(false)

                Utilities.showErrorDialog(
                    baseActivity,
                    baseActivity.supportFragmentManager,
                    R.string.autorizza_servizi_localizzazione
                )
            })
        } else {
            Utilities.showErrorDialog(
                baseActivity,
                baseActivity.supportFragmentManager,
                R.string.attiva_servizi_localizzazione
            )
        }
    }

    /**
     * Gives the base class the delegated instance; the first read creates it through
     * viewModelFactory.
     */
    override val viewModel: BookingInProgressViewModel
        get() = viewModelDelegate
}
