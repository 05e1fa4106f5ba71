/*
 * Shows one free-floating vehicle in a bottom sheet and moves its rental through pre-pickup,
 * pickup and drop-off. On resume it loads the vehicle by id from the arguments, and the observers
 * in subscribeUI render the address, the info cards and the button set for the rental state. Each
 * action button goes through getUserLocation, which resolves a position or an out-of-range
 * fallback, and then goToNext. Pre-pickup is requested through the view model, while pickup and
 * drop-off start activities for result using rentalArgs, which the view model builds and this
 * fragment then changes. Electric drop-offs may first pass through a charge-point lookup, a
 * charging session or a motivation screen, and onActivityResult sends those results back into
 * doDropoff.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.databinding.FreefloatingBottomSheetBinding
import com.lorsalia.nm.carsharing.databinding.LayoutCardDetailInfoItemBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.services.CurrentActivitiesService
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import com.lorsalia.nm.carsharing.utils.launchPeriodicAsync
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.content.DetailUIUtils.createCard
import com.lorsalia.nm.carsharing.views.details.content.DetailUIUtils.createSpace
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.IOnDemandActionListener
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel.VehicleRental
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

/**
 * The listener is nullable, and every close and onPrePickUp call below is skipped when it is null,
 * so the sheet then cannot dismiss itself.
 */
class FreeFloatingFragment(private val onDemandActionListener: IOnDemandActionListener? = null) : BaseFragment<LorsaLiaApplication, FreefloatingBottomSheetBinding>() {

    override var fragmentDecorator: IFragmentDecorator<FreefloatingBottomSheetBinding>? = null

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    /**
     * Built lazily by the injected factory, so inject() must have filled viewModelFactory before
     * viewModel is first read.
     */
    override val viewModel: FreeFloatingViewModel by viewModels {
        viewModelFactory
    }

    override var fragmentBackground: Int = 0

    /**
     * Handle to the one-second countdown. setupTimer cancels the previous job before starting a
     * new one, so only one job updates the duration card at a time.
     */
    private var rentalJob: Deferred<Unit>? = null
    /**
     * Binding of the duration card. It stays null while the rental is CLOSED, and the timer then
     * has nothing to update.
     */
    private var rentalDuration: LayoutCardDetailInfoItemBinding? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FreefloatingBottomSheetBinding =
        FreefloatingBottomSheetBinding.inflate(inflater, container, false)

    override fun inject() = baseActivity.app
        .repositoryComponent
        .inject(this)

    override fun initView() {
        // Precondition: both argument keys must be present with the right types, because a missing
        // value is null and the cast to a non-null type throws.
        viewModel.vehicleBluetooth = arguments?.get("CONST_VEHICLE_BLUETOOTH") as Boolean
        viewModel.chargingState = arguments?.get("CONST_VEHICLE_CHARGING_STATE") as String
        setButtonsListener()
    }

    /**
     * Returns false after asking the listener to close the sheet.
     */
    override fun onBackPressed(): Boolean {
        onDemandActionListener?.close()
        return false
    }

    /**
     * Results are handled only when the host is HomeActivity and the result is RESULT_OK. Any
     * other result code or request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (baseActivity is HomeActivity) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    when (requestCode) {
                        // A finished charging session leads straight to drop-off with no unplugged
                        // reason.
                        ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE -> {
                            doDropoff()
                        }

                        NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION -> {
                            // The motivation screen returns an UnpluggedReason, which doDropoff
                            // stores in rentalArgs. A missing extra makes the cast throw.
                            doDropoff(data?.getSerializableExtra("NOT_PLUGGED_IN_MOTIVATION") as UnpluggedReason)
                        }

                        PickUpActivity.KEY_REQUEST_CODE -> {
                            // A positive id means a rental was created, so the activities service
                            // is started. A null intent or a missing extra gives 0, and no service
                            // is started.
                            if ((data?.getLongExtra("KEY_PICK_UP_ONDEMAND_ID", 0) ?: 0) > 0) {
                                val intent = Intent(requireContext(), CurrentActivitiesService::class.java)
                                requireContext().startService(intent)
                            }

                            onDemandActionListener?.close()
                            onDemandActionListener?.onPrePickUp()
                        }

                        // After drop-off the sheet closes, the host returns to the dashboard and
                        // is told the drop-off is complete.
                        DropOffActivity.KEY_REQUEST_CODE -> {
                            onDemandActionListener?.close()
                            onDemandActionListener?.onPrePickUp()
                            (baseActivity as HomeActivity).goToDashboard()
                            (baseActivity as HomeActivity).setCompletedDropOff(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads on every resume, so the state is refreshed after returning from the pickup, drop-off
     * or charging screens. A missing id reads as 0.
     */
    override fun onResume() {
        super.onResume()
        arguments?.let { bundle ->
            viewModel.loadData(bundle.getLong("idVehicleSelected"))
        }
        onDemandActionListener?.onPrePickUp()
    }

    override fun subscribeUI() {
        viewModel.loading().observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }


        viewModel.vehicleRental.observe(viewLifecycleOwner) { data ->
            setupUI(data)
        }

        // The event is consumed only once, so the observer firing again later cannot open the
        // charging screen twice. The charging session starts only when at least one charge box
        // reports AVAILABLE. An error, an empty list or no available box shows showErrorDialog
        // instead.
        viewModel.chargePointsListOutput().observe(viewLifecycleOwner) { data ->
            val event = data.getContentIfNotHandled()

            if (event != null) {
                if (data.status == Result.Status.ERROR) {
                    showErrorDialog()
                } else if (data.status == Result.Status.SUCCESS && data.data != null) {
                    if ((data.data?.size ?: 0) > 0) {

                        val availableColonnine = data.data?.filter { colonnina -> colonnina.chargeBoxStatus == "AVAILABLE" }
                        if ((availableColonnine?.isNotEmpty() == true)) {
                            goToProceduraRicaricaActivity()
                        } else {
                            showErrorDialog()
                        }
                    } else {
                        showErrorDialog()
                    }
                }
            }
        }

        // After a successful pre-pickup the local status becomes PRE_PICKUP. A bluetooth token is
        // requested only when both bluetooth flags are exactly true. The vehicle is then reloaded
        // so that setView switches to the pre-pickup buttons.
        viewModel.prePickupOutput().observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    viewModel.statusRental = VehicleState.PRE_PICKUP.toString()

                    if (viewModel.vehicleBluetooth == true && viewModel.generalBluetoothEnabled == true) {
                        viewModel.getBluetoothToken()
                    }

                    arguments?.let { bundle ->
                        viewModel.loadData(bundle.getLong("idVehicleSelected"))
                    }

                    onDemandActionListener?.onPrePickUp()
                }

                Result.Status.ERROR -> {
                    setLoading(false)
                    onDemandActionListener?.close()
                    // Assumes the error carries both a code and a message, because of the non-null
                    // assertions. For NOT_PLUGGED_IN, dismissing the dialog finishes the host
                    // activity.
                    viewModel.getErrorString(it.code!!, it.message!!, requireContext()).observe(viewLifecycleOwner) { message ->
                        val errorMessage = if (message.isNullOrEmpty()) {
                            getString(R.string.generic_error)
                        } else {
                            message
                        }
                        if (it.code == "NOT_PLUGGED_IN") {
                            ErrorDialog(errorMessage, R.mipmap.ic_launcher) { baseActivity.finish() }.show(childFragmentManager)
                        } else {
                            ErrorDialog(errorMessage, R.mipmap.ic_launcher).show(childFragmentManager)
                        }
                    }
                }

                else -> {}
            }
        }

        // Once the rental is deleted, the bluetooth token is cleared both from the application and
        // from stored data, and then the sheet closes.
        viewModel.deleteRentalResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    baseActivity.app.setBluetoothToken(null)
                    Utilities.deleteBluetoothToken(requireContext())
                    onDemandActionListener?.close()
                    onDemandActionListener?.onPrePickUp()
                }

                Result.Status.ERROR -> {
                    setLoading(false)
                }

                else -> {}
            }
        }

        // The token is stored together with the current rental id so that it can be matched to
        // this rental.
        viewModel.getBluetoothTokenOutput().observe(viewLifecycleOwner) { bluetoothToken ->
            when (bluetoothToken.status) {
                Result.Status.SUCCESS -> {
                    baseActivity.app.saveBluetoothToken(bluetoothToken.data, null, viewModel.getRentalID())
                }

                Result.Status.ERROR -> {
                    setLoading(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Geocodes the vehicle position and uses the first result. Street and number are joined as
     * "street, number", for example "Via Roma, 12", with the sub-admin area as the city. A null
     * vehicle rental leaves the UI unchanged.
     */
    private fun setupUI(data: VehicleRental?) {
        data?.let { dataOutput ->

            val location = dataOutput.vehicle?.currentStatus?.position?.let { position ->
                MapKit.geocodePosition(
                    requireContext(),
                    "google", position.latitude, position.longitude
                )
            }

            val address = location?.firstOrNull()?.let { address ->
                var thoroughfare = address.thoroughfare
                if (address.subThoroughfare != null) {
                    thoroughfare += ", ${address.subThoroughfare}"
                }
                val city = address.subAdminArea
                Pair(thoroughfare, city)
            }
            // set cars data
            binding.address = address?.first
            binding.city = address?.second
            binding.vehicle = dataOutput.vehicle
            loadCardsInfo(dataOutput)
            setView(VehicleState.getVehicleStateFromString(dataOutput.rental?.rentalState))
        }
    }

    /**
     * Every 1000 ms on the main thread, this recomputes a reference time and writes it to the
     * duration card. During PRE_PICKUP the reference is the pre-pickup expiration date, or failing
     * that the rental's time difference for expiredTreshold. Otherwise it is pickupDate, and 0
     * when that is missing. Going through the Calendar hands back the same milliseconds. The job
     * is cancelled only here.
     */
    private fun setupTimer(data: VehicleRental) {
        rentalJob?.cancel()
        rentalJob = CoroutineScope(Dispatchers.Main).launchPeriodicAsync(1000) {
            val timeInMilliseconds =
                if (data.rental?.rentalState == VehicleState.PRE_PICKUP.name) {
                    val calendar = Calendar.getInstance()
                    val time = data.rental?.prePickupExpirationDate?.time ?: (data.rental?.getTimeDifferenceToPickup(viewModel.expiredTreshold) ?: 0)
                    calendar.setTimeInMillis(time)
                    calendar.timeInMillis
                } else {
                    data.rental?.pickupDate?.time ?: 0
                }

            rentalDuration?.let {
                // The trailing true flag makes this call differ from the one that sets the card's
                // first value in loadCardsInfo.
                it.value = TimeUtils.calculateRemainingTime(requireContext(), Date(timeInMilliseconds), Date(), true)
            }
            //refresh layout
            rentalDuration?.invalidateAll()
        }
    }

    /**
     * Clears and rebuilds all cards, so repeated loadData calls do not stack duplicate cards. The
     * duration card appears only while the rental is not CLOSED. Its first value counts from
     * dropoffDate until the timer's first tick replaces it.
     */
    private fun loadCardsInfo(data: VehicleRental) {
        binding.layoutInfoCards.removeAllViews()
        binding.carImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableUtils.resolveAttribute(requireContext(), R.attr.car_ff_noleggio_on)))
        //-------------------------------------------------------------------------------------------------------
//        WITH RENTAL OPEN
//        -------------------------------------------------------------------------------------------------------
        if (VehicleState.getVehicleStateFromString(data.rental?.rentalState) != VehicleState.CLOSED) {
            //DURATION
            val durationText =
                requireContext().getString(
                    if (data.rental?.rentalState == VehicleState.PRE_PICKUP.name) R.string.available_for else R.string.booking_da
                )

            // Assigned before setupTimer runs, because the timer writes through this field.
            rentalDuration =
                createCard(
                    requireContext(),
                    R.mipmap.icon_activity,
                    durationText,
                    TimeUtils.calculateRemainingTime(requireContext(), data.rental?.dropoffDate, Date()),
                    R.attr.detail_card_text_color_error,
                    R.attr.detail_card_text_color_error
                )
            // The non-null assertion holds because the field was assigned just above.
            binding.layoutInfoCards.addView(rentalDuration!!.root)
            setupTimer(data)
        }
        //-------------------------------------------------------------------------------------------------------
//        VEHICLE INFO
//        -------------------------------------------------------------------------------------------------------
        data.vehicle?.currentStatus?.let {
            //ROWS
            binding.layoutInfoCards.addView(createSpace(requireContext()))
            //FUEL
            binding.layoutInfoCards.addView(
                createCard(
                    requireContext(),
                    data.vehicle!!.fuelIcon,
                    getString(if (data.vehicle?.fuelSupply == "ELECTRICITY") R.string.autonomy else R.string.fuel),
                    if (data.vehicle?.fuelSupply == "ELECTRICITY") getString(R.string.electricty_time).format(it.rangeKm ?: 0L) else getString(R.string.fuel_percentage).format(it.fuelLevel),
                    cardSubTitleTextColor = data.vehicle!!.fuelTextColor
                ).root
            )
        }

        // The seats card is added whenever a vehicle is present, even when it has no current
        // status.
        data.vehicle?.let {
            //ROWS
            binding.layoutInfoCards.addView(createSpace(requireContext()))
            //SEATS
            binding.layoutInfoCards.addView(
                createCard(
                    requireContext(),
                    R.mipmap.icon_posti,
                    getString(R.string.seats),
                    it.seatsCount.toString(),
                ).root
            )
        }
    }

    /**
     * Listeners are registered once from initView. Which buttons can actually be tapped depends on
     * setView.
     */
    private fun setButtonsListener() {
        prePickupListenerBtn()
        deletePrePickupListenerBtn() //delete rental from prePickup
        getRouteToVehicleMapListenerBtn()
        pickupListenerBtn()
        dropOffListenerBtn()
        backListenerBtn()
    }

    private fun getRouteToVehicleMapListenerBtn() {
        binding.btnShowOnMap.setOnDebouncedClickListener {
            showPercorso()
        }
    }

    /**
     * Opens the view model's vehicle address as a URI restricted to the Google Maps package, then
     * reapplies the pre-pickup button layout.
     */
    private fun showPercorso() {
        val uri: Uri = Uri.parse(viewModel.getVehicleAddress()) //view map intent
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps") //using google maps package
        startActivity(intent)
        setView(VehicleState.PRE_PICKUP) // update freefloating buttons
    }

    /**
     * The delete button is visible only in PRE_PICKUP, so this deletes a pre-pickup rental.
     */
    private fun deletePrePickupListenerBtn() {
        binding.btnDelete.setOnDebouncedClickListener {
            viewModel.deleteRentalById() //method to delete rental with prePickup status accessing to ViewModel
        }
    }

    private fun pickupListenerBtn() {
        binding.btnActionPickUp.setOnDebouncedClickListener {
            getUserLocation(VehicleState.PICKUP)
        }
    }

    private fun dropOffListenerBtn() {
        binding.btnActionDropOff.setOnDebouncedClickListener {
            getUserLocation(VehicleState.DROPOFF)
        }
    }

    private fun prePickupListenerBtn() {
        binding.btnActionPrePickUp.setOnDebouncedClickListener {
            getUserLocation(VehicleState.PRE_PICKUP)
        }
    }

    private fun backListenerBtn() {
        binding.btnClose.setOnDebouncedClickListener {
            onDemandActionListener?.close()
        }
    }

    /**
     * CLOSED shows the pre-pickup and pickup buttons. PRE_PICKUP shows map, delete and pickup,
     * with delete enabled only while a network is available. PICKUP shows only drop-off. Any other
     * state, including null, leaves the current visibility as it is.
     */
    private fun setView(rentalState: VehicleState?) {
        when (rentalState) {
            VehicleState.CLOSED -> {
                binding.btnShowOnMap.visibility = View.GONE
                binding.btnDelete.visibility = View.GONE
                binding.btnActionPrePickUp.visibility = View.VISIBLE
                binding.btnActionPickUp.visibility = View.VISIBLE
                binding.btnActionDropOff.visibility = View.GONE
            }

            VehicleState.PRE_PICKUP -> {
                binding.btnShowOnMap.visibility = View.VISIBLE
                binding.btnDelete.visibility = View.VISIBLE
                binding.btnDelete.isEnabled = Utilities.isNetworkAvailable(requireContext())
                binding.btnActionPrePickUp.visibility = View.GONE
                binding.btnActionPickUp.visibility = View.VISIBLE
                binding.btnActionDropOff.visibility = View.GONE
            }

            VehicleState.PICKUP -> {
                binding.btnShowOnMap.visibility = View.GONE
                binding.btnDelete.visibility = View.GONE
                binding.btnActionPrePickUp.visibility = View.GONE
                binding.btnActionPickUp.visibility = View.GONE
                binding.btnActionDropOff.visibility = View.VISIBLE
            }

            else -> return
        }
    }

    /**
     * When the distance check is exactly false, the fallback position 91, 181 is used, which lies
     * outside valid latitude and longitude ranges. A null flag still takes the GPS path. That path
     * needs GPS enabled and fine-location permission, and it uses the last known GPS fix, falling
     * back to the same out-of-range values when none exists.
     */
    private fun getUserLocation(state: VehicleState) {

        if (viewModel.distanceCheckEnabled == false) {
            // The out-of-range coordinates stand for "position not checked".
            goToNext(state, MapPosition(91.0, 181.0, null))
        } else {
            if (Utilities.isGpsEnabled(baseActivity)) {
                // per proseguire verifico che abbiamo il permesso di ricevere informazioni sulla posizione GPS (FINE)
                checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, {
                    // last known position of the user, out-of-range coordinates when unknown
                    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    goToNext(state, MapPosition(location?.latitude ?: 91.0, location?.longitude ?: 181.0, null))
                }) { notGrantedPermissions ->
                    Utilities.showErrorDialog(
                        baseActivity, baseActivity.supportFragmentManager, R.string.autorizza_servizi_localizzazione
                    )
                }
            } else {
                Utilities.showErrorDialog(
                    baseActivity, baseActivity.supportFragmentManager, R.string.attiva_servizi_localizzazione
                )
            }
        }
    }

    /**
     * Routes each action once a position is known. PRE_PICKUP shows loading and calls the view
     * model. PICKUP opens the pickup screen. DROPOFF first builds rentalArgs, which doDropoff and
     * the recharge path read. Other states do nothing.
     */
    private fun goToNext(state: VehicleState, mapPosition: MapPosition) {
        when (state) {
            VehicleState.PRE_PICKUP -> {
                setLoading(true)
                viewModel.doPrePickup(mapPosition)
            }

            VehicleState.PICKUP -> {
                doPickup(mapPosition)
            }

            VehicleState.DROPOFF -> {
                viewModel.buildRequestPickupArgs(
                    state, mapPosition, carsharingUsage = viewModel.carsharingUsage, pluggedInPolicy = viewModel.pluggedInPolicy
                )



                // Only vehicles whose fuel supply is ELECTRICITY go through the recharge options;
                // all others go straight to drop-off.
                if (!viewModel.rentalArgs.fuelSupply.isNullOrEmpty() && viewModel.rentalArgs.fuelSupply == "ELECTRICITY") {
                    checkRechargeOptions()
                } else {
                    doDropoff()
                }
            }

            else -> {}
        }
    }

    /**
     * The arguments are built with PICKUP and the current position whether the status is CLOSED or
     * pre-pickup. The bluetooth flag is copied into rentalArgs before they are attached to the
     * intent.
     */
    private fun doPickup(mapPosition: MapPosition) {
        val intent = Intent(context, PickUpActivity::class.java)

        if (viewModel.statusRental == VehicleState.CLOSED.toString()) {
            viewModel.buildRequestPickupArgs(
                VehicleState.PICKUP, mapPosition, carsharingUsage = viewModel.carsharingUsage, pluggedInPolicy = viewModel.pluggedInPolicy
            )
        } else { //prePickup
            viewModel.buildRequestPickupArgs(
                VehicleState.PICKUP, mapPosition, carsharingUsage = viewModel.carsharingUsage, pluggedInPolicy = viewModel.pluggedInPolicy
            )
        }

        viewModel.rentalArgs.bluetoothEnabled = viewModel.vehicleBluetooth
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", viewModel.rentalArgs)
        startActivityForResult(intent, PickUpActivity.KEY_REQUEST_CODE)
    }

    /**
     * Relies on rentalArgs already built by the DROPOFF branch of goToNext. A null motivation
     * keeps any earlier notPluggedInMotivation unchanged.
     */
    private fun doDropoff(motivation: UnpluggedReason? = null) {
        val intent = Intent(context, DropOffActivity::class.java)

        //Save the motivazione
        motivation?.let {
            viewModel.rentalArgs.notPluggedInMotivation = it
        }

        // The vehicle's bluetooth flag is copied in just before the args are attached, as doPickup
        // does.
        viewModel.rentalArgs.bluetoothEnabled = viewModel.vehicleBluetooth
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", viewModel.rentalArgs)
        startActivityForResult(intent, DropOffActivity.KEY_REQUEST_CODE)
    }

    /**
     * When not used for carsharing, the flow goes straight to drop-off. With the REQUIRED policy
     * the charge points are downloaded without asking. Any other policy shows a dialog: its first
     * callback leads to the motivation check, and its second to the charge-point download.
     */
    private fun checkRechargeOptions() {
        if (viewModel.carsharingUsage) {
            when (viewModel.pluggedInPolicy) {
                "REQUIRED" -> {
                    setLoading(false)
                    viewModel.downloadChargePointsList()
                }

                else -> {
                    setLoading(false)

                    // Mostra popup di ricarica
                    AlertDialog(getString(R.string.avvio_ricarica_title), getString(R.string.avvio_ricarica_message), getString(R.string.checkbox_no), getString(R.string.checkbox_yes), {
                        checkIfRequiresMotivation()
                    }, {
                        viewModel.downloadChargePointsList()
                    }).show(activity?.supportFragmentManager)
                }
            }
        } else {
            doDropoff()
        }

    }

    // Passo dall'activity contenente la motivazione
    private fun checkIfRequiresMotivation() {
        // Only the REQUEST_REASON policy opens the motivation screen, whose result returns through
        // onActivityResult. Any other policy drops off directly.
        if ("REQUEST_REASON" == viewModel.pluggedInPolicy) {
            // Passo alla schermata con motivazione
            val intent = Intent(requireContext(), NotPluggedInMotivationActivity::class.java)
            intent.putExtra("KEY_FROM", "FROM_BOOKING")
            startActivityForResult(intent, NotPluggedInMotivationActivity.NOT_PLUGGED_IN_MOTIVATION)
        } else {
            doDropoff()
        }
    }

    /**
     * The view model builds the charge-point arguments. A RESULT_OK from the charging session
     * continues to drop-off in onActivityResult.
     */
    private fun goToProceduraRicaricaActivity() {
        val intent = Intent(requireContext(), ChargingSessionActivity::class.java)
        intent.putExtra("COLONNINA_ARGUMENTS", viewModel.createColonninaArguments())
        startActivityForResult(intent, ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE)
    }

    /**
     * Shown when no charge point can be used. Dismissing the dialog still continues to drop-off,
     * so a failed charging lookup does not stop the rental from ending.
     */
    private fun showErrorDialog() {
        val message = getString(R.string.error_nessuna_colonnina_trovata)

        ErrorDialog(message, R.mipmap.ic_launcher) {
            doDropoff()
        }.show(baseActivity.supportFragmentManager)
    }
}
