/*
 * Shows the no-network layout as a fragment inside a host that reads its header settings. initView
 * injects the repository component into the view model and sets the title. Top and bottom headers
 * are shown, the separator is hidden and back navigation is allowed.
 */
package com.lorsalia.nm.carsharing.views.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.NoNetworkAvailableLayoutBinding
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator

/**
 * ViewModel class is available as fragment property through getViewModel().
 */
class NoNetworkAvailableFragment :
    BaseFragment<LorsaLiaApplication, NoNetworkAvailableLayoutBinding>(),
    IHeaderFragment,
    IFragmentNavigation {


    /**
     * Scoped to this fragment, so it is a separate instance from the one the activity gets.
     */
    override val viewModel by viewModels<NoNetworkAvailableViewModel>()

    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<NoNetworkAvailableLayoutBinding>? = null


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NoNetworkAvailableLayoutBinding = NoNetworkAvailableLayoutBinding.inflate(
        inflater, container, false
    )

    /**
     * The repository component comes from the application; the cast assumes the host's app is
     * LorsaLiaApplication.
     */
    override fun initView() {
        baseActivity.app.repositoryComponent.inject(this.viewModel)

        title = getString(R.string.no_network_title)

    }

    override fun showTopHeader(): Boolean = true
    override fun showBottomHeader(): Boolean = true
    override fun showSeparationView(): Boolean = false
    override fun canGoBack(): Boolean = true

}
