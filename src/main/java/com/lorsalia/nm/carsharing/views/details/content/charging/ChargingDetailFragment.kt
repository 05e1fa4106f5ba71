/*
 * Shows the detail screen for one charging session. On every resume it reads a session id from the
 * fragment arguments and asks the view model to load it. It then rebuilds the info cards and the
 * location block each time the view model's charging data changes. Buttons only call view model
 * actions. The view model answers with a map position or a session bean, which the observers turn
 * into an activity launch and then clear. Null charging data closes the host activity, and so does
 * an OK result from the active session screen.
 */
package com.lorsalia.nm.carsharing.views.details.content.charging

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.FragmentChargingDetailBinding
import com.lorsalia.nm.carsharing.databinding.LayoutDetailChargingLocationInfoBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.content.DetailUIUtils
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.ChargingInProgressViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.TimeUtils
import java.util.Date
import javax.inject.Inject

class ChargingDetailFragment : BaseFragment<LorsaLiaApplication, FragmentChargingDetailBinding>() {
    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory
    override val fragmentDecorator: IFragmentDecorator<FragmentChargingDetailBinding>? = null
    /**
     * The factory is read lazily on first access, so inject() must have filled the lateinit field
     * before viewModel is touched.
     */
    override val viewModel: ChargingInProgressViewModel by viewModels { viewModelFactory }
    override val fragmentBackground: Int = 0


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChargingDetailBinding {
        return FragmentChargingDetailBinding.inflate(inflater, container, false)
    }

    override fun inject() {
        baseActivity.app.repositoryComponent.inject(this)
    }

    override fun initView() {
        setTitle(getString(R.string.charging_detail_title))

        binding.btnShowOnMap.setOnDebouncedClickListener {
            viewModel.showMapPosition()
        }

        binding.btnActionDropOff.setOnDebouncedClickListener {
            viewModel.goToActiveActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Bundle.getLong returns 0 for a missing key, so this null check only skips the load when
        // the fragment has no arguments at all. Loading on every resume also refreshes the data
        // after returning from the map or session screens.
        val chargingId = arguments?.getLong("DetailActivity.KEY_ID")
        if (chargingId != null)
            viewModel.loadSession(chargingId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 20 matches the launch of the active charging session screen in subscribeUI,
        // so only that screen's OK result closes the host activity.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            baseActivity.finish()
        }
    }

    override fun subscribeUI() {
        // A null value finishes the host activity, and the let below keeps setupSessionUI from
        // running with it.
        viewModel.charginData.observe(viewLifecycleOwner) { chargingData ->
            if (chargingData == null)
                baseActivity.finish()
            chargingData?.let { setupSessionUI(it) }
        }

        viewModel.mapPosition.observe(viewLifecycleOwner) { mapPosition ->
            mapPosition?.let {
                // Navigate to Map
                val intent = Intent(requireContext(), ParkingLotMapActivity::class.java)
                intent.putExtra("KEY_SHOW_ON_MAP_POSITION", it)
                intent.putExtra("KEY_MARKER_TYPE", "CONST_MARKER_PARKINGLOT")
                // The observer acts only on non-null values, and doneNavigateToMap is called right
                // after the launch so that this position is not handled as a new request.
                startActivity(intent)

                // CLEAR
                viewModel.doneNavigateToMap()
            }
        }

        viewModel.activeActivity.observe(viewLifecycleOwner) { chargingSessionBean ->
            chargingSessionBean?.let {
                // Navigate
                val intent = Intent(requireContext(), ActiveChargingSessionActivity::class.java)
                intent.putExtra("CHARGING_SESSION_BEAN", it)
                // The result of this launch comes back to onActivityResult under code 20.
                startActivityForResult(intent, 20)

                // CLEAR
                viewModel.doneNavigateToActiveActivity()
            }
        }

        viewModel.session.observe(viewLifecycleOwner) { session ->

        }

        viewModel.chargePoint.observe(viewLifecycleOwner) { chargePoint ->

        }

    }


    private fun setupSessionUI(data: ChargingInProgressViewModel.ChargingData) {
        //cards info
        loadCardsInfo(data)
        //parking lots list
        setupParkingLots(data)
    }


    private fun loadCardsInfo(data: ChargingInProgressViewModel.ChargingData) {
        // The container is emptied first so that each new charging data value replaces the cards
        // instead of adding more. Every pass adds three cards with a spacer between each pair.
        binding.layoutInfoCards.removeAllViews()

        // The car image comes from a theme attribute, so it follows the active theme.
        binding.carImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableUtils.resolveAttribute(requireContext(), R.attr.car_charging_dettaglio)))

        // The duration runs from the session's requestStartTime to the moment this code runs, so
        // it stays fixed until the next charging data value. A null session passes null values
        // into the cards.
        binding.layoutInfoCards.let { layout ->
            layout.addView(
                DetailUIUtils.createCard(
                    requireContext(),
                    R.mipmap.icon_activity_red,
                    getString(R.string.charging_duration_short),
                    TimeUtils.calculateRemainingTime(requireContext(), data.session?.requestStartTime, Date()),
                    R.attr.detail_card_text_color_error, R.attr.detail_card_text_color_error
                ).root
            )

            layout.addView(DetailUIUtils.createSpace(requireContext()))

            layout.addView(
                DetailUIUtils.createCard(
                    requireContext(),
                    R.mipmap.bar_col_off,
                    getString(R.string.charging_state),
                    data.session?.chargingSessionStatus
                ).root
            )

            layout.addView(DetailUIUtils.createSpace(requireContext()))

            // The supplied power card gets text only when a session exists; otherwise it gets
            // null.
            layout.addView(
                DetailUIUtils.createCard(
                    requireContext(),
                    R.mipmap.icon_flash,
                    getString(R.string.charging_kwh_supplied),
                    data.session?.let { session -> session.suppliedPower.toString() }
                ).root
            )
        }
    }

    private fun setupParkingLots(data: ChargingInProgressViewModel.ChargingData) {
        binding.layoutParkingLots.removeAllViews()

        // The layout is inflated without a parent, so addView gives its root the container's
        // default layout params.
        val chargingLayout = LayoutDetailChargingLocationInfoBinding.inflate(LayoutInflater.from(requireContext()))
        // The city field shows the charge point's description.
        chargingLayout.city = data.chargePoint?.description
        chargingLayout.address = data.chargePoint?.address
        chargingLayout.date = data.session?.requestStartTime

        val view = chargingLayout.root
        binding.layoutParkingLots.addView(view)

    }


}
