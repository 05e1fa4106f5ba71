/*
 * Shows the detail of one car booking or on-demand rental and drives the vehicle open and close
 * flow from it. BookingDetailViewModel loads the data from the fragment arguments on every resume
 * and publishes it through LiveData. The observers in subscribeUI render it with setupDettaglio
 * and loadDettaglio, and loadDettaglio then configures the buttons. An open or close tap runs
 * checkVehicleBle, then openVehicle or closeVehicle, then getUserLocation and goToNext, ending in
 * PickUpActivity or in a drop-off path that may pass through charge point and motivation screens.
 * viewModel.isUILocked is the shared guard against repeated open taps, and every end of the flow
 * releases it.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.LocationBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.fragments.INavigationDelegate
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.BookingDetailLayoutBinding
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.singleline.SingleLineComponent.InfoItem
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result
import java.util.Date

/**
 * Screen fragment hosted by the flow activity; the header and navigation interfaces supply the
 * toolbar and back behaviour overridden at the bottom.
 */
class BookingDetailFragment : BaseFlowFragment<INavigationDelegate, LorsaLiaApplication, BookingDetailLayoutBinding>(), IHeaderFragment, IFragmentNavigation {

    /**
     * The repository component injects dependencies into this view model in initView before any
     * load call uses it.
     */
    override val viewModel: BookingDetailViewModel by viewModels()
    /**
     * Copied from chargePoints.carsharingUsage in the environment settings. It decides whether an
     * electric drop-off offers or forces the charge point step.
     */
    private var carsharingUsage = false
    /**
     * Assigned only in goToNext. callDropoffActivity reads it, so a drop-off screen can be
     * launched only after goToNext has built the arguments in this fragment instance.
     */
    lateinit var args: BookingRentalArguments

    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<BookingDetailLayoutBinding>? = null

    /**
     * These defaults stand until the environment settings observer overwrites them. Note that the
     * observer maps a missing booking setting to false, not to this true default.
     */
    private var enabledBookingModificationAfterBookingStart = true
    private var distanceCheckEnabled = true
    private var generalBluetoothEnabled = true
    /**
     * Compared against "REQUIRED" and "REQUEST_REASON". Any other value, including null, takes the
     * optional path in checkRechargeOptions and checkIfRequiresMotivation.
     */
    private var pluggedInPolicy: String? = "OPTIONAL"

    /**
     * Refreshes the booking state only when the returned bean reports an assigned plate. A missing
     * or differently typed extra fails the safe cast and is ignored.
     */
    private val plateAssignedBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent?.action == "PlateAssignedService.KEY_ACTION_RETURN"){
                val serializable = intent.getSerializableExtra("PlateAssignedService.KEY_DATA_RETURN")
                (serializable as? BookingDetailBean)?.let { bean ->
                    if (bean.plateAssigned) {
                        viewModel.getState(false)
                    }
                }
            }
        }
    }

    /**
     * Forwards the current account activities pushed by the background service to the view model,
     * so the screen updates without reloading from the arguments.
     */
    private val currentActivitiesBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent?.action == "CurrentActivitiesService.KEY_ACTION") {
                val serializable =
                    intent.getSerializableExtra("CurrentActivitiesService.KEY_DATA_CURRENT_ACTIVITY")
                (serializable as? AccountActivitiesOutput)?.let { output ->
                    viewModel.updateFromBroadcast(output)
                }
            }
        }
    }

    /**
     * Selects the IFragmentNavigation implementation explicitly among the inherited ones.
     */
    override fun forceCloseOnBack(): Boolean {
        return super<IFragmentNavigation>.forceCloseOnBack()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BookingDetailLayoutBinding
        = BookingDetailLayoutBinding.inflate(inflater, container, false)

    /**
     * Injection comes first because setApp and the environment settings query run on the injected
     * view model. The settings result arrives later through the environmentSettings observer.
     */
    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
        title = ""
        setupListeners()
        viewModel.setApp(baseActivity.app)
        viewModel.getEnvironmentSettingsFromDb()
    }

    /**
     * The receivers are registered here and unregistered in onPause, so each resume pairs with
     * exactly one unregister. RECEIVER_NOT_EXPORTED limits them to broadcasts from this app.
     */
    override fun onResume() {
        super.onResume()
        ContextCompat.registerReceiver(
            baseActivity,
            currentActivitiesBroadcast,
            IntentFilter("CurrentActivitiesService.KEY_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            baseActivity,
            plateAssignedBroadcast,
            IntentFilter("PlateAssignedService.KEY_ACTION_RETURN"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The detail is reloaded on every resume, so data changed by screens opened from here
        // shows when the user comes back. Without arguments nothing is loaded.
        arguments?.let{
            viewModel.loadData(BookingDetailFragmentArgs.fromBundle(it))
        }
    }

    override fun onPause() {
        super.onPause()
        baseActivity.unregisterReceiver(currentActivitiesBroadcast)
        baseActivity.unregisterReceiver(plateAssignedBroadcast)
    }

    /**
     * Request 10 is the charging session started by goToProceduraRicaricaActivity, and request 99
     * is the motivation screen started by checkIfRequiresMotivation. Both continue to drop-off
     * only on RESULT_OK, and 99 also passes the chosen reason on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                callDropoffActivity()
            }
        } else if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            callDropoffActivity(data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason)
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // Emitted after checkCallStatusOnDb in the offline close path. A null or empty event lets
        // the close flow go on, and any other content shows the offline close error.
        viewModel.call.observe(viewLifecycleOwner) { event ->
            setLoading(false)

            if(event.isNullOrEmpty()) {
                checkVehicleBle(false)
            }else{
                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_chiusura_veicolo_offline)
            }
        }

        // Answers downloadChargePointsList. It goes to the charging session when at least one
        // point has status AVAILABLE. For example, statuses OCCUPIED, AVAILABLE and FAULTED filter
        // down to one point, so charging starts. An empty list or no available point shows the
        // dialog that falls back to drop-off.
        viewModel.chargePointsListOutput().observe(viewLifecycleOwner, Observer {
            if (it.status == Result.Status.ERROR) {
                showErrorDialog()
                viewModel.isUILocked = false
            } else if (it.status == Result.Status.SUCCESS && it.data != null) {
                if (it.data?.size!! > 0) {
                    val chargingPointsFree = it.data?.filter { chargePoint ->
                        chargePoint?.chargeBoxStatus == "AVAILABLE"
                    }
                    when {
                        chargingPointsFree?.isNotEmpty()!! -> {
                            goToProceduraRicaricaActivity()
                        }
                        else -> {
                            showErrorDialog()
                        }
                    }
                } else {
                    showErrorDialog()
                }
            }
        })

        // Caches the settings in fields that the later open, modify and drop-off steps read. An
        // action started before this emission uses the field defaults.
        viewModel.environmentSettings().observe(viewLifecycleOwner, { environmentSettingsOutput ->
            enabledBookingModificationAfterBookingStart = environmentSettingsOutput.actions?.booking?.enabledBookingModificationAfterBookingStart ?: false
            generalBluetoothEnabled = environmentSettingsOutput.general.bluetoothEnabled
            carsharingUsage = environmentSettingsOutput.chargePoints.carsharingUsage
            pluggedInPolicy = environmentSettingsOutput.actions?.dropoff?.pluggedInPolicy
            distanceCheckEnabled = environmentSettingsOutput.general.userPositionRequired
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            setLoading(it)
        })
        // The booking no longer exists, so the whole navigation closes instead of showing stale
        // data.
        viewModel.bookingNotFound.observe(viewLifecycleOwner, {
            delegate?.closeNavigation()
        })
        // Each of these four observers fills only one of the two optional parameters. This leaves
        // the other one null, which selects the booking or rental branch downstream.
        viewModel.detailResponse.observe(viewLifecycleOwner, {
            setupDettaglio(it)
        })
        viewModel.rentalDetailResponse.observe(viewLifecycleOwner, {
            setupDettaglio(rentalDetail = it)
        })
        viewModel.dataResponse.observe(viewLifecycleOwner, {
            loadDettaglio(it)
        })
        viewModel.rentalDataResponse.observe(viewLifecycleOwner, {
            loadDettaglio(rentalData = it)
        })
        // Only success is handled. It clears the Bluetooth token from the app and from storage,
        // because the booking it belonged to is gone, then lets the delegate leave the screen.
        viewModel.deleteBookingResponse.observe(viewLifecycleOwner, {
            when(it.status) {
                Result.Status.SUCCESS -> {
                    Toast.makeText(requireContext(), getString(R.string.prenotazione_eliminata), Toast.LENGTH_LONG).show()
                    baseActivity.app.bluetoothToken = null
                    Utilities.deleteBluetoothToken(requireContext())
                    delegate?.onDeleteBooking()
                }
                else -> {}
            }
        })

        // On both error and success, the open or close step continues in the direction stored in
        // viewModel.open by checkVehicleBle. Success first saves the token tied to the booking and
        // rental ids. The error branch leaves the loading state on.
        viewModel.bluetoothTokenOutput.observe(viewLifecycleOwner, Observer {
            if (it.status == Result.Status.ERROR) {
                if (viewModel.open) {
                    openVehicle()
                } else {
                    closeVehicle()
                }
            } else if (it.status == Result.Status.SUCCESS) {
                baseActivity.app.saveBluetoothToken(it.data as BluetoothTokenBeanOutput?,
                    viewModel.bookingDetail?.bookingId,
                    viewModel.rentalDetail?.rentalId)
                setLoading(false)
                if (viewModel.open) {
                    openVehicle()
                } else {
                    closeVehicle()
                }
            }
        })
    }

    private fun setupListeners() {
        // A tap while isUILocked is set does nothing, so a running open flow cannot start twice.
        // The lock is released at the end points of the flow.
        binding.apriButton.setOnDebouncedClickListener {
            when {
                viewModel.isUILocked -> {
                }
                else -> {
                    // se è offline e l'ultima operazione ble offline ha aperto il veicolo
                    if (isOffline() && viewModel.vehicleOpened()) {
                        Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_veicolo_gia_aperto_ble)
                    } else {
                        viewModel.isUILocked = true
                        checkVehicleBle()
                    }
                }
            }
        }

        // Modification is always allowed before the booking starts. Once it is in progress, the
        // environment setting decides. For an in-progress booking the start date sent is the
        // rental pickup date, so the search screen starts from the real pickup.
        binding.modificaButton.setOnDebouncedClickListener {
            val haveToGoToBooking = if(viewModel.isBookingInProgress()) enabledBookingModificationAfterBookingStart else true

            // True only for a non-blank plate. A null vehicle or a blank plate both count as not
            // assigned.
            val plateAssigned = !viewModel.bookingDetail?.vehicle?.plate.isNullOrBlank()

            if (haveToGoToBooking) {
                Intent(context, SearchBookingActivity::class.java).also { intent ->
                    intent.putExtra("EXTRA_CARPOOLING", viewModel.bookingDetail?.carBookingOutput?.carpooling)
                    intent.putExtra("EXTRA_SEATS_COUNT", viewModel.bookingDetail?.carBookingOutput?.seatsCount)
                    intent.putExtra("PICKUP", viewModel.bookingDetail?.parkingLotDeparture)
                    intent.putExtra("DROPOFF", viewModel.bookingDetail?.parkingLotDestination)
                    intent.putExtra("INTERMEDIATE", viewModel.bookingDetail?.intermediateDestination)
                    intent.putExtra("plate_assigned", plateAssigned)
                    intent.putExtra("bookingId", viewModel.bookingDetail?.bookingId)
                    if (viewModel.isBookingInProgress()) {
                        intent.putExtra("startDate", viewModel.bookingDetail?.rental?.pickupDate)
                        intent.putExtra("endDate", viewModel.bookingDetail?.endDate)
                    } else {
                        intent.putExtra("startDate", viewModel.bookingDetail?.startDate)
                        intent.putExtra("endDate", viewModel.bookingDetail?.endDate)
                    }
                    startActivity(intent)
                }
            }
        }

        // Prefers the rental vehicle's live position with the vehicle marker. Otherwise it uses
        // the destination parking lot while a booking is in progress and the departure lot before
        // that. With no position, nothing opens.
        binding.mappaButton.setOnDebouncedClickListener {
            var position: MapPosition? = null
            var markerType = "CONST_MARKER_PARKINGLOT"

            // The chain yields null when the position or its longitude is missing, and then the
            // run block falls back to the parking lot. For example, a rental with latitude but no
            // longitude shows the parking lot with the parking lot marker. markerType changes only
            // when both coordinates were read.
            viewModel.rentalDetail?.let { rental ->
                rental.vehicleDetails?.currentStatus?.position?.let {
                    rental.vehicleDetails?.currentStatus?.position?.longitude?.let { longitude ->
                        position = MapPosition(it.latitude, longitude)
                    }
                }?.let {
                    markerType = "CONST_MARKER_VEHICLE"
                }
            } ?: run {
                if (viewModel.isBookingInProgress()) {
                    viewModel.bookingDetail?.parkingLotDestination?.referencePosition?.also {
                        viewModel.bookingDetail?.parkingLotDestination?.referencePosition?.lng?.let { lng ->
                            position = MapPosition(it.lat.toDouble(), lng.toDouble())
                        }
                    }
                } else {
                    viewModel.bookingDetail?.parkingLotDeparture?.referencePosition?.also {
                        viewModel.bookingDetail?.parkingLotDeparture?.referencePosition?.lng?.let { lng ->
                            position = MapPosition(it.lat.toDouble(), lng.toDouble())
                        }
                    }
                }
            }
            position?.also {
                Intent(requireContext(), ParkingLotMapActivity::class.java).also { intent ->
                    intent.putExtra("KEY_SHOW_ON_MAP_POSITION", it)
                    intent.putExtra("KEY_MARKER_TYPE", markerType)
                    startActivity(intent)
                }
            }

        }
        // The only difference is the dialog title, shown when the vehicle is currently in a
        // garage. Both dialogs call deleteBookingById on confirmation, and the result arrives
        // through the deleteBookingResponse observer.
        binding.eliminaButton.setOnDebouncedClickListener {
            if ( viewModel.bookingDetail?.vehicle?.isGarageCurrentPosition == true) {
                AlertDialog(getString(R.string.errore_elimina_veicolo_in_garage), getString(R.string.vuoi_eliminare_prenotazione), getString(R.string.checkbox_no),
                        getString(R.string.checkbox_yes), { viewModel.deleteBookingById() })
                    .show(baseActivity.supportFragmentManager)
            } else {
                AlertDialog(getString(R.string.elimina_prenotazione), getString(R.string.vuoi_eliminare_prenotazione), getString(R.string.checkbox_no),
                        getString(R.string.checkbox_yes), { viewModel.deleteBookingById() })
                    .show(baseActivity.supportFragmentManager)
            }
        }
    }

    /**
     * Used when no charge point can be used. Its action still launches drop-off without a reason,
     * so the user can end the trip, and it releases the UI lock.
     */
    private fun showErrorDialog() {
        val errorDialog = ErrorDialog(
            getString(R.string.error_nessuna_colonnina_trovata),
            R.mipmap.ic_launcher
        ) {
            callDropoffActivity(null)
        }
        errorDialog.show(baseActivity.supportFragmentManager)

        viewModel.isUILocked = false
    }

    // region Load del dettaglio
    private fun setupDettaglio(bookingDetail: BookingDetailBean? = null, rentalDetail: OnDemandCarRentalOutput? = null) {
        var model: String? = null
        var plate: String? = null
        var name: String? = null

        bookingDetail?.let {
            model = it.model
            plate = it.plate
            name = it.name
        }
        rentalDetail?.let {
            model = it.vehicleDetails?.model
            plate = it.vehicleDetails?.plate
            name = it.vehicleDetails?.name
        }

        binding.dettaglioBookingModello.title = model
        if (plate == null) {
            plate = getString(R.string.stato_targa_non_assegnata)
        }
        if (name != null && name!!.isNotEmpty()) {
            plate = "$plate ($name)"
        }
        binding.dettaglioBookingModello.setValue(plate)
    }

    /**
     * Builds the title, merges booking or rental fields into local variables, and fills either the
     * in-progress section or the pre-pickup section. It then sets up the buttons for the same
     * data.
     */
    private fun loadDettaglio(data: BookingDetailViewModel.DataResponse? = null, rentalData: BookingDetailViewModel.RentalDataResponse? = null) {
        data?.let {
            title = getTitleFromData(it) ?: ""
        } ?: run {
            rentalData?.let {
                title = getString(R.string.noleggio_aperto_title)
            }
        }

        var startDate: Date? = null
        var endDate: Date? = null
        var pickupDate: Date? = null
        var pickupParkingLot: ParkingLotOutput? = null
        var dropoffParkingLot: ParkingLotOutput? = null
        var carburante: String? = null
        var serverTime: String? = null
        // Overwritten by whichever parameter is present: a booking uses isPickUp, and a rental is
        // always in progress. It stays true only when both are null.
        var isBookingInProgress: Boolean = true
        var bookingId: Long? = null
        var isDbData = false

        data?.let {
            startDate = it.bookingDetail?.startDate
            endDate = it.bookingDetail?.endDate
            pickupDate = it.bookingDetail?.rental?.pickupDate
            pickupParkingLot = it.bookingDetail?.parkingLotDeparture
            dropoffParkingLot = it.bookingDetail?.parkingLotDestination
            carburante = it.bookingDetail?.vehicle?.currentStatus?.fuelLevel?.toString()
            serverTime = it.serverTime
            bookingId = it.bookingDetail?.bookingId
            isBookingInProgress = it.bookingDetail?.isPickUp ?: false
            isDbData = it.fromDB
        }

        rentalData?.let {
            startDate = it.rentalDetail?.pickupDate
            pickupDate = it.rentalDetail?.pickupDate
            pickupParkingLot = it.rentalDetail?.parkingLotDeparture
            carburante = it.rentalDetail?.vehicleDetails?.currentStatus?.fuelLevel?.toString()
            serverTime = it.serverTime
            bookingId = it.rentalDetail?.rentalId
            isBookingInProgress = true
            isDbData = it.fromDB
        }
        // The spacer views are hidden for booking data and shown for rental data.
        data?.let {
            binding.space1.visibility = View.GONE
            binding.space2.visibility = View.GONE
            binding.space3.visibility = View.GONE
            binding.space4.visibility = View.GONE
            binding.space5.visibility = View.GONE
            binding.space6.visibility = View.GONE
            binding.space7.visibility = View.GONE
            binding.space8.visibility = View.GONE
            binding.space9.visibility = View.GONE
        } ?: run {
            binding.space1.visibility = View.VISIBLE
            binding.space2.visibility = View.VISIBLE
            binding.space3.visibility = View.VISIBLE
            binding.space4.visibility = View.VISIBLE
            binding.space5.visibility = View.VISIBLE
            binding.space6.visibility = View.VISIBLE
            binding.space7.visibility = View.VISIBLE
            binding.space8.visibility = View.VISIBLE
            binding.space9.visibility = View.VISIBLE
        }

        // Stored on the view model so that its later steps can use the same dates shown here.
        viewModel.startBookingDate = startDate
        viewModel.endBookingDate = endDate


        binding.postDettaglioBookingPickupArea.clear()
        // Each InfoComponent is cleared before addInfo because addInfo appends, and this method
        // runs again on every emission and resume. A missing parking lot shows a dash.
        binding.postDettaglioBookingPickupArea.addInfo(InfoItem(if (pickupParkingLot != null) pickupParkingLot!!.name else "\u2012", R.attr.infoComponentFirstInfoStyle))

        binding.dettaglioBookingPickupArea.clear()
        binding.dettaglioBookingPickupArea.addInfo(InfoItem(if (pickupParkingLot != null) pickupParkingLot!!.name else "\u2012", R.attr.infoComponentFirstInfoStyle))

        // On-demand rentals have no destination lot, so both drop-off rows are hidden instead of
        // showing a dash.
        if (rentalData === null) {
            binding.postDettaglioBookingDropoffArea.visibility = View.VISIBLE
            binding.dettaglioBookingDropoffArea.visibility = View.VISIBLE
            binding.postDettaglioBookingDropoffArea.clear()
            binding.postDettaglioBookingDropoffArea.addInfo(InfoItem(if (dropoffParkingLot != null) dropoffParkingLot!!.name else "\u2012", R.attr.infoComponentFirstInfoStyle))
            binding.dettaglioBookingDropoffArea.clear()
            binding.dettaglioBookingDropoffArea.addInfo(InfoItem(if (dropoffParkingLot != null) dropoffParkingLot!!.name else "\u2012", R.attr.infoComponentFirstInfoStyle))
        } else {
            binding.postDettaglioBookingDropoffArea.visibility = View.GONE
            binding.dettaglioBookingDropoffArea.visibility = View.GONE
        }

        // In-progress layout: elapsed time, pickup date, delivery date and fuel. The fuel level
        // becomes a percentage, for example 42 becomes "42%". A blank value hides the fuel row.
        if (isBookingInProgress) {
            binding.txtPrenotationRentalDuration.clear()
            binding.txtPrenotationPickUpDate.clear()
            binding.txtPrenotationDeliveryDate.clear()
            binding.postDettaglioBookingCarburante.clear()
            if (carburante.isNullOrBlank()) {
                binding.postDettaglioBookingCarburante.visibility = View.GONE
            } else {
                binding.postDettaglioBookingCarburante.visibility = View.VISIBLE
                carburante += "%"
            }
            pickupDate?.let {
                var durata: String? = null
                // The duration runs from the pickup date to the server time parsed with this
                // pattern. If the server time does not parse, durata stays null and the row gets a
                // null value.
                TimeUtils.stringToDate(serverTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.let { serverDate ->
                    durata = TimeUtils.getStringTimeDifference(it, serverDate)
                }
                binding.txtPrenotationRentalDuration.addInfo(InfoItem(durata, R.attr.redBigTitleTextViewStyle))
                binding.txtPrenotationPickUpDate.addInfo(InfoItem(TimeUtils.dateToString(it, "dd/MM/yyyy"), R.attr.infoComponentFirstInfoStyle))
                binding.txtPrenotationPickUpDate.addInfo(InfoItem(TimeUtils.dateToString(it, "HH:mm"), R.attr.infoComponentSecondInfoStyle))
            } ?: run {
                binding.txtPrenotationRentalDuration.addInfo(InfoItem("—", R.attr.redBigTitleTextViewStyle))
                binding.txtPrenotationPickUpDate.addInfo(InfoItem("—", R.attr.infoComponentFirstInfoStyle))

            }
            endDate?.let {

                binding.txtPrenotationDeliveryDate.addInfo(InfoItem(TimeUtils.dateToString(it, "dd/MM/yyyy"), R.attr.infoComponentFirstInfoStyle))
                binding.txtPrenotationDeliveryDate.addInfo(InfoItem(TimeUtils.dateToString(it, "HH:mm"), R.attr.infoComponentSecondInfoStyle))
            } ?: run {
                // With no end date, the delivery row is hidden for rentals and shows a dash for
                // bookings.
                rentalData?.let {
                    binding.txtPrenotationDeliveryDate.visibility = View.GONE
                } ?: kotlin.run {
                    binding.txtPrenotationDeliveryDate.addInfo(InfoItem("—", R.attr.infoComponentFirstInfoStyle))
                }
            }
            binding.postDettaglioBookingCarburante.addInfo(InfoItem(carburante, R.attr.infoComponentFirstInfoStyle))
            setButtons(true, data, rentalData)

        } else {
            // Pre-pickup layout: booked from and until dates plus fuel, with the same percentage
            // formatting as above.
            if (carburante.isNullOrBlank()) {
                binding.dettaglioBookingCarburante.visibility = View.GONE
            } else {
                carburante += "%"
            }
            binding.dettaglioBookingPrenotatoDal.clear()
            binding.dettaglioBookingPrenotatoFinoAl.clear()
            binding.dettaglioBookingCarburante.clear()
            binding.dettaglioBookingPrenotatoDal.clear()
            binding.dettaglioBookingPrenotatoDal.addInfo(InfoItem(TimeUtils.dateToString(startDate, "dd/MM/yyyy"), R.attr.infoComponentFirstInfoStyle))
            binding.dettaglioBookingPrenotatoDal.addInfo(InfoItem(TimeUtils.dateToString(startDate, "HH:mm"), R.attr.infoComponentSecondInfoStyle))
            binding.dettaglioBookingPrenotatoFinoAl.addInfo(InfoItem(TimeUtils.dateToString(endDate, "dd/MM/yyyy"), R.attr.infoComponentFirstInfoStyle))
            binding.dettaglioBookingPrenotatoFinoAl.addInfo(InfoItem(TimeUtils.dateToString(endDate, "HH:mm"), R.attr.infoComponentSecondInfoStyle))
            binding.dettaglioBookingCarburante.addInfo(InfoItem(carburante, R.attr.infoComponentFirstInfoStyle))
            setButtons(false, data, rentalData)

        }

    }


    /**
     * Copies plate, model and name from the booking into its carBookingOutput, so the state string
     * is built with them. It returns null when there is no carBookingOutput, and the caller then
     * uses an empty title.
     */
    private fun getTitleFromData(data: BookingDetailViewModel.DataResponse): String? {
        data.let {
            data.bookingDetail?.carBookingOutput?.plate = data.bookingDetail?.plate
            data.bookingDetail?.carBookingOutput?.model = data.bookingDetail?.model
            data.bookingDetail?.carBookingOutput?.name = data.bookingDetail?.name
            return data.bookingDetail?.carBookingOutput?.getBookingStateString(requireContext(), true)
        }
    }

    /**
     * The order matters: setEliminaButton runs after setApriChiudiButton and resets the delete
     * button's enabled state to the network check. The bookingInProgress flag is only logged.
     */
    private fun setButtons(bookingInProgress: Boolean, data: BookingDetailViewModel.DataResponse? = null, rentalData: BookingDetailViewModel.RentalDataResponse? = null) {
        Log.d("BookingDetailFragment", "bookingInProgress: $bookingInProgress")
        setModificaButton(rentalData != null)

        setMappaButton()

        setApriChiudiButton(data, rentalData)

        setEliminaButton()

        getMostraPercorso()

        setLayout(data, rentalData)
    }

    /**
     * Hidden for on-demand rentals. For bookings it is disabled when offline, or when the booking
     * is in progress and the setting disallows changes. For example, online, in progress and
     * disallowed gives a disabled button.
     */
    private fun setModificaButton(onDemandRental: Boolean) {
        if (!onDemandRental) {

            val verifyEnable = when(viewModel.isBookingInProgress() && !enabledBookingModificationAfterBookingStart) {
                true -> {
                    false
                }
                else -> true
            }

            binding.modificaButton.isEnabled = !isOffline() && verifyEnable
        } else {
            binding.modificaButton.visibility = View.GONE
        }
    }

    private fun setMappaButton() {
        binding.mappaButton.isEnabled = !isOffline()
    }

    private fun setEliminaButton() {
        binding.eliminaButton.isEnabled = !isOffline()
    }

    /**
     * se l'utente è in stato "prenotazione in corso" con targa non assegnata, può eliminare la prenotazione, ma non può sbloccare il veicolo
     */
    private fun setApriChiudiButton(data: BookingDetailViewModel.DataResponse?, rentalData: BookingDetailViewModel.RentalDataResponse?) {
        // Before pickup with a known plate state, the delete button is shown. After pickup, the
        // open button is swapped for close and delete is hidden. The open button is then enabled
        // only for an assigned plate.
        data?.let {
            if ((it.bookingDetail != null && !it.bookingDetail!!.isPickUp) && (it.bookingDetail?.isPlateNotAssigned == true || it.bookingDetail?.isPlateAssigned == true)) {
                binding.eliminaButton.isEnabled = true
                binding.eliminaButton.visibility = View.VISIBLE
            } else if (it.bookingDetail?.isPickUp == true) {
                binding.apriButton.visibility = View.GONE
                binding.chiudiButton.visibility = View.VISIBLE
                binding.eliminaButton.visibility = View.GONE
                binding.eliminaButton.isEnabled = false
            }
            if (binding.apriButton.visibility == View.VISIBLE) {
                binding.apriButton.isEnabled = viewModel.bookingDetail?.plateAssigned == true
            } else if (binding.chiudiButton.visibility == View.VISIBLE) {
                // Offline during an in-progress booking, a close already recorded shows an error.
                // Otherwise the last call status is checked in the database, with the answer
                // arriving through the call observer. Online, it goes straight to the close flow.
                binding.chiudiButton.setOnDebouncedClickListener {
                    // se è offline e l'ultima operazione di chiusura effettuata e' call
                    if (isOffline() && viewModel.isBookingInProgress()) {
                        if(viewModel.vehicleClosed()) {
                            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_veicolo_gia_chiuso_ble)
                        } else {
                            // lancio l'osservatore delle scritture in db per capire se lo stato del veicolo è cambiato
                            setLoading(true)
                            viewModel.checkCallStatusOnDb(baseActivity.app)
                        }
                    } else {
                        checkVehicleBle(false)
                    }
                }
            }
        } ?: run {
            // A rental is always in progress, so it gets only the close button. The offline check
            // does not need isBookingInProgress here.
            rentalData?.let {
                binding.apriButton.visibility = View.GONE
                binding.chiudiButton.visibility = View.VISIBLE
                binding.eliminaButton.visibility = View.GONE
                binding.eliminaButton.isEnabled = false
                binding.chiudiButton.setOnDebouncedClickListener {
                    // se è offline e l'ultima operazione di chiusura effettuata e' call
                    if (isOffline()) {
                        if(viewModel.vehicleClosed()) {
                            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.errore_veicolo_gia_chiuso_ble)
                        } else {
                            // lancio l'osservatore delle scritture in db per capire se lo stato del veicolo è cambiato
                            setLoading(true)
                            viewModel.checkCallStatusOnDb(baseActivity.app)
                        }
                    } else {
                        checkVehicleBle(false)
                    }
                }
            }
        }
    }
    // endregion

    private fun checkVehicleBle(open: Boolean = true) {
        // viewModel.open records the direction for the bluetoothTokenOutput observer. When the
        // vehicle uses Bluetooth and getBleTokenIfNeeded returns false, the flow continues only
        // through that observer. Without network it stops here, with an error and the lock
        // released.
        setLoading(true)

        viewModel.open = open

        if (vehicleHasBle()) {
            if (viewModel.getBleTokenIfNeeded(baseActivity)) {
                if (open) {
                    openVehicle()
                } else {
                    closeVehicle()
                }
            } else {
                setLoading(false)
                if(!Utilities.isNetworkAvailable(baseActivity)) {
                    viewModel.isUILocked = false
                    Utilities.showErrorDialog(
                            baseActivity,
                            baseActivity.supportFragmentManager,
                            R.string.copertura_assente_scarica_bt_token
                    )
                }
            }
        } else {
            if (open) {
                openVehicle()
            } else {
                closeVehicle()
            }
        }
    }

    /**
     * Opening needs an assigned plate. Without one the flow ends here and only the lock is
     * released.
     */
    private fun openVehicle() {
        if (viewModel.bookingDetail?.plateAssigned == true) {
            getUserLocation(VehicleState.PICKUP)
        } else {
            viewModel.isUILocked = false
        }
    }

    /**
     * Both the global Bluetooth setting and the vehicle's own flag must be true. Free-floating
     * reads the rental vehicle and other types read the booking vehicle, and a missing flag counts
     * as false.
     */
    private fun vehicleHasBle(): Boolean {
        var hasBle = if(viewModel.carsharingType == CarSharingType.FreeFloating) {
            (viewModel.rentalDetail?.vehicleDetails?.bluetoothEnabled ?: false)
        } else {
            (viewModel.bookingDetail?.vehicle?.bluetoothEnabled ?: false)
        }

        return (generalBluetoothEnabled && hasBle)
    }

    /**
     * Unlike openVehicle, there is no plate check before closing.
     */
    private fun closeVehicle() {
        getUserLocation(VehicleState.DROPOFF)
    }

    /**
     * The pre section shows only before pickup with a known plate state, and the post section only
     * after pickup. Rentals always show the post section.
     */
    private fun setLayout(data: BookingDetailViewModel.DataResponse?, rentalData: BookingDetailViewModel.RentalDataResponse?) {
        data?.let {
            binding.layoutActions.visibility = View.VISIBLE
            binding.layoutDettaglioPre.visibility = when{
                it.bookingDetail?.isPickUp == false && (it.bookingDetail?.isPlateNotAssigned == true || it.bookingDetail?.isPlateAssigned == true) -> { View.VISIBLE }
                else -> View.GONE
            }
            binding.layoutDettaglioPost.visibility = when {
                it.bookingDetail?.isPickUp == true -> { View.VISIBLE }
                else -> View.GONE
            }
        } ?: kotlin.run {
            rentalData?.let {
                binding.layoutActions.visibility = View.VISIBLE
                binding.layoutDettaglioPre.visibility = View.GONE
                binding.layoutDettaglioPost.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The icon and the text start the same navigation.
     */
    private fun getMostraPercorso() {
        binding.btnMostraPercorso.setOnDebouncedClickListener {
            showPercorso()
        }
        binding.txtMostraPercorso.setOnDebouncedClickListener {
            showPercorso()
        }
    }

    /**
     * Starts turn-by-turn navigation in the Google Maps app towards the vehicle's current
     * position. Free-floating reads it from the rental and other types from the booking. Nothing
     * happens unless both coordinates are present.
     */
    private fun showPercorso() {
        val latitude = if(viewModel.carsharingType == CarSharingType.FreeFloating) {
            viewModel.rentalDetail?.vehicleDetails?.currentStatus?.position?.latitude
        } else {
            viewModel.bookingDetail?.vehicle?.currentStatus?.position?.latitude
        }

        val longitude = if(viewModel.carsharingType == CarSharingType.FreeFloating) {
            viewModel.rentalDetail?.vehicleDetails?.currentStatus?.position?.longitude
        } else {
            viewModel.bookingDetail?.vehicle?.currentStatus?.position?.longitude
        }

        latitude?.let {
            longitude?.let {
                val gmmIntentUri = Uri.parse("google.navigation:q=$latitude, $longitude")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }
        }
    }

    /**
     * Builds the arguments from the location and the cached settings, then branches. Pickup opens
     * PickUpActivity through the hosting activity and unlocks the UI. Drop-off of an electric
     * vehicle goes through the recharge options, and any other fuel goes straight to drop-off.
     * Other states do nothing and leave the lock set.
     */
    fun goToNext(location: LocationBean, state: VehicleState) {
        args = viewModel.buildModaleSceltaArgs(location, state, carsharingUsage, pluggedInPolicy)
        when (args.state) {
            VehicleState.PICKUP -> {
                val intent = Intent(baseActivity, PickUpActivity::class.java)
                intent.putExtra("CONST_BOOKING_RENTAL_ARGS", args)
                baseActivity.startActivityForResult(intent, 101)
                setLoading(false)

                viewModel.isUILocked = false
            }
            VehicleState.DROPOFF -> {
                if (args.fuelSupply == "ELECTRICITY") {
                    checkRechargeOptions()
                } else {
                    callDropoffActivity(null)
                }
            }
            else -> {}
        }
    }
    /**
     * Three cases. Charge point use that is not required asks the user: no goes to the motivation
     * check, yes downloads charge points. Required use downloads charge points directly. Without
     * charge point use, drop-off starts at once.
     */
    private fun checkRechargeOptions() {
        if (carsharingUsage && pluggedInPolicy != "REQUIRED") {
            setLoading(false)

            AlertDialog(getString(R.string.avvio_ricarica_title),
                getString(R.string.avvio_ricarica_message),
                getString(R.string.checkbox_no),
                getString(R.string.checkbox_yes),
                centerButtonAction = { checkIfRequiresMotivation()},
                rightButtonAction = { viewModel.downloadChargePointsList() }
            ).show(activity?.supportFragmentManager)
        } else if (carsharingUsage && pluggedInPolicy == "REQUIRED") {
            setLoading(false)

            viewModel.downloadChargePointsList()
        } else {
            callDropoffActivity(null)
        }
    }

    /**
     * With REQUEST_REASON, the motivation screen opens, and its result comes back as request 99 in
     * onActivityResult. Every other policy goes straight to drop-off without a reason.
     */
    private fun checkIfRequiresMotivation(){
        if (pluggedInPolicy == "REQUEST_REASON"){
            Intent(requireContext(), NotPluggedInMotivationActivity::class.java).apply {
                putExtra("KEY_FROM", "FROM_BOOKING")
                startActivityForResult(this, 99)
            }
            viewModel.isUILocked = false
        } else{
            callDropoffActivity(null)
        }
    }

    /**
     * A null motivation keeps any reason already stored in args. The activity starts through the
     * hosting activity with request 102, and the loading state and lock are cleared.
     */
    private fun callDropoffActivity(motivation: UnpluggedReason? = null){
        val intent = Intent(baseActivity, DropOffActivity::class.java)
        motivation?.let{
            args.notPluggedInMotivation = it
        }
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", args)
        baseActivity.startActivityForResult(intent, 102)
        setLoading(false)

        viewModel.isUILocked = false
    }

    /**
     * With the distance check disabled, a fixed LocationBean is passed on without asking for
     * permission or GPS. Otherwise GPS must be on and fine location granted, and goToNext runs
     * from the location listener with 1000 as the update interval. Each failure ends with an
     * error, the loading state off and the lock released.
     */
    private fun getUserLocation(state: VehicleState) {
        if (!distanceCheckEnabled) {
            goToNext(LocationBean(91.0, 181.0, null), state)
        } else if (Utilities.isGpsEnabled(baseActivity)) {
            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, {
                baseActivity.app.fusedLocationHelper?.startLocationUpdates(1000, listener = { location -> goToNext(location, state) })
            }, {
                setLoading(false)
                viewModel.isUILocked = false
                Utilities.showErrorDialog(
                    baseActivity,
                    baseActivity.supportFragmentManager,
                    R.string.autorizza_servizi_localizzazione
                )
            })
        } else {
            setLoading(false)
            viewModel.isUILocked = false
            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.attiva_servizi_localizzazione)
        }
    }

    /**
     * Request 10 is handled in onActivityResult, which continues to drop-off when charging ends
     * with RESULT_OK.
     */
    private fun goToProceduraRicaricaActivity() {
        val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
            .putExtra("COLONNINA_ARGUMENTS", viewModel.createColonninaArguments())
        startActivityForResult(intent, 10)
        viewModel.isUILocked = false
    }

    /**
     * Checks the network again on every call and also stores the result in the inherited offline
     * property.
     */
    private fun isOffline(): Boolean {
        offline = !Utilities.isNetworkAvailable(requireContext())
        return offline
    }

    /**
     * Header and navigation settings for the hosting activity: back is always allowed, both
     * headers are shown and the separation view is hidden.
     */
    override fun canGoBack(): Boolean = true

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = false

    override fun showTopHeader(): Boolean = true
}
