package it.lynx.architecture.dialogs

import androidx.databinding.ViewDataBinding

/**
 * Progress dialog shown by BaseActivity while loading; the user can't dismiss it.
 */
abstract class LoaderDialog<T : ViewDataBinding> : BaseFullscreenDialog<T>() {
    init {
        // Set at construction, so back presses and outside taps never dismiss it.
        isCancelable = false
    }
}
