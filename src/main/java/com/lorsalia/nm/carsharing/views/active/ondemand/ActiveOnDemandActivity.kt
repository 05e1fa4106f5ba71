/*
 * Hosts the active on-demand rental flow inside a navigation host built from
 * active_ondemand_navigation, with a view model holding the rental id read from the launching
 * intent. initView creates the host and stores the id. Each onStart registers a lifecycle callback
 * on the host's child fragments, adds the id to the graph as a default "rentalId" argument, picks
 * the current fragment and refreshes the toolbar. Both the toolbar back button and the system back
 * press depend on the current fragment's IFragmentNavigation.canGoBack.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityActiveOndemandBinding
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class ActiveOnDemandActivity : BaseActivity<LorsaLiaApplication, ActivityActiveOndemandBinding>() {

    private val viewModel: ActiveOnDemandViewModel by viewModels()

    private val fragmentLifeCycleCallback = FragmentLifeCycleCallback()

    companion object {
        const val KEY_RENTAL_ID = "KEY_RENTAL_ID"
        const val KEY_ON_DEMAND_ARGS = "KEY_ON_DEMAND_ARGS"
        const val SERVER_TIME = "SERVER_TIME"
    }

    override var navigationHostFragmentID: Int? = 0

    override fun initView() {
        // Injection happens before rentalId is assigned to the view model below.
        app.repositoryComponent.inject(viewModel)

        setSupportActionBar(binding.toolbar.toolbar)

        // The host is created in code and committed as primary navigation fragment;
        // createFragmentLifecycle later reads its child fragments and controller.
        navHostFragment = NavHostFragment.create(R.navigation.active_ondemand_navigation).also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.navHostFragment, it)
                .setPrimaryNavigationFragment(it)
                .commit()
        }

        intent?.also {
            // A missing extra yields 0, not null, so the graph argument is still added with value
            // 0.
            viewModel.rentalId = it.getLongExtra(KEY_RENTAL_ID, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the single lifecycle callback replaces any earlier registration
        // each time the activity returns to the foreground.
        createFragmentLifecycle()
    }


    override val fragmentDecorator: IActivityDecorator<ActivityActiveOndemandBinding>? = null

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun createViewBinding(): ActivityActiveOndemandBinding {
        return ActivityActiveOndemandBinding.inflate(layoutInflater)
    }

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()


    override fun onFragmentChanged() {
        super.onFragmentChanged()
        // Sets a toolbar with back enabled; the branch below overrides it only for fragments
        // implementing IFragmentNavigation.
        binding.toolbar.update(
            activity = this,
            navHostFragment = navHostFragment,
            backEnabled = true,
            menuEnabled = true
        )
        if(currentFragment is IFragmentNavigation) {
            binding.toolbar.update(
                activity = this,
                navHostFragment = navHostFragment,
                backEnabled = (currentFragment as IFragmentNavigation).canGoBack(),
                menuEnabled = true
            )
        }
    }

    override fun onBackPressed() {
        // The back press is consumed without effect unless the current fragment implements
        // IFragmentNavigation and canGoBack returns true.
        if(currentFragment is IFragmentNavigation && (currentFragment as IFragmentNavigation).canGoBack())
            super.onBackPressed()
    }

    private fun createFragmentLifecycle() {
        // Unregistering first keeps the same callback from being registered twice across repeated
        // starts.
        navHostFragment?.childFragmentManager
            ?.unregisterFragmentLifecycleCallbacks(fragmentLifeCycleCallback)
        navHostFragment?.childFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentLifeCycleCallback, true)

        navHostFragment?.navController?.also { navController ->
            navController.graph?.also { navGraph ->
                viewModel.rentalId?.let { rentalId ->
                    navGraph.addArgument("rentalId", NavArgument.Builder().setDefaultValue(rentalId).build())
                }
                // The graph is assigned back to the controller after its argument is added.
                navHostFragment?.navController?.graph = navGraph
            }
        }

        // Takes the host's first child fragment as the current one before the toolbar is
        // refreshed.
        currentFragment = navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<LorsaLiaApplication, *>
        onFragmentChanged()
    }

}
