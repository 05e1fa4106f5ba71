/*
 * Shows the dashboard's current activity and upcoming reservations, and lets the user start a new
 * car sharing flow from a speed dial button. The view model's six activity LiveData streams all
 * feed updateView, which swaps a child fragment into activitiesContentLayout, while the
 * prenotations stream fills a RecyclerView adapter. The speed dial is set up in two steps:
 * initView wires the selection listener, and the services observer later either binds the main
 * button to a single type or adds one action item per type. Choosing a type stores it in shared
 * preferences and switches HomeActivity to the booking tab.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.components.decorations.DefaultItemDecoration
import com.lorsalia.nm.carsharing.databinding.DashboardActivitiesFragmentBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.adapters.DashboardPrenotationsAdapter
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.SharedPref
import javax.inject.Inject

class DashboardActivitiesFragment :
    BaseFragment<LorsaLiaApplication, DashboardActivitiesFragmentBinding>() {

    /**
     * Id of the LayoutData last placed in the container; null until the first load, so the first
     * emission always replaces the content.
     */
    private var lastLoaded: Long? = null
    override var fragmentBackground: Int = 0
    override var fragmentDecorator: IFragmentDecorator<DashboardActivitiesFragmentBinding>? = null
    private var prenotationsAdapter: DashboardPrenotationsAdapter? = null

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    /**
     * The viewModels delegate is lazy and reads viewModelFactory on first access, so inject must
     * have run before viewModel is touched.
     */
    override val viewModel: DashboardActivitiesViewModel by viewModels { viewModelFactory }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DashboardActivitiesFragmentBinding {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return DashboardActivitiesFragmentBinding.inflate(inflater, container, false)
    }

    override fun inject() {
        // Fills the lateinit viewModelFactory field; reading that field before this call throws.
        baseActivity.app.repositoryComponent.inject(this)
    }

    override fun initView() {
        Log.i("InfoTargaTest", "1")
        // Runs on every layout pass. bottomSpace fills whatever height the scroll view leaves
        // free, e.g. root 1200px and scroll view 900px gives 300px; a taller scroll view gives 0,
        // never a negative height. The overlay matches the scroll content height so it covers the
        // whole list. Setting layout params asks for another layout pass, so a height is set only
        // when it changes; otherwise every pass would ask for the next one without end.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val space = (binding.root.height - binding.scrollView.height).coerceAtLeast(0)
            if (binding.bottomSpace.layoutParams.height != space) {
                binding.bottomSpace.layoutParams = binding.bottomSpace.layoutParams.apply { height = space }
            }
            val overlayHeight = binding.scrollView.getChildAt(0).height
            if (binding.overlay.layoutParams.height != overlayHeight) {
                binding.overlay.layoutParams = binding.overlay.layoutParams.apply { height = overlayHeight }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.update()
        }
        binding.fabAction.setOverlayLayout(binding.overlay)
        binding.fabAction.setOnActionSelectedListener {
            // Action item ids are the CarSharingType values set in subscribeUI, so the id maps
            // back to its type; an id with no matching type is ignored.
            val type = CarSharingType.values().find { k -> k.value == it.id }

            if (type != null) {
                fabActionPressed(type)
            }
            true
        }
        // Row clicks go to the view model instead of navigating here; the detail screen is opened
        // in the activeActivity observer.
        prenotationsAdapter = DashboardPrenotationsAdapter {
            viewModel.goToActiveActivity(it)
        }


        binding.elements.adapter = prenotationsAdapter
        binding.elements.addItemDecoration(
            DefaultItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.default10)
            )
        )
    }

    override fun subscribeUI() {
        viewModel.services.observe(viewLifecycleOwner) { data ->

            if (data.types.size == 1) {
                // With exactly one type, the main button acts on it directly without opening a
                // menu; with several, one labelled item per type is added; an empty list leaves
                // the button unconfigured.
                binding.fabAction.setOnChangeListener(object : SpeedDialView.OnChangeListener {
                    override fun onMainActionSelected(): Boolean {
                        fabActionPressed(data.types.first())
                        return true
                    }

                    override fun onToggleChanged(isOpen: Boolean) {
                    }
                })
            } else if (data.types.size > 1) {
                data.types.forEach {
                    binding.fabAction.addActionItem(
                        SpeedDialActionItem.Builder(it.value, it.selectorIconOn)
                            .setLabel(getString(it.cardTitle))
                            .setTheme(R.style.Widget_App_Fab_Item)
                            .create()
                    )
                }
            }
        }
        // The spinner shows while the emitted result is false and stops once it turns true.
        viewModel.refresh.observe(viewLifecycleOwner) { result ->
            binding.swipeRefreshLayout.isRefreshing = !result
        }
        // Each of these six streams passes a non-null LayoutData to updateView; whichever emits
        // last decides what the container shows, and null emissions leave it unchanged.
        viewModel.bookingAvailable.observe(viewLifecycleOwner) {
            it?.let {
                updateView(it)
            }
        }
        viewModel.bookingInProgress.observe(viewLifecycleOwner) {
            it?.let {
                updateView(it)
            }
        }
        viewModel.rentalAvailable.observe(viewLifecycleOwner) {
            it?.let {
                updateView(it)
            }
        }
        viewModel.rentalInProgress.observe(viewLifecycleOwner) {
            it?.let {
                updateView(it)
            }
        }
        viewModel.chargingInProgress.observe(viewLifecycleOwner) {
            it?.let {
                updateView(it)
            }
        }
        viewModel.futurePrenotation.observe(viewLifecycleOwner) {
            it?.let {
                updateView(it)
            }
        }

        viewModel.prenotations.observe(viewLifecycleOwner) {
            it?.let {
                prenotationsAdapter?.submitList(it)
            }
        }
        viewModel.activeActivity.observe(viewLifecycleOwner) {
            it?.let {
                // The emitted value, converted with toLong, is the booking id passed to the detail
                // screen.
                DetailActivity.startBookingDetail(baseActivity, it.toLong())
                // Clearing the event after starting the activity stops LiveData from redelivering
                // it when observers resubscribe, for example after the view is recreated, which
                // would open the detail screen a second time.
                viewModel.doneNavigateToActiveActivity()
            }
        }
    }

    internal fun fabActionPressed(type: CarSharingType) {
        when (type) {
            // Only these four types save their value under saved_car_sharing_type and move to the
            // booking tab; any other type only closes the menu below.
            CarSharingType.Booking, CarSharingType.FreeFloating, CarSharingType.ColonnineRicarica, CarSharingType.Bike -> {
                SharedPref.saveVariable(requireContext(), "saved_car_sharing_type", type.value)
                goToMap()
            }

            else -> {}
        }
        binding.fabAction.close()
    }

    private fun updateView(layout: LayoutData) {
        Log.i("InfoTargaTest", "6")
        val fragment = layout.createFragment()

        // Skip the reload when the same content is already shown
        if (lastLoaded != null && lastLoaded == layout.id) {
            // Reads the fragment list of the manager that owns the fragment now in
            // activitiesContentLayout, which is this child manager; when the container holds
            // nothing, the result is null.
            val fs = childFragmentManager.findFragmentById(
                R.id.activitiesContentLayout
            )?.parentFragmentManager?.fragments
            // With a non-empty list, the reload is skipped only if the first fragment there has
            // the same class as the new one; if the list is null, f is null too, the classes
            // differ and loading continues.
            if (fs == null || fs.size != 0) {
                val f = childFragmentManager.findFragmentById(
                    R.id.activitiesContentLayout
                )?.parentFragmentManager?.fragments?.get(0)?.javaClass

                if (f == fragment.javaClass)
                    return

            }
        }

        // Recorded before the transaction so the next emission with this id can be compared
        // against it.
        lastLoaded = layout.id
        // Every replace is added to the child back stack, so one entry is pushed per load.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.activitiesContentLayout,
                fragment
            )
            .addToBackStack(null)
            .commit()
    }

    private fun goToMap() {
        // Only HomeActivity has tabs to switch; under any other host the call does nothing.
        if (baseActivity is HomeActivity) {
            (baseActivity as HomeActivity).goToTabMenu(R.navigation.home_book_navigation)
        }
    }
}
