/*
 * Shows a floating dialog with a title, a message and up to two buttons, filled from the
 * constructor values in initView. Each button click goes through listenerCallback, which runs that
 * button's optional action and then closes the dialog.
 */
package com.lorsalia.nm.carsharing.components.alerts

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.AlertDialogLayoutBinding
import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.extensions.setOnDebouncedClickListener

class AlertDialog(
    private val title: String = "",
    private val message: String = "",
    private val centerButton: String = "",
    private val rightButton: String = "",
    var centerButtonAction: (() -> Unit)? = null,
    var rightButtonAction: (() -> Unit)? = null,
    private val isBold: Boolean = true,
    private val showOnlyOneButton: Boolean = false
) : BaseFullscreenDialog<AlertDialogLayoutBinding>() {


    override val dialogBackground: Int? = android.R.color.transparent

    override val dialogStyle: Int = R.style.FloatingDialog

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AlertDialogLayoutBinding {
        return AlertDialogLayoutBinding.inflate(inflater)
    }

    override fun initView() {
        with(binding) {
            titleAlertDialog.setValue(title.uppercase())
            messageAlertDialog.text = message
            alertDialogButtonCenter.text = centerButton
            alertDialogButtonRight.text = rightButton

            // Bold applies only to the right button and keeps its current typeface family.
            if(isBold){
                alertDialogButtonRight.setTypeface(alertDialogButtonRight.typeface,Typeface.BOLD)
            }

            // Actions are read at click time, so assigning centerButtonAction or rightButtonAction
            // after initView still takes effect.
            alertDialogButtonCenter.setOnDebouncedClickListener {
                listenerCallback(centerButtonAction)
            }
            alertDialogButtonRight.setOnDebouncedClickListener {
                listenerCallback(rightButtonAction)
            }

            // With showOnlyOneButton true the center button is hidden and only the right button
            // stays on screen.
            alertDialogButtonCenter
                .isVisible = showOnlyOneButton.not()
        }
    }

    /**
     * The action runs before dismiss, and a null action just closes the dialog.
     */
    private fun listenerCallback(action: (() -> Unit)? = null) {
        action?.invoke()
        dismiss()
    }

}
