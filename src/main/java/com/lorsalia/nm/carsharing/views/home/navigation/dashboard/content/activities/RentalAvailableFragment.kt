/*
 * Shows the dashboard card for a free-floating rental that is ready to be picked up, and starts
 * the pickup flow from it. initView loads the rental named in the arguments and wires the two
 * buttons, and subscribeUI observes the view model's LiveData. Each observer turns an event into
 * UI or navigation, then calls the matching done method so the event is not handled again when the
 * view is observed anew. The action button runs getUserLocation, which passes the user's
 * coordinates to viewModel.pickUpRental. Results from the charging and motivation screens return
 * in onActivityResult and resume pickup through goToPickUp.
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
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardFreefloatingAvailableBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RentalAvailableFragment: BaseFragment<LorsaLiaApplication, LayoutDashboardCardFreefloatingAvailableBinding>() {

    /**
     * Request codes passed to startActivityForResult; onActivityResult matches results to the
     * screen that sent them.
     */
    companion object {
        private const val UNPLUGGED_MOTIVATION_REQUEST = 99
        private const val PICKUP_REQUEST = 101
        private const val RECHARGE_REQUEST = 10
    }

    /**
     * Set by inject(); it must be ready before viewModelLazy is first read, because the viewModels
     * factory lambda reads it.
     */
    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    /**
     * Created lazily on first access and scoped to this fragment, built with the injected factory.
     */
    private val viewModelLazy by viewModels<RentalInProgressViewModel> {
        viewModelFactory
    }

    override val viewModel: RentalInProgressViewModel
        get() = viewModelLazy

    override val fragmentBackground: Int
        get() = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutDashboardCardFreefloatingAvailableBinding {
        return LayoutDashboardCardFreefloatingAvailableBinding.inflate(inflater, container, false)
    }

    override fun inject() {
        baseActivity.app.repositoryComponent.inject(this)
    }

    override val fragmentDecorator: IFragmentDecorator<LayoutDashboardCardFreefloatingAvailableBinding>?
        get() = null

    /**
     * Bundle.getLong returns 0L for a missing key, so the let block is skipped only when there is
     * no arguments bundle at all.
     */
    override fun initView() {
        arguments?.getLong("LayoutData.ARG_ITEM_ID")?.let { rentalId ->
            viewModel.loadRental(rentalId)
        }
        // Pickup starts with a location check rather than directly in the view model.
        binding.btnAction.setOnClickListener {
            getUserLocation()
        }
        binding.btnShowOnMap.setOnDebouncedClickListener {
            viewModel.showMapPosition()
        }
    }

    /**
     * Only RESULT_OK results act; a cancelled charging or motivation screen leaves the card as it
     * is. A charging result resumes pickup with no reason, a motivation result with the chosen
     * UnpluggedReason.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RECHARGE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.goToPickUp()
            }
        } else if (requestCode == UNPLUGGED_MOTIVATION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Estrai la motivazione
                val motivation = data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason
                viewModel.goToPickUp(motivation)
            }
        }
    }

    override fun subscribeUI() {
        // Geocodes the vehicle's position on every rental emission and keeps the first match. The
        // street is the thoroughfare, plus ", " and the subThoroughfare when present: "Via Roma"
        // and "12" give "Via Roma, 12". The city is subAdminArea. Both are null when the rental,
        // position or match is missing.
        viewModel.rental.observe(viewLifecycleOwner) { rental ->
            val address = rental?.vehicle
                ?.currentStatus
                ?.position
                ?.let { position ->
                    MapKit.geocodePosition(
                        requireContext(), "google", position.latitude, position.longitude
                    ).firstOrNull()
                }
            val streetAddress =
                if (address == null)
                    null
                else {
                    var street = address.thoroughfare
                    if (!address.subThoroughfare.isNullOrEmpty()) {
                        street = "$street, ${address.subThoroughfare}"
                    }
                    street
                }
            
            val city = address?.subAdminArea
            
            binding.data = rental
            binding.city = city
            binding.address = streetAddress
            
            // --------------------------------
            // calculate time left for pickup..
            // --------------------------------

            val pickupDate =
                if (rental?.car?.rentalState == VehicleState.PRE_PICKUP.name) {
                    // In PRE_PICKUP the target time is the expiration date's millis when it is
                    // set, otherwise the value of getTimeDifferenceToPickup(0). The Calendar round
                    // trip returns the same millis unchanged.
                    val prePickupExpirationDate = rental.car.prePickupExpirationDate
                    val timeDifferenceToPickup = rental.car.getTimeDifferenceToPickup(0)

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis =
                        if (prePickupExpirationDate != null) prePickupExpirationDate.time
                        else timeDifferenceToPickup
                    calendar.timeInMillis
                } else {
                    // Outside PRE_PICKUP the booked pickup date is used, or 0L when any part of
                    // the chain is null.
                    rental?.car?.pickupDate?.time ?: 0L
                }

            // --------------------------------
            // title of the date row..
            // --------------------------------

            val title =
                if (rental?.car?.rentalState == VehicleState.PRE_PICKUP.name) R.string.available_for
                else R.string.booking_da
            // The label follows the same state test as the date: available_for in PRE_PICKUP,
            // booking_da otherwise.
            binding.txtTitleDate.text = getString(title)

            // Remaining time from now until pickupDate, formatted by TimeUtils with the final flag
            // set to true.
            binding.txtDate.text = TimeUtils.calculateRemainingTime(
                requireContext(),
                Date(pickupDate),
                Date(),
                true
            )
        }

        // When no charge point is found, closing the error dialog still continues to pickup
        // without a reason. The flag is reset right after show, not when the dialog closes.
        viewModel.errorCharging.observe(viewLifecycleOwner) { openErrorDialog ->
            if (openErrorDialog) {
                // Colonnina error dialog
                val msg = getString(R.string.error_nessuna_colonnina_trovata)
                ErrorDialog(msg, R.mipmap.ic_launcher) {
                    viewModel.goToPickUp()
                }.show(baseActivity.supportFragmentManager)
                viewModel.doneWithErrorCharging()
            }
        }

        // Saves FreeFloating as the car sharing type, then switches to the booking tab only when
        // the host is a HomeActivity. The event is cleared in either case.
        viewModel.mapPosition.observe(viewLifecycleOwner) { mapPosition ->
            if (mapPosition != null) {
                SharedPref.saveVariable(
                    requireContext(), "saved_car_sharing_type", CarSharingType.FreeFloating.value
                )
                if (baseActivity is HomeActivity)
                    (baseActivity as HomeActivity).goToTabMenu(R.navigation.home_book_navigation)
                viewModel.doneNavigateToMap()
            }
        }

        viewModel.chargePointsAlert.observe(viewLifecycleOwner) { openChargingAlert ->
            if (openChargingAlert) {
                // No
                val noTitle = getString(R.string.checkbox_no)
                // SI
                val yesTitle = getString(R.string.checkbox_yes)

                // No hands the choice to checkIfRequiresMotivation, and Yes loads charge points.
                // The dialog is shown on the activity's fragment manager.
                AlertDialog(
                    title = getString(R.string.avvio_ricarica_title),
                    message = getString(R.string.avvio_ricarica_message),
                    centerButton = noTitle,
                    rightButton = yesTitle,
                    centerButtonAction = {
                        viewModel.checkIfRequiresMotivation()
                    },
                    rightButtonAction = {
                        viewModel.loadChargePoints()
                    }
                ).show(activity?.supportFragmentManager)
                viewModel.doneWithChargePointAlert()
            }
        }

        // A null value means there is nothing to open. The event is cleared only after
        // DetailActivity starts.
        viewModel.activeActivity.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe
            DetailActivity.startRentalDetail(baseActivity, it)
            viewModel.doneNavigateToActiveActivity()
        }

        // The pickup arguments travel as a Serializable extra under CONST_BOOKING_RENTAL_ARGS,
        // with PICKUP_REQUEST as the request code.
        viewModel.pickUpRental.observe(viewLifecycleOwner) { arguments ->
            if (arguments != null) {
                val intent = Intent(context, PickUpActivity::class.java).apply {
                    putExtra("CONST_BOOKING_RENTAL_ARGS", arguments as Serializable)
                }
                startActivityForResult(intent, PICKUP_REQUEST)
                viewModel.doneNavigatePickUp()
            }
        }

        viewModel.chargePoints.observe(viewLifecycleOwner) {
        }

        // Opens the motivation screen marked FROM_BOOKING. Its RESULT_OK comes back under
        // UNPLUGGED_MOTIVATION_REQUEST.
        viewModel.notPluggedActivity.observe(viewLifecycleOwner) { openActivity ->
            if (openActivity) {
                startActivityForResult(Intent(requireContext(), NotPluggedInMotivationActivity::class.java).apply {
                    putExtra("KEY_FROM", "FROM_BOOKING")
                }, UNPLUGGED_MOTIVATION_REQUEST)
                viewModel.doneNavigateToNotPluggedAcitivity()
            }
        }

        // Opens the charging session with the charge point arguments. A RESULT_OK under
        // RECHARGE_REQUEST then resumes pickup.
        viewModel.rechargeActivity.observe(viewLifecycleOwner) { arguments ->
            if (arguments != null) {
                startActivityForResult(Intent(requireContext(), ChargingSessionActivity::class.java).apply {
                    putExtra("COLONNINA_ARGUMENTS", arguments as Serializable)
                }, RECHARGE_REQUEST)
                viewModel.doneNavigateToRechargeActivity()
            }
        }
    }

    /**
     * With GPS off, an error is shown and no permission is asked. Otherwise loading is shown until
     * the permission or location callback ends, and every path turns it off before any dialog. A
     * fix counts as valid when latitude is below 91 and longitude below 181: 45.4, 9.1 passes and
     * goes to pickUpRental, while any larger value shows the weak-signal error.
     */
    private fun getUserLocation() {
        if (Utilities.isGpsEnabled(baseActivity)) {
            setLoading(true)

            checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION, {
                // done
                MapKit.getMyLocation(requireContext(), "google") { coordinates ->
                    setLoading(false)
                    // Controllo se le coordinate sono valide
                    if (coordinates.latitude < 91 && coordinates.longitude < 181)
                        viewModel.pickUpRental(coordinates)
                    else
                        Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.segnale_gps_debole)
                }
            }, {
                // error
                setLoading(false)
                // A denied fine-location permission ends the flow with a prompt to authorise
                // location services.
                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.autorizza_servizi_localizzazione)
            })
        } else {
            // show error when gps is off.
            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.attiva_servizi_localizzazione)
        }
    }

}
