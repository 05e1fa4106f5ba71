/*
 * Shows one charging session as a dashboard card. initView asks the view model to load the session
 * whose id is in the arguments, and hooks the buttons and the card up to view-model actions.
 * subscribeUI binds the session and charge point into the layout and turns the view model's
 * navigation values into activity launches. Each non-null navigation value starts one screen and
 * is then reported back through the matching done call, while null values are ignored.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardChargingBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import javax.inject.Inject

class ChargingInProgressFragment :
    BaseFragment<LorsaLiaApplication, LayoutDashboardCardChargingBinding>() {

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    override val fragmentDecorator: IFragmentDecorator<LayoutDashboardCardChargingBinding>? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutDashboardCardChargingBinding {
        return LayoutDashboardCardChargingBinding.inflate(inflater, container, false)
    }

    override val fragmentBackground: Int = 0

    /**
     * The viewModels delegate reads viewModelFactory only when viewModel is first used, so this
     * injection has to happen before that, or the lateinit field throws.
     */
    override fun inject() {
        baseActivity.app
            .repositoryComponent.inject(this)
    }

    override val viewModel: ChargingInProgressViewModel by viewModels {
        viewModelFactory
    }

    override fun initView() {
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so loadSession then receives 0;
            // with no arguments at all, no load is requested.
            val id = it.getLong("LayoutData.ARG_ITEM_ID")
            viewModel.loadSession(id)
        }

        binding.btnAction.setOnDebouncedClickListener {
            viewModel.goToActiveActivity()
        }

        binding.card.setOnClickListener {
            viewModel.goToDetailActivity()
        }

        binding.btnShowOnMap.setOnDebouncedClickListener {
            viewModel.showMapPosition()
        }
    }

    override fun subscribeUI() {
        viewModel.session.observe(viewLifecycleOwner) { data ->
            binding.data = data
        }
        viewModel.detailActivity.observe(viewLifecycleOwner) { event ->
            event?.let {
                DetailActivity.startChargingDetail(baseActivity, it)
                // LiveData hands its latest value again to a new observer, for example after the
                // view is recreated, so reporting the navigation as done here keeps the same
                // detail screen from opening twice.
                viewModel.doneNavigateToDetail()
            }

        }
        viewModel.mapPosition.observe(viewLifecycleOwner) { position ->
            position?.let {
                val intent = Intent(requireContext(), ParkingLotMapActivity::class.java)
                // The map screen is told to show this position with the parking-lot marker type.
                intent.putExtra("KEY_SHOW_ON_MAP_POSITION", it)
                intent.putExtra("KEY_MARKER_TYPE", "CONST_MARKER_PARKINGLOT")
                startActivity(intent)
                viewModel.doneNavigateToMap()
            }
        }
        viewModel.chargePoint.observe(viewLifecycleOwner) { cp ->
            binding.chargePoint = cp
        }
        viewModel.activeActivity.observe(viewLifecycleOwner) { bean ->
            bean?.let {
                val intent = Intent(requireContext(), ActiveChargingSessionActivity::class.java)
                intent.putExtra("CHARGING_SESSION_BEAN", bean)
                // request code for the active charging session page
                startActivityForResult(intent, 20)
                // Same pattern as the other navigations: acknowledge right after launching so the
                // value is not acted on again.
                viewModel.doneNavigateToActiveActivity()
            }
        }

    }
}
