package it.lynx.connect.graphics.components.alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import it.lynx.architecture.dialogs.LoaderDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.InfiniteLoaderDialogLayoutBinding

/**
 * A spinning wheel over the screen while work is in progress; the user cannot dismiss it.
 */
class InfiniteLoaderDialog : LoaderDialog<InfiniteLoaderDialogLayoutBinding>() {

    /**
     * container is ignored. The layout is inflated with no parent, so its root gets no layout
     * params from one.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InfiniteLoaderDialogLayoutBinding = InfiniteLoaderDialogLayoutBinding.inflate(inflater)

    override val dialogBackground: Int?
        get() = android.R.color.transparent
    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    // Nothing to set up: the wheel turns by itself and LoaderDialog already makes it not cancelable.
    override fun initView() {}
}
