/*
 * Shows the dashboard screen and fills its dashboardContainer with a child fragment chosen from
 * the view model's state. On each resume it asks DashboardViewModel to recheck current activities.
 * subscribeUI observes dashboardDataResult and ignores Init. It sends Empty to
 * DashboardEmptyFragment and every activity state to DashboardActivitiesFragment through
 * loadFragment, which skips the swap when the container already holds that class.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.DashboardLayoutFragmentBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardViewModel.DashboardDataResult
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardEmptyFragment

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator

import javax.inject.Inject

class DashboardFragment : BaseFragment<LorsaLiaApplication, DashboardLayoutFragmentBinding>(), IHeaderFragment {

    override var fragmentBackground = 0
    override var fragmentDecorator: IFragmentDecorator<DashboardLayoutFragmentBinding>? = null

    /**
     * Set by inject(). The lazy viewModel below reads it on first access, so touching viewModel
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    override fun showTopHeader(): Boolean {
        return true
    }

    override fun showBottomHeader(): Boolean {
        return false
    }

    override fun showSeparationView(): Boolean {
        return true
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createViewBinding(inflater: LayoutInflater,container: ViewGroup?): DashboardLayoutFragmentBinding {
        return DashboardLayoutFragmentBinding.inflate(inflater, container, false)
    }

    override fun inject() {
        baseActivity.app.repositoryComponent.inject(this)
    }

    override fun initView() {}

    /**
     * Rechecks on every resume, so coming back to the dashboard refreshes which content is shown.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkCurrentActivities()
    }

    override fun subscribeUI() {
        // The empty observer uses no values; it only keeps activities observed while the view
        // exists.
        viewModel.activities.observe(viewLifecycleOwner, Observer { })
        // Booking, FreeFloating, Charging and BookingList all map to the same fragment class, so
        // moving between them keeps the shown fragment; only switching to or from Empty replaces
        // it.
        viewModel.dashboardDataResult.observe(viewLifecycleOwner, Observer {
            if(it != DashboardDataResult.Init) {
                when(it) {
                    DashboardDataResult.Empty -> {
                        loadFragment(DashboardEmptyFragment())
                    }
                    is DashboardDataResult.Booking -> {
                        loadFragment(DashboardActivitiesFragment())
                    }
                    is DashboardDataResult.FreeFloating -> {
                        loadFragment(DashboardActivitiesFragment())
                    }
                    is DashboardDataResult.Charging -> {
                        loadFragment(DashboardActivitiesFragment())
                    }
                    is DashboardDataResult.BookingList -> {
                        loadFragment(DashboardActivitiesFragment())
                    }
                    else -> {}
                }

            }
        })
    }

    override val viewModel: DashboardViewModel by viewModels(factoryProducer = {
        viewModelFactory as ViewModelProvider.Factory
    })


    private fun loadFragment(fragment: BaseFragment<*, *>) {
        val currentFragment = childFragmentManager.findFragmentById(R.id.dashboardContainer)
        var currentFragmentManager = currentFragment?.parentFragmentManager
        var currentConnections = currentFragmentManager?.fragments
        // Since && binds tighter than ||, the swap happens if the current fragment's manager lists
        // no fragments, or if the first listed fragment's class differs from the new one. An empty
        // container yields null, which differs, so the first non-Init result always loads; Booking
        // followed by Charging both yield DashboardActivitiesFragment, and the second is skipped.
        if (currentFragment != null && currentFragmentManager != null &&
            currentConnections != null && currentConnections.size == 0 ||
            ((childFragmentManager.findFragmentById(R.id.dashboardContainer)?.parentFragmentManager?.fragments?.get(0)?.javaClass) != fragment.javaClass)) {
            // A swap stays off the back stack: back leaves the dashboard rather than emptying it
            // or showing an earlier state's content.
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.dashboardContainer, fragment)
                    .commit()
        }
    }
}
