/*
 * Base fragment that takes its host context as a typed delegate when attached, for subclasses to
 * call into.
 */
package com.lorsalia.nm.carsharing.components.fragments

import android.app.Application
import android.content.Context
import androidx.databinding.ViewDataBinding
import it.lynx.architecture.fragment.BaseFragment

abstract class BaseFlowFragment<D, A , K>: BaseFragment<A, K>() where  D: IFragmentDelegate, A: Application,  K: ViewDataBinding{

    var delegate: D? = null
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement IFragmentDelegate leaves delegate null, so subclasses
        // must null-check it.
        delegate = if (context is IFragmentDelegate) context as? D else null
    }
}
