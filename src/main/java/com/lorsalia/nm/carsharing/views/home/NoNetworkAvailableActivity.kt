/*
 * Shows the no-network layout as a standalone activity with a visible toolbar. initView injects
 * the repository component into the view model, makes the toolbar the action bar and then updates
 * it with back and menu enabled.
 */
package com.lorsalia.nm.carsharing.views.home

import android.view.View
import androidx.activity.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.NoNetworkAvailableLayoutBinding

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class NoNetworkAvailableActivity : BaseActivity<LorsaLiaApplication, NoNetworkAvailableLayoutBinding>() {

    override fun appTheme(): Int? = app.actualTheme

    override fun progressDialog() = InfiniteLoaderDialog()

    override fun createViewBinding(): NoNetworkAvailableLayoutBinding = NoNetworkAvailableLayoutBinding.inflate(layoutInflater)

    override var navigationHostFragmentID: Int? = 0


    override val fragmentDecorator: IActivityDecorator<NoNetworkAvailableLayoutBinding>? = null

    private val viewModel: NoNetworkAvailableViewModel by viewModels()


    override fun initView() {
        // Touching viewModel here creates it lazily, so dependencies are injected before anything
        // else uses it.
        app.repositoryComponent.inject(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)

        binding.toolbar.run {
            this.visibility = View.VISIBLE
            // Qualified so the activity's title is set, not a member of the toolbar receiver of
            // run.
            this@NoNetworkAvailableActivity.title = getString(R.string.no_network_title)

            update(
                activity = this@NoNetworkAvailableActivity,
                navHostFragment = null,
                backEnabled = true,
                menuEnabled = true
            )
        }
    }


}
