/*
 * Fullscreen dialog drawn over a transparent background in the FloatingDialog style; initView
 * fills it from the constructor values and wires the close button.
 */
package it.lynx.connect.graphics.components.alerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.ErrorDialogLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

/**
 * An error message with an icon (none when iconResID is 0) and a close button. The callback runs on
 * close, before the dialog goes.
 */
class ErrorDialog(
    private val message: String = "",
    @DrawableRes private val iconResID: Int = 0,
    private val onDismissCallback: (() -> Unit)? = null
) : BaseFullscreenDialog<ErrorDialogLayoutBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ErrorDialogLayoutBinding = ErrorDialogLayoutBinding.inflate(inflater)

    override val dialogBackground: Int?
        get() = android.R.color.transparent
    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    override fun initView() {
        binding.run {
            // 0 means no icon: the image view is set GONE so it takes no space instead of staying
            // empty.
            if (iconResID != 0) imgIcon.setImageResource(iconResID) else imgIcon.visibility = View.GONE
            txtMessage.text = message
            btnClose.setOnDebouncedClickListener {
                // Within this class only the close button runs the callback; with a null callback
                // the click just dismisses.
                onDismissCallback?.invoke()
                dismiss()
            }
        }
    }
}
