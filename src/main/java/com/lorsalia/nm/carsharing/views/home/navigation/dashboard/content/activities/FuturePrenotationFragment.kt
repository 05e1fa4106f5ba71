/*
 * Shows a dashboard card for one booking. initView reads a booking id from the arguments and asks
 * the view model to load it, and subscribeUI binds each loaded booking to the layout. A tap on the
 * card makes the view model emit the id. The fragment turns that into opening the booking detail
 * screen, then clears the request.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardFuturePrenotationBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import javax.inject.Inject

class FuturePrenotationFragment: BaseFragment<LorsaLiaApplication, LayoutDashboardCardFuturePrenotationBinding>() {

    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<LayoutDashboardCardFuturePrenotationBinding>? = null

    /**
     * The factory lambda reads viewModelFactory only when viewModel is first used, so the injected
     * field must be set by then.
     */
    override val viewModel: FuturePrenotationViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutDashboardCardFuturePrenotationBinding {
        return LayoutDashboardCardFuturePrenotationBinding.inflate(inflater, container,false)
    }

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    override fun inject() {
        baseActivity.app.repositoryComponent.inject(this)
    }

    override fun initView() {
        // Nothing is loaded without arguments. Bundle.getLong returns 0 when the key is absent.
        arguments?.let {
            val id = it.getLong("LayoutData.ARG_ITEM_ID")
            viewModel.loadBooking(id)
        }

        binding.card.setOnClickListener {
            viewModel.goToActiveActivity()
        }
    }

    override fun subscribeUI() {
        viewModel.booking.observe(viewLifecycleOwner, { booking ->
            binding.data = booking
            // Hides the pick-up section when either the booking or its departure parking lot is
            // null.
            binding.pickUpLayout.visibility = if (booking?.departureParkingLot == null) View.GONE else View.VISIBLE
        })

        viewModel.activeActivity.observe(viewLifecycleOwner, {
            booking ->
            booking?.let {
                DetailActivity.startBookingDetail(baseActivity, it)
                // Clears the request. Otherwise LiveData would redeliver the same id to a
                // re-attached observer and open the detail screen again.
                viewModel.doneNavigateToActiveActivity()
            }
        })
    }
}
