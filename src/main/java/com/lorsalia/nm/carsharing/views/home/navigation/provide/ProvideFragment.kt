/*
 * Sets up a bare screen: the view binding is inflated, and when the view is initialised the lazily
 * created view model is passed to the application's repository component for injection.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.provide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ProvideFragmentBinding
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator

class ProvideFragment : BaseFragment<LorsaLiaApplication, ProvideFragmentBinding>() {

    override val viewModel: ProvideViewModel by viewModels()

    override val fragmentBackground: Int
        get() {
            return 0
        }
    override val fragmentDecorator: IFragmentDecorator<ProvideFragmentBinding>?
        get() {
            return null
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ProvideFragmentBinding {
        // attachToParent is false, so the container only supplies layout parameters and the
        // fragment framework adds the view itself.
        val binding = ProvideFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
    }
}
