/*
 * Dashboard card for an available booking. initView loads the booking using the id from the
 * arguments and connects the buttons to view-model calls. subscribeUI turns the view model's
 * observable values into screen updates, navigation or error dialogs. Each event observer acts
 * only on a non-null value and then calls the matching done method to report that it was handled.
 * The pick-up flow starts with the action button. getUserLocation checks GPS, the location
 * permission and the current position, then calls viewModel.pickUpBooking, and the result comes
 * back through the pickUpBooking observer, which opens PickUpActivity.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardActualPrenotationBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import javax.inject.Inject

class BookingAvailableFragment :
    BaseFragment<LorsaLiaApplication, LayoutDashboardCardActualPrenotationBinding>() {


    /**
     * Set by inject(). The viewModels delegate reads the factory only when viewModel is first
     * accessed, so injection has to happen before that.
     */
    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    override val viewModel: BookingAvailableViewModel by viewModels { viewModelFactory }

    /**
     * The null decorator and the zero background are passed to BaseFragment through the two
     * overrides below.
     */
    private val decorator: IFragmentDecorator<LayoutDashboardCardActualPrenotationBinding>? = null

    private val background: Int = 0

    override val fragmentBackground: Int
        get() = background

    override val fragmentDecorator: IFragmentDecorator<LayoutDashboardCardActualPrenotationBinding>?
        get() = decorator

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutDashboardCardActualPrenotationBinding =
        LayoutDashboardCardActualPrenotationBinding.inflate(inflater, container, false)


    override fun inject() = getBaseActivity().app.repositoryComponent.inject(this@BookingAvailableFragment)

    override fun initView() {

        arguments?.let {
            // getLong returns 0 when the key is missing, so a missing id still calls
            // loadBooking(0).
            val bookingId = it.getLong("LayoutData.ARG_ITEM_ID")
            viewModel.loadBooking(bookingId)
        }

        binding.btnShowOnMap.setOnDebouncedClickListener {
            viewModel.showMapPosition()
        }

        binding.btnAction.setOnDebouncedClickListener {
            getUserLocation()
        }

        // A tap on the card only makes a request; the actual navigation to the detail screen
        // happens in the activeActivity observer.
        binding.card.setOnClickListener {
            viewModel.goToActiveActivity()
        }
    }

    override fun subscribeUI() {

        viewModel.booking.observe(viewLifecycleOwner) {
            binding.data = it
            // The pick-up section appears only when the booking has a departure parking lot, and a
            // null booking also hides it.
            binding.pickUpLayout.visibility = if (it?.departureParkingLot == null) View.GONE else View.VISIBLE
        }

        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, it)
                viewModel.doneWithError()
            }
        }

        viewModel.mapPosition.observe(viewLifecycleOwner) {
            if (it != null) {
                Utilities.navigateToMapPosition(baseActivity, it.latitude, it.longitude)
                viewModel.doneNavigateToMap()
            }
        }

        viewModel.pickUpBooking.observe(viewLifecycleOwner) { arg ->
            arg?.let {
                // PickUpActivity is given the value emitted by the view model after pickUpBooking
                // succeeds.
                PickUpActivity.start(baseActivity, it)
                viewModel.doneNavigatePickUp()
            }
        }

        viewModel.activeActivity.observe(viewLifecycleOwner) {
            it?.let { id ->
                DetailActivity.startBookingDetail(baseActivity, id)
                viewModel.doneNavigateToActiveActivity()
            }
        }

    }

    /**
     *
     * Get user location and then start the pick-up of the booking
     */
    private fun getUserLocation() {
        // When GPS is off, an error dialog appears right away, without changing the loading state
        // or asking for permission.
        if (Utilities.isGpsEnabled(baseActivity)) {
            setLoading(true)
            // The first lambda runs when the permission is granted and the second when it is not.
            // Both clear the loading state that was set above.
            checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, {
                MapKit.getMyLocation(requireContext(),"google") { userLocation->
                    setLoading(false)
                    // Valid coordinates stay within 90 latitude and 180 longitude. For example,
                    // 45.4, 9.1 goes on to pick-up, while a latitude of 91 shows the weak GPS
                    // signal dialog.
                    if (userLocation.latitude < 91 && userLocation.longitude < 181)
                        // The first argument is true when no network is available.
                        viewModel.pickUpBooking(!Utilities.isNetworkAvailable(requireContext()), userLocation)
                    else
                        Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.segnale_gps_debole)
                }
            },
            {
                setLoading(false)
                Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.autorizza_servizi_localizzazione)
            })

        } else {
            Utilities.showErrorDialog(baseActivity, baseActivity.supportFragmentManager, R.string.attiva_servizi_localizzazione)
        }
    }
}
