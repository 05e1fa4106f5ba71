/*
 * Optional hooks BaseFragment calls after inflating the binding and after each view creation; both
 * default to doing nothing.
 */
package it.lynx.architecture.fragment.decorator

import androidx.databinding.ViewDataBinding
import it.lynx.architecture.fragment.BaseFragment

interface IFragmentDecorator<in T : ViewDataBinding> {

    fun onCreateView(binding: T, baseFragment: BaseFragment<*, *>){

    }

    fun onViewCreated(baseFragment: BaseFragment<*, *>) {
        
    }

}
