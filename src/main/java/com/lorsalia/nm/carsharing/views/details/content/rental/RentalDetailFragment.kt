/*
 * Shows one rental booking and drives its drop-off flow. onResume loads the rental by the id in
 * the fragment arguments. The observers in subscribeUI then redraw the car image, info cards and
 * pickup place, or open other screens when the view model emits an event. Each navigation observer
 * calls the matching done method after acting, so the same event is not handled twice. Screens
 * started for a result report back through onActivityResult, which maps request codes 10, 99, 101
 * and 102 to the next step.
 */
package com.lorsalia.nm.carsharing.views.details.content.rental

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.databinding.FragmentRentalDetailBinding
import com.lorsalia.nm.carsharing.databinding.LayoutDetailRentalDestinationInfoBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.details.content.DetailUIUtils
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressViewModel
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import java.util.Date
import javax.inject.Inject

/**
 * Binds FragmentRentalDetailBinding and takes all of its state from RentalInProgressViewModel; the
 * fragment itself keeps no booking data.
 */
class RentalDetailFragment :
    BaseFragment<LorsaLiaApplication, FragmentRentalDetailBinding>() {

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    /**
     * The viewModels delegate is lazy, so viewModelFactory must already be injected by inject()
     * before viewModel is first read.
     */
    override val viewModel: RentalInProgressViewModel by viewModels { viewModelFactory }

    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<FragmentRentalDetailBinding>? = null

    override fun inject() {
        // Fills viewModelFactory through the application's repository component.
        baseActivity.app.repositoryComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRentalDetailBinding =
        FragmentRentalDetailBinding.inflate(inflater, container, false)

    override fun initView() {
        setTitle(getString(R.string.booking_detail_title))
        binding.apply {
            // Drop-off does not start directly; it first goes through the GPS and permission
            // checks in getUserLocation.
            btnActionDropOff.setOnDebouncedClickListener { getUserLocation() }
            btnShowOnMap.setOnDebouncedClickListener { viewModel.showMapPosition() }
        }

    }

    /**
     * Each of the three outcomes shows its own error dialog: GPS off, permission denied, or a
     * position outside the accepted range. Only a position in range reaches
     * viewModel.dropOffRental.
     */
    private fun getUserLocation() {
        if (Utilities.isGpsEnabled(baseActivity)) {
            // Loading is turned on before the permission request and turned off again in the
            // location callback or in the denied branch.
            viewModel.setLoading(true)
            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, {
                //DONE
                MapKit.getMyLocation(requireContext(), "google") { mapPosition ->
                    viewModel.setLoading(false)
                    // Only the upper bounds are tested. A latitude of 45.4 with a longitude of 9.2
                    // goes on to drop-off, while a latitude of 91 or more, or a longitude of 181
                    // or more, shows the weak-signal error instead.
                    if (mapPosition.latitude < 91 && mapPosition.longitude < 181) {
                        viewModel.dropOffRental(mapPosition)
                    } else {
                        Utilities.showErrorDialog(
                            baseActivity, baseActivity.supportFragmentManager,
                            R.string.segnale_gps_debole
                        )
                    }
                }
            }, {
                //DENIED
                loading = false
                // Permission was refused, so the user is asked to authorise location services.
                Utilities.showErrorDialog(
                    baseActivity,
                    baseActivity.supportFragmentManager,
                    R.string.autorizza_servizi_localizzazione
                )
            })
        } else {
            // GPS is off, so no permission request is made; the user is only asked to turn
            // location services on.
            Utilities.showErrorDialog(
                baseActivity, baseActivity.supportFragmentManager,
                R.string.attiva_servizi_localizzazione
            )
        }
    }

    override fun onResume() {
        super.onResume()
        arguments?.let {
            // The key is the literal text "DetailActivity.KEY_ID". Bundle.getLong returns 0 when
            // the key is absent.
            val bookingId = it.getLong("DetailActivity.KEY_ID")
            // The rental is reloaded on every resume, so coming back from the drop-off or charging
            // screens shows fresh data.
            viewModel.loadRental(bookingId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The codes match the startActivityForResult calls below: 10 is the charging session, 99
        // the not-plugged-in motivation and 102 drop-off. A result of RESULT_OK is required in
        // every branch; other results are ignored.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.goToDropOff()
            }
        } else if (requestCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                val reason = data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION")
                // The reason the user chose is passed along with the drop-off request.
                viewModel.goToDropOff(reason as UnpluggedReason)
            }
        } else if (requestCode == 101 || requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                // A finished drop-off (request 101 or 102) closes the host activity.
                baseActivity.finish()
            }
        }
    }

    override fun subscribeUI() {
        viewModel.rental.observe(viewLifecycleOwner, Observer {
            // A null rental closes the host activity; setupUI is still called, but it does nothing
            // for null.
            if (it == null) {
                baseActivity.finish()
            }
            setupUI(it)
        })

        viewModel.mapPosition.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Stores the FreeFloating type before the switch to the booking navigation.
                SharedPref.saveVariable(
                    requireContext(),
                    "saved_car_sharing_type",
                    CarSharingType.FreeFloating.value
                )
                val parent = baseActivity
                // Only a HomeActivity host can switch tabs. For any other host nothing happens,
                // but the event is still cleared.
                if (parent is HomeActivity) {
                    parent.goToTabMenu(R.navigation.home_book_navigation)
                }
                // LiveData gives its last value to new observers, so clearing the event stops a
                // second navigation when the view is recreated.
                viewModel.doneNavigateToMap()
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) baseActivity.showProgress() else baseActivity.hideProgress()
        })

        viewModel.errorCharging.observe(viewLifecycleOwner, Observer {
            if (it) {
                val title = getString(R.string.error_nessuna_colonnina_trovata)
                // When no charging point is found, closing the dialog continues to drop-off
                // without charging.
                ErrorDialog(title, R.mipmap.ic_launcher) {
                    viewModel.goToDropOff()
                }.show(baseActivity.supportFragmentManager)
                viewModel.doneWithErrorCharging()
            }
        })

        viewModel.chargePointsAlert.observe(viewLifecycleOwner, Observer {
            if (it) {
                val title = getString(R.string.avvio_ricarica_title)
                val message = getString(R.string.avvio_ricarica_message)
                // Per the inline comments, the first callback (no) skips recharging and only
                // checks whether a reason is needed, and the second (yes) loads charge points.
                val positive = getString(R.string.checkbox_no)
                val negative = getString(R.string.checkbox_yes)
                val alert = AlertDialog(
                    title,
                    message,
                    positive,
                    negative,
                    {
                        //CANCEL RECHARGE
                        viewModel.checkIfRequiresMotivation()
                    },
                    {
                        //PROCEED
                        viewModel.loadChargePoints()
                    }
                )
                alert.show(activity?.supportFragmentManager)
                // Reset right after the dialog is shown, so the alert appears once per event.
                viewModel.doneWithChargePointAlert()
            }
        })

        viewModel.activeActivity.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Opens a new detail screen for the activity the view model reports as active.
                DetailActivity.startRentalDetail(baseActivity, it)
                viewModel.doneNavigateToActiveActivity()
            }
        })

        viewModel.dropOffRental.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val intent = Intent(context, DropOffActivity::class.java)
                intent.putExtra("CONST_BOOKING_RENTAL_ARGS", it)
                // Request 102, so a successful drop-off closes this screen in onActivityResult.
                startActivityForResult(intent, 102)
                viewModel.doneNavigateDropOff()
            }
        })

        viewModel.chargePoints.observe(viewLifecycleOwner, Observer {
        })

        viewModel.notPluggedActivity.observe(viewLifecycleOwner, Observer {
            if (it) {
                val intent = Intent(requireContext(), NotPluggedInMotivationActivity::class.java)
                intent.putExtra("KEY_FROM", "FROM_BOOKING")
                // Request 99; the chosen UnpluggedReason comes back under
                // NOT_PLUGGED_IN_MOTIVATION and is sent with goToDropOff.
                startActivityForResult(intent, 99)
                viewModel.doneNavigateToNotPluggedAcitivity()
            }
        })

        viewModel.rechargeActivity.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
                intent.putExtra("COLONNINA_ARGUMENTS", it)
                // Request 10; a successful charging session moves on to goToDropOff.
                startActivityForResult(intent, 10)
                viewModel.doneNavigateToRechargeActivity()
            }
        })

    }

    /**
     * A null rental leaves the current views as they are.
     */
    private fun setupUI(data: RentalBookingData?) {
        data?.let {
            binding.data = data
            loadCardsInfo(data)
            setupParkingLots(data)
        }
    }

    private fun loadCardsInfo(data: RentalBookingData) {
        // The rental observer can fire many times, so the cards are cleared first; otherwise each
        // update would add a duplicate set.
        binding.layoutInfoCards.removeAllViews()

        binding.carImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                DrawableUtils.resolveAttribute(
                    requireContext(),
                    R.attr.car_ff_dettaglio_on
                )
            )
        )
        // card booking da
        val research = when (data.car.rentalState) {
            // A car still in PRE_PICKUP gets the available_for label, and any other state gets
            // booking_da. The value in both cases is the remaining time from pickupDate to now.
            VehicleState.PRE_PICKUP.name -> R.string.available_for
            else -> R.string.booking_da
        }
        binding.layoutInfoCards.addView(
            DetailUIUtils.createCard(
                requireContext(),
                R.mipmap.icon_activity,
                getString(research),
                TimeUtils.calculateRemainingTime(
                    requireContext(),
                    data.car.pickupDate,
                    Date()
                )
            ).root
        )

        // card benzina rimanente
        data.vehicle?.currentStatus?.let { vehicleCurrentStatus ->

            val remainingFuel = vehicleCurrentStatus.fuelLevel
            // A spacer goes before every card after the first, which keeps the cards evenly
            // spaced.
            binding.layoutInfoCards.addView(DetailUIUtils.createSpace(requireContext()))
            binding.layoutInfoCards.addView(
                DetailUIUtils.createCard(
                    requireContext(),
                    data.vehicle.fuelIcon,
                    getString(if (data.vehicle.fuelSupply == "ELECTRICITY") R.string.autonomy else R.string.fuel),
                    if (data.vehicle.fuelSupply == "ELECTRICITY") String.format(
                        getString(R.string.electricty_time),
                        data.vehicle!!.currentStatus!!.rangeKm ?: 0L
                    ) else String.format(getString(R.string.fuel_percentage), remainingFuel),
                    cardSubTitleTextColor = data.vehicle.fuelTextColor
                ).root
            )
        }

        //card numero posti
        data.vehicle?.let {
            // The seats card is added whenever the vehicle is known, even when currentStatus is
            // missing.
            val seats = it.seatsCount
            binding.layoutInfoCards.addView(DetailUIUtils.createSpace(requireContext()))
            binding.layoutInfoCards.addView(
                DetailUIUtils.createCard(
                    requireContext(),
                    R.mipmap.icon_posti,
                    getString(R.string.seats),
                    seats.toString()
                ).root
            )
        }
    }

    private fun setupParkingLots(data: RentalBookingData) {
        // Cleared for the same reason as the info cards, since this runs on every rental update.
        binding.layoutParkingLots.removeAllViews()
        var destinationTitle: String? = null
        // Only the first geocoding result is used. A thoroughfare of "Via Roma" with a
        // subThoroughfare of "12" gives "Via Roma, 12". With no result, the address stays null.
        data.pickUpParkingLot?.referencePosition?.let { pos ->
            val address =
                MapKit.geocodePosition(requireContext(), "google", pos.lat, pos.lng)
                    .firstOrNull()
            if (address != null) {
                destinationTitle = address.thoroughfare
                if (address.subThoroughfare != null) {
                    destinationTitle += ", ${address.subThoroughfare}"
                }
            }
        }
        // Inflated without a parent and then added by hand to layoutParkingLots.
        val destinationBinding =
            LayoutDetailRentalDestinationInfoBinding.inflate(LayoutInflater.from(requireContext()))
        destinationBinding.city = data.pickUpParkingLot?.city
        destinationBinding.address = destinationTitle
        // The date shown is the car's pickupDate, the same date the remaining-time card counts
        // from.
        destinationBinding.date = data.car.pickupDate
        binding.layoutParkingLots.addView(destinationBinding.root)
    }
}
