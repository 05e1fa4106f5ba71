/*
 * Fullscreen dialog with a transparent background and floating style that shows a message, an
 * optional title and image, and a close button. Pressing close runs the optional callback and then
 * dismisses the dialog.
 */
package it.lynx.connect.graphics.components.alerts

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.SuccessDialogLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

class SuccessDialog(
    private val message: String = "",
    @DrawableRes private val imageResource: Int = 0,
    private val onDismissCallback: (() -> Unit)? = null,
    private val title: String? = null
) : BaseFullscreenDialog<SuccessDialogLayoutBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SuccessDialogLayoutBinding = SuccessDialogLayoutBinding.inflate(inflater)

    override val dialogBackground: Int?
        get() = android.R.color.transparent
    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    override fun initView() {

        // imageResource may be a theme attribute or a plain drawable id
        if (imageResource != 0) {
            val outValue = TypedValue()
            requireContext().theme.resolveAttribute(imageResource, outValue, true)
            // A theme attribute resolves to the drawable it points at. A plain drawable id does
            // not resolve, so resourceId stays 0 and imageResource itself is used.
            val resolvedResId = if (outValue.resourceId != 0) outValue.resourceId else imageResource
            // The drawable is shown above the title.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(requireContext(), resolvedResId), null, null)
        }

        binding.run {
            txtMessage.text = message
            btnClose.setOnDebouncedClickListener {
                // The callback runs before dismiss.
                onDismissCallback?.invoke()
                dismiss()
            }
            // Qualified to reach the constructor's title, since inside binding.run the bare name
            // is the binding's title view; a null title leaves the layout's text.
            this@SuccessDialog.title?.let {
                this.title.text = it
            }
        }
    }
}
