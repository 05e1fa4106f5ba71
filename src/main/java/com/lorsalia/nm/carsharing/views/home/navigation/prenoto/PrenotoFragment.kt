/*
 * Shows a map of points for the currently selected car-sharing type, lets the user switch type,
 * and opens booking, pickup or a detail bottom sheet depending on what was tapped. initView
 * injects the view model and wires the buttons, and it initializes the map differently depending
 * on whether fine location is granted. onResume resolves the selected type from the saved
 * preference and role rules, then asks the view model for data. subscribeUI feeds each emitted
 * point list into the cluster manager, and marker taps are routed by gestisciListener. The pieces
 * share app.selectedCarSharingType, clusterManager and bottomSheetBehavior, and clusterManager
 * only exists after the permission-granted branch of setup has run.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.floating.CarSharingTypeItem
import com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingFloating
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.PrenotoLayoutFragmentBinding
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.data.MapData
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import it.lynx.connect.utils.SharedPref
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.LatLngZoom
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.io.Serializable

class PrenotoFragment :
    BaseFragment<LorsaLiaApplication, PrenotoLayoutFragmentBinding>(),
    IHeaderFragment {

    /**
     * Scoped to this fragment; its dependencies are filled in by the repository component at the
     * start of initView, ahead of every setup step that calls into it.
     */
    override val viewModel : PrenotoViewModel by viewModels()
    override var fragmentDecorator: IFragmentDecorator<PrenotoLayoutFragmentBinding>? = null
    override var fragmentBackground: Int = 0
    /**
     * Null until the first bottom sheet is opened, so every earlier state change made through the
     * safe calls below does nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Created once in setup's permission-granted branch and reused for every data update; it stays
     * null when the permission is denied, and marker initialization is then skipped by the safe
     * call in subscribeUI.
     */
    internal var clusterManager: IClusterManager? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): PrenotoLayoutFragmentBinding {
        return PrenotoLayoutFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Injection runs first, then map and button wiring, then the toolbar title.
     */
    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
        setup()
        setupStartRentalBtn()
        setupNavigation()
    }

    private fun setupStartRentalBtn() {
        binding.btnStartRental.setOnDebouncedClickListener {
            getUserLocation()
        }
    }

    private fun getUserLocation() {
        // Loading starts before the permission check and is cleared if the permission is denied.
        // If no location arrives, startRental is never called and nothing here clears it.
        setLoading(true)
        checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            {
                // The position from the "google" location provider goes straight to startRental,
                // which is the only place the loading state is cleared on this path.
                MapKit.getMyLocation(requireContext(), "google") { position ->
                    startRental(position)
                }
            },
            {
                setLoading(false)
            }
        )
    }

    /**
     * The pickup arguments are built by the view model with state PICKUP and the user's position,
     * then cast to Serializable; the cast throws if the returned object is not Serializable.
     */
    internal fun startRental(mapPosition: MapPosition) {
        Intent(context, PickUpActivity::class.java).also {
            it.putExtra(
                "CONST_BOOKING_RENTAL_ARGS",
                viewModel.buildRequestPickupArgs(VehicleState.PICKUP, mapPosition) as Serializable
            )
            startActivityForResult(it, PickUpActivity.KEY_REQUEST_CODE)
        }
        // Loading is cleared as soon as the pickup screen is launched, not when it returns.
        setLoading(false)
    }

    /**
     * Always returns true, so the back press is consumed even when the activity is not a
     * HomeActivity and nothing else happens.
     */
    override fun onBackPressed(): Boolean {
        (baseActivity as? HomeActivity)?.goToDashboard()
        return true
    }

    /**
     * setupMap runs before the reload so the request uses the type re-resolved from preferences
     * and roles, for example after returning from the pickup screen.
     */
    override fun onResume() {
        super.onResume()
        setupMap()
        getVehiclesForMaps()
    }

    override fun subscribeUI() {
        // The body runs only when getContentIfNotHandled yields content; for a null result nothing
        // is drawn.
        viewModel.updateDataOutput.observe(viewLifecycleOwner, Observer { mapDataEvent ->
            mapDataEvent.getContentIfNotHandled()?.let { bManager->
                if (bManager.pois.size > 0) {
                    try {
                        // Markers of the previous data set are cleared before the cluster manager
                        // is re-initialized, so points from another type do not linger.
                        binding.map.removeAllMarkers()
                        if (viewModel.showStartRentalBtn()) {
                            binding.btnStartRental.visibility = View.VISIBLE
                        } else {
                            binding.btnStartRental.visibility = View.GONE
                        }
                        // The data source reads the bManager captured from this emission, index i
                        // running from 0 to count minus 1; icons come from resources per point,
                        // with no bitmap and no title.
                        clusterManager?.initialize(
                            object : MarkerDataSource {
                                override fun count(): Int {
                                    return bManager.pois.size
                                }

                                override fun isVisible(i: Int): Boolean {
                                    // Every point is reported visible; filtering is left to the
                                    // data the view model emits.
                                    return true
                                }

                                override fun getLocationForPosition(i: Int): MapPosition? {
                                    return bManager.pois[i]
                                }

                                override fun getIconResourceForPosition(i: Int): Int? {
                                    return getIconResourceForPositionImplementation(bManager.pois[i])
                                }

                                override fun getIconBitmapForPosition(i: Int): Bitmap? {
                                    return null
                                }

                                override fun getTitleForPosition(i: Int): String? {
                                    return null
                                }

                                override fun getPolygonCoordinates(): PolygonMapShape? {
                                    // Polygons are built from the emission's parking lots for the
                                    // selected type, filled with fillColor after adjustAlpha with
                                    // 0.25f, and outlined with strokeColor as it is.
                                    return viewModel.getPolygonShapes(
                                        baseActivity.app.selectedCarSharingType,
                                        bManager.parkingLots,
                                        DrawableUtils.adjustAlpha(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.fillColor
                                            ),
                                            0.25f
                                        ), ContextCompat.getColor(requireContext(), R.color.strokeColor)
                                    )
                                }

                            },
                            object : MarkerClickListener {
                                // Returning true reports the tap as consumed; zooming on a single
                                // marker is requested separately through
                                // shouldZoomOnSingleMarkerClick.
                                override fun onMarkerClick(markerCoordinates: MapPosition): Boolean {
                                    gestisciListener(bManager, markerCoordinates)
                                    return true
                                }
                            }, baseActivity.app.selectedCarSharingType.clusterInfo,
                            shouldZoomOnSingleMarkerClick = true,
                            resetIconsToAnchorPoint = false,
                            shouldUseIconBasedZoomDimension = true
                        )
                        // When both a vehicle status and a charge point are present, the camera
                        // moves twice and the charge point position wins, both at zoom 14.
                        bManager.vehicle?.currentStatus?.let { status ->
                            binding.map.moveMap(LatLngZoom(MapPosition(status.position.latitude, status.position.longitude, null), 14f))
                        }
                        bManager.chargePoint?.let {cPoint ->
                            binding.map.moveMap(LatLngZoom(MapPosition(cPoint.locationLatitude, cPoint.locationLongitude, null), 14f))
                        }

                    } catch (playServiceException: UninitializedPropertyAccessException) {
                        // Reached when the map is used before its lateinit state is set; the error
                        // is logged and setupMap runs again, which re-resolves the selected type,
                        // while this emission's markers are not redrawn because its content was
                        // already taken.
                        Log.e(
                            "PrenotoFragment",
                            playServiceException.localizedMessage
                                ?: "UninitializedPropertyAccessException"
                        )
                        setupMap()
                    }
                } else {
                    // An empty list only shows a toast; markers already on the map stay unless
                    // another path removes them.
                    Utilities.createToast(context, R.string.no_markers)
                }
            }
        })
    }

    /**
     * The values 180 and 20 are applied as pixels, since MarginLayoutParams margins are in pixels;
     * reassigning layoutParams makes the button lay out again.
     */
    fun showActiveActivity(value: Boolean) {
        (binding.btnSharing.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = if (value)
                180
            else
                20
            binding.btnSharing.layoutParams = this
        }
    }

    private fun setupNavigation() {
        setTitle(getString(R.string.button_mappa))
    }

    private fun setup() {
        binding.btnSharing.setListener(object :
            ChangeCarSharingFloating.ChangeCarSharingFloatingListener {
            // Switching type hides any open sheet, clears the markers and flags a reload before
            // the new type is stored in the application and data is requested.
            override fun onTypeSelected(type: CarSharingType) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                binding.map.removeAllMarkers()
                viewModel.haveToReload = true
                baseActivity.app.selectedCarSharingType = type
                getVehiclesForMaps()
            }
        })
        binding.btnMyLocation.setOnDebouncedClickListener {
            // With GPS off only a toast is shown; with GPS on a denied permission has no handler
            // here, so nothing happens.
            if (Utilities.isGpsEnabled(baseActivity)) {
                checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    {
                        MapKit.getMyLocation(requireContext(), "google") { p ->
                            binding.map.getZoomLevel { zoom ->
                                binding.map.moveMap(LatLngZoom(p, zoom.plus(1)))
                            }
                        }
                    }
                )
            } else {
                Utilities.createToast(baseActivity, R.string.attiva_servizi_localizzazione)
            }
        }

        // Decides the initial map state once per setup: with the permission granted the map is
        // centered on the user at zoom 13 when a location arrives, otherwise it opens at zoom 5.5.
        checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            {
                binding.map.init(baseActivity, "google",lifecycle)
                // The null check keeps a single cluster manager even if this branch runs again.
                if (clusterManager == null)
                    clusterManager = binding.map.createClusterManager(requireContext())
                binding.map.setMapStyle(R.raw.map_style)
                MapKit.getMyLocation(requireContext(), "google") { p ->
                    binding.map.moveMap(LatLngZoom(p, 13F))
                    // These map settings are applied only inside the location callback, so they
                    // wait for a location to be delivered.
                    binding.map.setMyLocationButton(true, false)
                    binding.map.setMapToolbarEnabled(false)
                }
            },
            {
                // Without the location permission the map starts on a fixed overview
                binding.map.init(baseActivity, "google",lifecycle)
                binding.map.moveMap(LatLngZoom(MapPosition(41.902782, 12.496366), 5.5f))
                binding.map.setMyLocationButton(true, false)
                binding.map.setMapToolbarEnabled(false)
            }
        )

        // Any touch on the overlay closes the floating type selector; returning false leaves the
        // touch unconsumed here.
        binding.onTouchView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                binding.btnSharing.close()
                return false
            }
        })
    }

    /**
     * Resolves which type to show: the saved int (default 0) maps through fromInt, a null result
     * falls back to Booking, and a type whose rule the role manager rejects is replaced.
     */
    internal fun setupMap() {
        var type: CarSharingType? = CarSharingType.fromInt(SharedPref.loadIntVariable(requireContext(), "saved_car_sharing_type", 0)) ?: CarSharingType.Booking
        // The elvis above guarantees a non-null type, so the !! cannot throw here.
        if(!baseActivity.app.roleManager.checkRule(type!!.rule)){
            // The replacement is the first type in values() order whose rule passes; e.g. if the
            // saved type fails and the first passing type is FreeFloating, FreeFloating is
            // selected and its value written back to preferences.
            type = CarSharingType.values().firstOrNull {
                baseActivity.app.roleManager.checkRule(it.rule)
            }
            if (type == null)
                // Booking is used as the last fallback and saved even though no rule has passed
                // for it.
                type = CarSharingType.Booking
            SharedPref.saveVariable(requireContext(), "saved_car_sharing_type", type.value)
        }

        baseActivity.app.selectedCarSharingType = type
        binding.btnSharing.setupSharingLayout(binding.sharingLayout, type, baseActivity.app.roleManager)
        // With a single available item the selector is hidden and that item's type is forced; the
        // cast throws if the item is not a CarSharingTypeItem, and this choice is not written to
        // preferences.
        if (binding.sharingLayout.items.size == 1) {
            binding.btnSharing.visibility = View.GONE
            binding.sharingLayout.visibility = View.GONE
            baseActivity.app.selectedCarSharingType  = (binding.sharingLayout.items[0] as CarSharingTypeItem).type
        }
    }

    /**
     * Picks the marker icon from the type stored in the application rather than from the
     * emission's type.
     */
    internal fun getIconResourceForPositionImplementation(mapPosition: MapPosition): Int {
        return when (baseActivity.app.selectedCarSharingType) {
            CarSharingType.Bike -> {
                // A bike point that is empty or not enabled gets the off icon; only a non-empty
                // enabled point gets the normal icon.
                if (viewModel.isBikePoiEmpty(mapPosition)) {
                    baseActivity.app.selectedCarSharingType.poiIconOff
                } else {
                    if (viewModel.isBikePoiEnabled(mapPosition)) {
                        baseActivity.app.selectedCarSharingType.poiIcon
                    } else {
                        baseActivity.app.selectedCarSharingType.poiIconOff
                    }
                }
            }
            CarSharingType.FreeFloating -> {
                // A free-floating vehicle currently in rental is drawn with the off icon.
                if (viewModel.isFreeFloatingPoiInRental(mapPosition)) {
                    baseActivity.app.selectedCarSharingType.poiIconOff
                } else
                    baseActivity.app.selectedCarSharingType.poiIcon
            }
            CarSharingType.Booking -> CarSharingType.Booking.poiIcon
            CarSharingType.ColonnineRicarica -> {
                // The check takes no position, so during an active charge session every charge
                // point shows the off icon.
                if (viewModel.isActiveChargeSession()) {
                    CarSharingType.ColonnineRicarica.poiIconOff
                } else {
                    CarSharingType.ColonnineRicarica.poiIcon
                }
            }
            else -> baseActivity.app.selectedCarSharingType.poiIcon
        }
    }

    private fun getVehiclesForMaps() {
        viewModel.updateData(baseActivity.app.selectedCarSharingType)
    }

    /**
     * Routes by data.type, the type the emission was built for; for Booking nothing opens when no
     * parking lot matches the tapped coordinates, and other types fall through to no action.
     */
    internal fun gestisciListener(data: MapData, markerCoordinates: MapPosition) {
        when (data.type) {
            CarSharingType.Booking -> {
                data.getParkingLot(markerCoordinates)?.let { pickup ->
                    Intent(context, SearchBookingActivity::class.java).apply {
                        putExtra("PICKUP", pickup)
                        startActivity(this)
                    }
                }
            }
            CarSharingType.FreeFloating -> {
                getBottomSheet(data, markerCoordinates)
            }

            CarSharingType.Bike -> {
                getBottomSheet(data, markerCoordinates)
            }

            CarSharingType.ColonnineRicarica -> {
                getBottomSheet(data, markerCoordinates)
            }
            else -> {}
        }
    }

    /**
     * Makes the sheet area visible, builds the detail fragment with its callbacks, fills its
     * arguments for the tapped point, then attaches it and expands the sheet.
     */
    private fun getBottomSheet(data: MapData, markerCoordinates: MapPosition) {
        binding.sheetLayout.visibility = View.VISIBLE
        val fragment = BottomSheetFragment(
            object :
                IOnDemandActionListener {
                // Reloads the map data before a pickup starts.
                override fun onPrePickUp() {
                    getVehiclesForMaps()
                }

                override fun onPickUp() {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }

                // After a drop-off the sheet is hidden and the user is sent to the dashboard when
                // the activity is a HomeActivity.
                override fun onDropOff() {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    (baseActivity as? HomeActivity)?.goToDashboard()
                }

                override fun close() {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            },
            { stop ->
            if (stop){
                // A true stop flag hides the sheet, reloads the data and goes to the dashboard;
                // false only hides the sheet.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                getVehiclesForMaps()

                (baseActivity as? HomeActivity)?.goToDashboard()
            } else
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        })

        // For any type other than the three handled ones the method returns here, after
        // sheetLayout was made visible and before any fragment is attached.
        fragment.arguments = when (data.type) {
            CarSharingType.FreeFloating -> {
                // The vehicle is looked up again for each entry; when none matches, id, bluetooth
                // flag and charging state are null, and the fuel level becomes the string "null"
                // because toString is called on a nullable value.
                bundleOf("idVehicleSelected" to data.getVehicle(markerCoordinates)?.id,
                    "CONST_VEHICLE_BLUETOOTH" to data.getVehicle(markerCoordinates)?.bluetoothEnabled,
                    "CONST_VEHICLE_FUEL_LEVEL" to data.getVehicle(markerCoordinates)?.currentStatus?.fuelLevel.toString(),
                    "CONST_VEHICLE_CHARGING_STATE" to data.getVehicle(markerCoordinates)?.chargingState
                )
            }

            CarSharingType.Bike -> {
                bundleOf("idBikeParkingLotSelected" to data.getBike(markerCoordinates)?.id,
                    "CONST_RENTAL_BIKE_IN_PROGRESS" to viewModel.state?.isBikeRentalInProgress)
            }

            CarSharingType.ColonnineRicarica -> {
                bundleOf(
                    "colonninaSelected" to data.getColonnina(markerCoordinates),
                    "chargePoint" to data.chargePoint ,
                    "chargePointSessionResult" to data.sessionResult ,
                    "chargePointPersonalSesssionID" to data.personalChargingID)
            }
            else -> return
        }
        // The behavior is looked up from the current view on every call, replacing the previous
        // reference.
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.bottomSheet))

        childFragmentManager.beginTransaction()
            .replace(R.id.bottomSheet, fragment).commit()

        // Each call adds another callback to the behavior of the same view, so after several taps
        // every hide runs each of them.
        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if(newState == BottomSheetBehavior.STATE_HIDDEN){
                    // Once the sheet is hidden this fragment is registered again as the activity's
                    // current fragment.
                    baseActivity.setCurrentFragment(this@PrenotoFragment)
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // commit is asynchronous, so the sheet can expand before the child fragment's view is
        // created.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The header flags show the top header and the separation view and hide the bottom header.
     */
    override fun showTopHeader(): Boolean {
        return true;
    }

    override fun showBottomHeader(): Boolean {
        return false
    }

    override fun showSeparationView(): Boolean {
        return true
    }
}
