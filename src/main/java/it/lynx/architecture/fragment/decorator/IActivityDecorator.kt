package it.lynx.architecture.fragment.decorator

import androidx.databinding.ViewDataBinding
import it.lynx.architecture.activity.BaseActivity

/**
 * Decorates an activity's binding once its content view is set; the hook defaults to doing nothing.
 */
interface IActivityDecorator<in T : ViewDataBinding> {

    /**
     * The empty default lets implementers override it only when they change the binding.
     */
    fun onCreateView(binding: T, baseActivity: BaseActivity<*, *>) {

    }

}
