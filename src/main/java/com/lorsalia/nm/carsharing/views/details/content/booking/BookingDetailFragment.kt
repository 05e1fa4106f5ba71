/*
 * Shows the details of one car booking and runs its modify, delete, pick-up and drop-off actions.
 * onResume asks the view model to load the booking by the id in the fragment arguments. Each
 * booking value it emits rebuilds the info cards, the parking-lot route and the buttons, branching
 * on whether a vehicle is assigned and whether a rental exists. Button taps call into the view
 * model, which replies through LiveData values for navigation, errors and dialogs; every observer
 * acts on a non-empty value and then calls the matching done method to clear it. Activity results,
 * picked by request code, either continue the drop-off flow or close the host activity.
 */
package com.lorsalia.nm.carsharing.views.details.content.booking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.components.parkinglotnav.PoiNavView
import com.lorsalia.nm.carsharing.databinding.FragmentBookingDetailBinding
import com.lorsalia.nm.carsharing.databinding.LayoutDetailBookingInfoBinding
import com.lorsalia.nm.carsharing.databinding.LayoutDetailIntermediateInfoBinding
import com.lorsalia.nm.carsharing.databinding.LayoutDetailParkingLotInfoBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.content.DetailUIUtils
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.MapPosition

import java.util.Date

import javax.inject.Inject

/**
 * The screen has three states, read from data.car: a null assignedVehicleId; an assigned vehicle
 * with a null rentalId; and a non-null rentalId. loadCardsInfo, setupParkingLots and setupButtons
 * each branch on them in that same order.
 */
class BookingDetailFragment : BaseFragment<LorsaLiaApplication, FragmentBookingDetailBinding>() {
    override var fragmentBackground = 0
    override var fragmentDecorator: IFragmentDecorator<FragmentBookingDetailBinding>? = null

    @Inject
    lateinit var viewModelFactory : NewMobilityViewModelFactory
    /**
     * Lazily created, so the factory lambda runs on first access; inject() must have filled
     * viewModelFactory by then, or the lateinit read throws.
     */
    private val bookingViewModel: BookingDetailViewModel by viewModels { viewModelFactory }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBookingDetailBinding {
        return FragmentBookingDetailBinding.inflate(inflater, container, false)
    }

    override fun inject() {
        baseActivity.app.repositoryComponent.inject(this)
    }

    override val viewModel: BookingDetailViewModel
        get() = bookingViewModel

    /**
     * Pick-up and drop-off share getUserLocation, which fetches a position and passes it to the
     * view model together with the VehicleState. Modify, delete and map only start view-model
     * work, and the fragment reacts later through the observers in subscribeUI.
     */
    override fun initView() {
        binding.btnModify.setOnDebouncedClickListener {
            viewModel.modifyBooking()
        }
        binding.btnDelete.setOnDebouncedClickListener {
            checkDelete()
        }
        binding.btnShowOnMap.setOnDebouncedClickListener {
            viewModel.showMapPosition()
        }
        binding.btnActionPickUp.setOnDebouncedClickListener {
            getUserLocation(VehicleState.PICKUP)
        }
        binding.btnActionDropOff.setOnDebouncedClickListener {
            getUserLocation(VehicleState.DROPOFF)
        }
    }

    /**
     * Loading on every resume means the details are fetched again after returning from the modify,
     * pick-up or drop-off screens.
     */
    override fun onResume() {
        super.onResume()
        val arg = arguments
        if (arg != null) {
            // Bundle.getLong returns 0L when the key is absent, so a bundle without this key still
            // loads id 0.
            val id = arg.getLong("DetailActivity.KEY_ID")
            viewModel.loadBooking(id)
        }
    }

    /**
     * Dispatches on the request codes used by the startActivityForResult calls below: 10 charging
     * session, 99 not-plugged-in reason, 102 drop-off.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A finished charging session continues the drop-off without an unplugged reason.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.goToDropOff()
            }
        } else if (requestCode == 99) {
            // The reason screen returns an UnpluggedReason extra, which is forwarded so the
            // drop-off proceeds with that reason.
            if(resultCode == Activity.RESULT_OK){
                val reason = data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason
                viewModel.goToDropOff(reason)
            }
        } else if (requestCode == 101 || requestCode == 102) {
            // A successful result for either code closes the host activity and with it this detail
            // screen.
            if (resultCode == Activity.RESULT_OK) {
                baseActivity.finish()
            }
        }
    }

    /**
     * Most of these LiveData carry one-shot events. LiveData hands its latest value to every new
     * observer, so each handler calls the view model's done method after acting. That stops the
     * same navigation or dialog from firing again when the view is recreated.
     */
    override fun subscribeUI() {
        viewModel.booking.observe(
            viewLifecycleOwner,
            { data: CarBookingData? ->
                if (data == null) {
                    // A null booking closes the screen; setupUI is still called below but does
                    // nothing for null.
                    baseActivity.finish()
                }
                setupUI(data)
            })
        viewModel.loading.observe(
            viewLifecycleOwner,
            { isLoading: Boolean ->
                if (isLoading) {
                    baseActivity.showProgress()
                } else {
                    baseActivity.hideProgress()
                }
            })
        viewModel.mapPosition.observe(
            viewLifecycleOwner,
            { mapPoint: MapPosition? ->
                if (mapPoint != null) {
                    // Opens the coordinates in an external map; clearing the position right after
                    // keeps it from reopening on re-observe.
                    Utilities.navigateToMapPosition(baseActivity, mapPoint.latitude, mapPoint.longitude)
                    viewModel.doneNavigateToMap()
                }
            })
        viewModel.error.observe(
            viewLifecycleOwner,
            { error: Int? ->
                if (error != null) {
                    // The value is a string resource id, shown in the shared error dialog.
                    Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, error)
                    viewModel.doneWithError()
                }
            })
        viewModel.pickUpBooking.observe(
            viewLifecycleOwner,
            { args: BookingRentalArguments? ->
                if (args != null) {
                    PickUpActivity.start(baseActivity, args)
                    viewModel.doneNavigatePickUp()
                }
            })
        viewModel.modifyBooking.observe(
            viewLifecycleOwner,
            { bundle: Bundle? ->
                if (bundle != null) {
                    // Bundle entries are copied one by one as serializable extras, so
                    // SearchBookingActivity receives the same keys as top-level intent extras.
                    val intent = Intent(context, SearchBookingActivity::class.java)
                    val keys = bundle.keySet()
                    for (key in keys) {
                        intent.putExtra(key, bundle.getSerializable(key))
                    }
                    startActivity(intent)
                    viewModel.doneWithModifyBooking()
                }
            })
        viewModel.bookingDelete.observe(
            viewLifecycleOwner,
            { deleted: Boolean? ->
                if (deleted == true) {
                    // The event is cleared before finishing, so the deletion toast is not shown
                    // twice.
                    Toast.makeText(requireContext(), getString(R.string.prenotazione_eliminata), Toast.LENGTH_LONG).show()
                    viewModel.doneWithBookingDelete()
                    baseActivity.finish()
                }
            })
        viewModel.errorCharging.observe(
            viewLifecycleOwner,
            { error: Boolean? ->
                if (error == true) {
                    // No charge point was found. Dismissing this dialog continues the drop-off
                    // without a reason, the same call used after a successful charging session.
                    val errorMsg = getString(R.string.error_nessuna_colonnina_trovata)
                    ErrorDialog(errorMsg, R.mipmap.ic_launcher) {
                        viewModel.goToDropOff()
                    }.show(baseActivity.supportFragmentManager)
                    viewModel.doneWithErrorCharging()
                }
            })
        viewModel.chargePointsAlert.observe(
            viewLifecycleOwner,
            { show: Boolean ->
                if (show) {
                    val title = getString(R.string.avvio_ricarica_title)
                    val message = getString(R.string.avvio_ricarica_message)
                    val messageNo = getString(R.string.checkbox_no)
                    val messageYes = getString(R.string.checkbox_yes)
                    // The two callbacks follow the order of the labels, no then yes. This matches
                    // checkDelete, where the no slot is null. Declining leads to the
                    // unplugged-reason check, and accepting loads the charge points.
                    AlertDialog(
                        title, message, messageNo, messageYes,
                        { viewModel.checkIfRequiresMotivation() },
                        { viewModel.loadChargePoints() }).show(activity?.supportFragmentManager
                    )
                    viewModel.doneWithChargePointAlert()
                }
            })
        viewModel.dropOffBooking.observe(
            viewLifecycleOwner,
            { args: BookingRentalArguments? ->
                if (args != null) {
                    // This is started from the host activity, not the fragment, with request code
                    // 102.
                    val intent = Intent(baseActivity, DropOffActivity::class.java)
                    intent.putExtra("CONST_BOOKING_RENTAL_ARGS", args)
                    baseActivity.startActivityForResult(intent, 102)
                    viewModel.doneNavigateDropOff()
                }
            })
        viewModel.chargePoints.observe(viewLifecycleOwner,{ })
        // Asks the user why the car is not plugged in; the result comes back as request code 99
        // and continues the drop-off.
        viewModel.notPluggedActivity.observe(viewLifecycleOwner,{ show: Boolean ->
            if (show) {
                val intent = Intent(requireContext(), NotPluggedInMotivationActivity::class.java)
                intent.putExtra("KEY_FROM", "FROM_BOOKING")
                startActivityForResult(intent, 99)
                viewModel.doneNavigateToNotPluggedAcitivity()
            }
        })
        viewModel.rechargeActivity.observe(viewLifecycleOwner,{ args: ColonninaArguments? ->
            if (args != null) {
                // Opens the charging session with the chosen charge point arguments; an OK result
                // under code 10 resumes the drop-off.
                val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
                intent.putExtra("COLONNINA_ARGUMENTS", args)
                startActivityForResult(intent, 10)
                viewModel.doneNavigateToRechargeActivity()
            }
        })
    }

    /**
     * Asks for confirmation first. Cancel has no callback, and only confirming calls
     * deleteBookingById. The outcome arrives through the bookingDelete observer, which shows a
     * toast and closes the screen.
     */
    private fun checkDelete() {
        val title = getString(R.string.elimina_prenotazione_title)
        val message = getString(R.string.elimina_prenotazione_message)
        val messageNo = getString(R.string.button_annulla)
        val messageYes = getString(R.string.button_conferma)
        AlertDialog(title, message, messageNo, messageYes, null, { viewModel.deleteBookingById() })
            .show(activity?.supportFragmentManager)
    }

    /**
     * Three gates run in order: the device location setting, the fine-location permission, then a
     * single position fix. Each failing gate shows its own error dialog instead of calling the
     * view model.
     */
    private fun getUserLocation(state: VehicleState) {
        if (Utilities.isGpsEnabled(baseActivity)) {
            // Loading is switched on before the permission request and switched off in the
            // location callback, once a position arrives.
            viewModel.setLoading(true)
            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                { MapKit.getMyLocation(
                    requireContext(), "google"
                ) { userPosition: MapPosition ->
                    viewModel.setLoading(false)
                    // Out-of-range coordinates mean no usable GPS fix
                    if (userPosition.latitude < 91.0 && userPosition.longitude < 181.0) {
                        // Only PICKUP and DROPOFF lead anywhere; any other state ends here with
                        // loading already cleared.
                        when (state) {
                            VehicleState.PICKUP -> {
                                viewModel.pickUpBooking(
                                    Utilities.isNetworkAvailable(requireContext()),
                                    userPosition
                                )
                            }
                            VehicleState.DROPOFF -> {
                                viewModel.dropOffBooking(
                                    Utilities.isNetworkAvailable(requireContext()),
                                    userPosition
                                )
                            }
                            else -> {}
                        }
                    } else {
                        // Reached when the fix fails the coordinate check above; no view-model
                        // call is made.
                        Utilities.showErrorDialog(
                            baseActivity,
                            baseActivity.supportFragmentManager,
                            R.string.segnale_gps_debole
                        )
                    }
                }},
                { _: List<String> ->
                    setLoading(false)
                    // The permission was denied, so the user is asked to authorise location
                    // services.
                    Utilities.showErrorDialog(
                        baseActivity,
                        baseActivity.supportFragmentManager,
                        R.string.autorizza_servizi_localizzazione
                    )
                })
        } else {
            // Location is disabled on the device, so no permission check or location request is
            // made.
            Utilities.showErrorDialog(
                baseActivity,
                baseActivity.supportFragmentManager,
                R.string.attiva_servizi_localizzazione
            )
        }
    }

    /**
     * The order matters only for clarity: each helper clears and refills its own container, so
     * re-running on every booking emission does not duplicate views.
     */
    private fun setupUI(data: CarBookingData?) {
        if (data != null) {
            binding.data = data
            loadCardsInfo(data)
            setupParkingLots(data)
            setupButtons(data)
        }
    }

    /**
     * Clearing first is required because this runs again on every booking update and onResume
     * reload; otherwise cards would pile up. The left card shows time to the start date until a
     * rental exists, then time to the end date.
     */
    private fun loadCardsInfo(data: CarBookingData) {
        binding.layoutInfoCards.removeAllViews()
        // Set first, then replaced by the vehicle type label when no vehicle is assigned yet.
        binding.txtRange.text = data.vehicle?.secondLine
        if (data.car.assignedVehicleId == null) {
            binding.txtRange.text = data.vehicleType?.label
            val title = getString(R.string.prenotation_detail_title)
            setTitle(title)
            binding.carImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    DrawableUtils.resolveAttribute(requireContext(),R.attr.car_booking_dettaglio_off)
                )
            )
            binding.layoutInfoCards.addView(
                DetailUIUtils.createCard(
                    requireContext(),
                    R.mipmap.icon_activity,
                    getString(R.string.booking_from),
                    TimeUtils.calculateRemainingTime(requireContext(), data.car.startDate, Date())
                ).root
            )
        } else if (data.car.rentalId == null) {
            val title = getString(R.string.prenotation_detail_title)
            setTitle(title)
            binding.carImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    DrawableUtils.resolveAttribute(requireContext(),R.attr.car_booking_dettaglio_on)
                )
            )
            // The start time has already passed but the car has not been picked up. For example,
            // with start 10:00 and now 10:20, the card switches to the available-from title in
            // error text colours.
            if (Date().time > data.car.startDate.time) {
                binding.layoutInfoCards.addView(
                    DetailUIUtils.createCard(
                        requireContext(),
                        R.mipmap.icon_activity,
                        getString(R.string.available_from),
                        TimeUtils.calculateRemainingTime(requireContext(), data.car.startDate, Date()),
                        R.attr.detail_card_text_color_error,
                        R.attr.detail_card_text_color_error
                    ).root
                )
            } else {
                binding.layoutInfoCards.addView(
                    DetailUIUtils.createCard(
                        requireContext(),
                        R.mipmap.icon_activity,
                        getString(R.string.booking_from),
                        TimeUtils.calculateRemainingTime(requireContext(), data.car.startDate, Date())
                    ).root
                )
            }
            loadCardsInfoRight(data)
        } else {
            val title = getString(R.string.booking_detail_title)
            setTitle(title)
            binding.carImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(),
                    DrawableUtils.resolveAttribute(requireContext(),R.attr.car_booking_dettaglio_on)
                )
            )
            // For example, with end 18:00 and now 18:30, the card reads delay-of; before 18:00 it
            // reads drop-off-between. Both variants use the red icon and error colours.
            val title1: Int = if (Date().time > data.car.endDate.time) R.string.delay_of else R.string.drop_off_between
            binding.layoutInfoCards.addView(
                DetailUIUtils.createCard(
                    requireContext(), R.mipmap.icon_activity_red, getString(title1),
                    TimeUtils.calculateRemainingTime(requireContext(), data.car.endDate, Date()), R.attr.detail_card_text_color_error, R.attr.detail_card_text_color_error
                ).root
            )
            loadCardsInfoRight(data)
        }
    }

    /**
     * Appends to the cards already added by loadCardsInfo: a spacer and fuel card when the vehicle
     * has a current status, then a spacer and seats card whenever a vehicle exists. With no
     * vehicle, only the time card remains.
     */
    private fun loadCardsInfoRight(data: CarBookingData) {
        val vehicle = data.vehicle
        if (vehicle != null) {
            val vehicleStatus = vehicle.currentStatus
            if (vehicleStatus != null) {
                val charge = vehicleStatus.fuelLevel
                binding.layoutInfoCards.addView(DetailUIUtils.createSpace(requireContext()))
                // Electric vehicles show range in km, defaulting to 0 when rangeKm is null. All
                // others show fuelLevel through the fuel-percentage format. Both use the vehicle's
                // own icon and text colour.
                if (data.vehicle.fuelSupply == "ELECTRICITY") {
                    val fuelIcon = data.vehicle.fuelIcon
                    val chargeTitle = getString(R.string.autonomy)
                    val chargeLevel = String.format(getString(R.string.electricty_time), data.vehicle.currentStatus.rangeKm ?: 0L)
                    binding.layoutInfoCards.addView(
                        DetailUIUtils.createCard(requireContext(), fuelIcon, chargeTitle, chargeLevel, cardSubTitleTextColor = data.vehicle.fuelTextColor).root
                    )
                } else {
                    val fuelIcon = data.vehicle.fuelIcon
                    val chargeTitle = getString(R.string.fuel)
                    val chargeLevel = String.format(getString(R.string.fuel_percentage), charge)
                    binding.layoutInfoCards.addView(
                        DetailUIUtils.createCard(requireContext(), fuelIcon, chargeTitle, chargeLevel,cardSubTitleTextColor = data.vehicle.fuelTextColor).root
                    )
                }
            }
        }
        // Checked separately from the status block, so seats still show when currentStatus is
        // null.
        if(vehicle != null) {
            val seats = vehicle.seatsCount
            binding.layoutInfoCards.addView(DetailUIUtils.createSpace(requireContext()))
            binding.layoutInfoCards.addView(
                DetailUIUtils.createCard(requireContext(), R.mipmap.icon_posti, getString(R.string.seats), seats.toString()).root
            )
        }
    }

    /**
     * Builds a top-to-bottom route: departure lot at the start date (START), a middle row that
     * depends on the rental state, then the destination lot at the end date (END). Every segment
     * uses the same line colour attribute, so the drawn line stays continuous.
     */
    private fun setupParkingLots(data: CarBookingData) {
        binding.layoutParkingLots.removeAllViews()
        val parkingLot: LayoutDetailParkingLotInfoBinding
        parkingLot = LayoutDetailParkingLotInfoBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        parkingLot.setParkingLot(data.departureParkingLot)
        parkingLot.setDate(data.car.startDate)
        parkingLot.setStatus(getString(R.string.pickup))
        parkingLot.layoutDirection.setType(PoiNavView.Type.START)
        parkingLot.layoutDirection.setLineColor(DrawableUtils.getColorFromAttr(requireContext(),R.attr.parking_lot_info_view_main_color))
        val view = parkingLot.root
        binding.layoutParkingLots.addView(view)

        // Without a rental, the middle row is the optional intermediate stage and is skipped when
        // there is none. With a rental, it is the ACTIVE row dated with the action's pickup date.
        if (data.car.rentalId == null) {
            val intermediateDestinationOutput = data.intermediateDestination
            if (intermediateDestinationOutput != null) {
                val intermediateDestinationInfo = LayoutDetailIntermediateInfoBinding.inflate(
                    LayoutInflater.from(
                        requireContext()
                    )
                )
                intermediateDestinationInfo.setParkingLot(intermediateDestinationOutput.name)
                intermediateDestinationInfo.setStatus(getString(R.string.stage))
                intermediateDestinationInfo.layoutDirection.setType(PoiNavView.Type.INTERMEDIATE)
                intermediateDestinationInfo.layoutDirection.setLineColor(DrawableUtils.getColorFromAttr(requireContext(),R.attr.parking_lot_info_view_main_color))
                val intermediateView = intermediateDestinationInfo.root
                binding.layoutParkingLots.addView(intermediateView)
            }
        } else {
            val rental: LayoutDetailBookingInfoBinding
            rental = LayoutDetailBookingInfoBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                )
            )
            rental.setDate(data.action?.pickupDate)
            rental.layoutDirection.setType(PoiNavView.Type.ACTIVE)
            rental.layoutDirection.setLineColor(DrawableUtils.getColorFromAttr(requireContext(),R.attr.parking_lot_info_view_main_color))
            val rentalView = rental.root
            binding.layoutParkingLots.addView(rentalView)
        }
        // The destination row is always added last, so the END marker closes the route whatever
        // the middle row holds.
        val destination: LayoutDetailParkingLotInfoBinding
        destination = LayoutDetailParkingLotInfoBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        destination.setParkingLot(data.destinationParkingLot)
        destination.setDate(data.car.endDate)
        destination.setStatus(getString(R.string.drop_off))
        destination.layoutDirection.setType(PoiNavView.Type.END)
        destination.layoutDirection.setLineColor(DrawableUtils.getColorFromAttr(requireContext(),R.attr.parking_lot_info_view_main_color))
        val viewDestination = destination.root
        binding.layoutParkingLots.addView(viewDestination)
    }

    /**
     * Mirrors the three states in loadCardsInfo. Without a vehicle, pick-up is visible but
     * disabled. With a vehicle but no rental, pick-up is enabled. With a rental, drop-off replaces
     * pick-up and delete is hidden, while modify stays visible in all three states.
     */
    private fun setupButtons(data: CarBookingData) {
        if (data.car.assignedVehicleId == null) {
            binding.btnActionDropOff.visibility = View.GONE
            binding.btnActionPickUp.visibility = View.VISIBLE
            binding.btnActionPickUp.isEnabled = false
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnModify.visibility = View.VISIBLE
        } else if (data.car.rentalId == null) {
            binding.btnActionDropOff.visibility = View.GONE
            binding.btnActionPickUp.visibility = View.VISIBLE
            binding.btnActionPickUp.isEnabled = true
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnModify.visibility = View.VISIBLE
        } else {
            binding.btnActionDropOff.visibility = View.VISIBLE
            binding.btnActionPickUp.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
            binding.btnModify.visibility = View.VISIBLE
        }
    }
}
