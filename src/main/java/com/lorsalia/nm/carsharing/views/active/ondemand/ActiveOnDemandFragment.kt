/*
 * Shows an active on-demand rental and lets the user begin its drop-off. Each resume asks the view
 * model for the state. The observers then chain from state to rental by id to vehicle by the
 * rental's vehicleId. Each success stores data in the view model, and the last step fills the
 * model, plate and fuel rows and the buttons. An error whose message equals the no-network string
 * sets the offline flag, after which the rental and vehicle observers act only on ROOM-status
 * results. The close button sets DROPOFF and waits for the user's location, then goToNext opens
 * the pick-up or drop-off activity for a result.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.LocationBean
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.OndemandDetailLayoutBinding
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.maps_core.MapKit
import it.lynx.networking.Result
import java.io.Serializable
import java.util.Locale

class ActiveOnDemandFragment: BaseFragment<LorsaLiaApplication, OndemandDetailLayoutBinding>(),
    IHeaderFragment, IFragmentNavigation {

    /**
     * Fragment-scoped view model, filled by the injection in initView and read by every observer
     * and button handler below.
     */
    override val viewModel: OnDemandDetailViewModel by viewModels()
    override val fragmentDecorator: IFragmentDecorator<OndemandDetailLayoutBinding>? = null
    override val fragmentBackground = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): OndemandDetailLayoutBinding {
        return OndemandDetailLayoutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val repositoryComponent = baseActivity.app.repositoryComponent
        // Dependencies go into this same view model instance before subscribeUI attaches observers
        // to its outputs.
        repositoryComponent.inject(viewModel)
        title = getString(R.string.dettaglio_ondemand_title).uppercase(Locale.getDefault())
        // ActiveOnDemandActivity hands the rental over as the graph's rentalId argument
        arguments?.let { viewModel.rentalId = it.getLong("rentalId") }

        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        // Buttons and layout are set here from whatever the view model already holds, and again
        // once fresh vehicle data arrives.
        loadDettaglio()
        setButtons()
        // Loading starts here and is cleared only on an error branch or in goToNext.
        setLoading(true)
        viewModel.getState()
    }

    override fun subscribeUI() {
        viewModel.getStateOutput().observe(viewLifecycleOwner, { response ->
            when (response.status) {

                Result.Status.SUCCESS -> {
                    changeOffline()
                    viewModel.getRentalById()
                }

                Result.Status.ERROR -> {
                    setLoading(false)
                    // Only an exact text match with the no-network string switches to offline
                    // mode; any other error just hides the loading indicator.
                    if (response.message == getString(R.string.no_network_text_1)) {
                        offline =true
                        // Loading is shown again because the rental lookup follows at once.
                        setLoading(true)
                        viewModel.getRentalById()
                    }


                }
                else -> {}
            }
        })


        viewModel.onDemandCarRentalOutput().observe(viewLifecycleOwner, { response ->

            if (offline) {
                // While offline, statuses other than ROOM are ignored here.
                if (response.status == Result.Status.ROOM) {
                    // Data is asserted non-null, so a ROOM result without data throws.
                    viewModel.onDemandBean = response.data!!
                    viewModel.getVehicleById(response.data!!.vehicleId)
                }
            } else {

                when (response.status) {
                    Result.Status.SUCCESS -> {
                        changeOffline()
                        viewModel.onDemandBean = response.data!!
                        viewModel.getVehicleById(response.data!!.vehicleId)
                    }
                    Result.Status.ERROR -> {
                        setLoading(false)

                    }
                    else -> {}
                }
            }
        })

        viewModel.vehicleOutput().observe(viewLifecycleOwner, { response ->
            if (offline) {
                if (response.status == Result.Status.ROOM) {
                    // Same handling as the online SUCCESS branch below, but triggered by ROOM
                    // results.
                    viewModel.bluetoothEnabled = response.data?.bluetoothEnabled
                    binding.dettaglioBookingModello.setTitle(response.data?.model)
                    // The plate is asserted non-null while the model may be null, so a vehicle
                    // without a plate throws here.
                    binding.dettaglioBookingModello.setValue(response.data?.plate!!)
                    controlFuel(response.data?.currentStatus?.fuelLevel)
                    loadDettaglio()
                    setButtons()

                }
            } else {
                when (response.status) {
                    Result.Status.SUCCESS -> {
                        changeOffline()
                        viewModel.bluetoothEnabled = response.data?.bluetoothEnabled
                        binding.dettaglioBookingModello.setTitle(response.data?.model)
                        binding.dettaglioBookingModello.setValue(response.data?.plate!!)
                        controlFuel(response.data?.currentStatus?.fuelLevel)
                        loadDettaglio()
                        setButtons()

                    }

                    Result.Status.ERROR -> {
                        setLoading(false)

                    }
                    else -> {}
                }
            }
        })


    }

    /**
     * A null level changes nothing, and a positive level is stored in the view model. Zero or
     * below hides the fuel row, so 0 gives GONE and 42 stores 42.
     */
    private fun controlFuel(fuelLevel: Long?) {
        fuelLevel?.let {
            if (it > 0) {
                viewModel.fuelLevel = it
            } else {
                binding.dettaglioCarburante.visibility = View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pick-up request code is handled; drop-off results reach no branch here.
        when (requestCode) {
            PickUpActivity.KEY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful pick-up closes the host activity and passes RESULT_OK up to its
                    // caller.
                    baseActivity.setResult(Activity.RESULT_OK)
                    baseActivity.finish()

                }
            }

        }
    }

    /**
     * Runs from onResume and after each vehicle load, so the listeners are attached again each
     * time.
     */
    private fun setButtons() {
        setModificaButton()
        setMappaButton()
        setEliminaButton()
        setApriChiudiButton()
        getMostraPercorso()
        setLayout()
    }

    private fun setLayout() {
        // The pre and post panels are exclusive and both follow isOnDemandInProgress.
        binding.layoutDettaglioPre.visibility = if (viewModel.isOnDemandInProgress()) View.GONE else View.VISIBLE
        binding.layoutDettaglioPost.visibility = if (viewModel.isOnDemandInProgress()) View.VISIBLE else View.GONE
    }

    private fun setMappaButton() {
        binding.mappaButton.setOnDebouncedClickListener {
        }
    }

    private fun setApriChiudiButton() {
          // The listener is attached only if the close button is visible when this runs; nothing
          // here changes that visibility.
          if(binding.chiudiButton.visibility == View.VISIBLE) {
              binding.chiudiButton.setOnDebouncedClickListener() {

                  // The state is set before the location lookup, which ends in goToNext.
                  viewModel.state = VehicleState.DROPOFF

                  setLoading(true)
                  getUserLocation()


              }
          }
    }

    private fun setModificaButton() {
    }

    private fun setEliminaButton() {
    }

    private fun getMostraPercorso() {
        binding.btnMostraPercorso.setOnDebouncedClickListener {
            showPercorso()
        }
        binding.txtMostraPercorso.setOnDebouncedClickListener {
            showPercorso()
        }
    }

    private fun showPercorso() {
        // Uses the vehicle output's cached value as "lat, lon", for example "45.1, 9.2". A missing
        // position gives "null, null", because toString on a null returns "null".
        val dsp = viewModel.vehicleOutput().value?.data?.currentStatus?.position?.latitude.toString() + ", " + viewModel.vehicleOutput().value?.data?.currentStatus?.position?.longitude.toString()

        viewModel.onDemandBean.pickupDate

        val gmmIntentUri = Uri.parse("google.navigation:q=$dsp")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Pins the intent to the Google Maps app; without it installed, startActivity throws
        // ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }



    /**
     * Clears loading, builds the booking args, then routes on their state. States other than
     * PICKUP or DROPOFF do nothing.
     */
    internal fun goToNext() {

        setLoading(false)
        viewModel.buildModaleSceltaArgs()

        when (viewModel.bookingRentalArgs.state) {
            VehicleState.PICKUP -> {
                val intent = Intent(context, PickUpActivity::class.java)
                // Args travel as a Serializable extra under CONST_BOOKING_RENTAL_ARGS.
                intent.putExtra("CONST_BOOKING_RENTAL_ARGS", viewModel.bookingRentalArgs as Serializable)

                    // This request code lets onActivityResult recognise the pick-up return.
                    startActivityForResult(intent, PickUpActivity.KEY_REQUEST_CODE)
            }

            VehicleState.DROPOFF -> {
                // The sharing type is set only on the drop-off path, before the args are attached.
                setCarSharingType()
                val intent = Intent(context, DropOffActivity::class.java)
                intent.putExtra("CONST_BOOKING_RENTAL_ARGS", viewModel.bookingRentalArgs as Serializable)
                startActivityForResult(intent, DropOffActivity.KEY_REQUEST_CODE)
            }
            else        -> {
            }
        }
    }


    private fun setCarSharingType() {
        // A booking id wins over a rental id, and -1 counts as unset. bookingId 7 with rentalId 3
        // gives Booking, while null with 3 gives FreeFloating. If neither is set, sharingType is
        // left as it was.
        if (viewModel.bookingRentalArgs.bookingId != null && viewModel.bookingRentalArgs.bookingId != -1L) {
            viewModel.bookingRentalArgs.sharingType = CarSharingType.Booking
        } else if (viewModel.bookingRentalArgs.rentalId != null && viewModel.bookingRentalArgs.rentalId != -1L) {
            viewModel.bookingRentalArgs.sharingType = CarSharingType.FreeFloating
        }
    }

    private fun loadDettaglio() {
    }

    private fun loadPickupDropOffDataDetail() {
    }

    private fun getUserLocation() {

        // goToNext runs only through the permission callback, once the position it sends is known.
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, {
            MapKit.getMyLocation(requireContext(), "google") { position ->
                viewModel.location = LocationBean(position.latitude, position.longitude, position.accuracy)
                goToNext()
            }
        })
    }


    /**
     * No separator or top header, a bottom header, and back navigation allowed.
     */
    override fun showSeparationView(): Boolean = false
    override fun showTopHeader() = false
    override fun showBottomHeader() = true
    override fun canGoBack() = true
}
