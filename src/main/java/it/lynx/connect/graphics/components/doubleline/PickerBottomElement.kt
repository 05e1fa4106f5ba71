/*
 * Shows one entry of a list in a TextView, and a tap opens an AlertDialog with every entry's
 * toString as a row. initConfig stores the list and shows defaultValue. Picking row `which` stores
 * the item at that same index, passes it to onPickerClosed, then runs the submit callback. Until
 * initConfig has run, taps do nothing, because openPicker returns while config is null.
 */
package it.lynx.connect.graphics.components.doubleline

import android.app.AlertDialog
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import it.lynx.connect.extensions.setOnDebouncedClickListener

/**
 * Value line showing one choice of a list; a tap opens the list, titled pickerTitle.
 */
class PickerBottomElement<T> : IHeaderBottomElement<T?, PickerBottomElement.Config<T>> {

    /**
     * value is the list offered, defaultValue the choice shown first; onPickerClosed is told the
     * choice made.
     */
    data class Config<T>(
        val pickerTitle: String,
        val value: List<T>,
        val onPickerClosed: (T?) -> Unit,
        val defaultValue: T? = null
    ) : IHeaderBottomElementConfig

    private lateinit var textView: TextView
    private var config: Config<T>? = null
    private var onSubmit: (() -> Unit)? = null
    private var goToActive = false
    /**
     * Null until initConfig or a pick sets it; getValue returns it as is.
     */
    private var selected: T? = null

    override fun create(context: Context, style: Int, hint: String?): View {
        textView = TextView(ContextThemeWrapper(context, style)).apply {
            this.hint = hint
            setOnDebouncedClickListener { openPicker(context) }
        }
        return textView
    }

    private fun openPicker(context: Context) {
        val config = config ?: return
        AlertDialog.Builder(context)
            .setTitle(config.pickerTitle)
            .setItems(config.value.map { it.toString() }.toTypedArray()) { _, which ->
                setValue(config.value[which])
                // selected is read after setValue has stored the pick, so the callback receives
                // the chosen item.
                config.onPickerClosed(selected)
                onSubmit?.invoke()
            }
            .show()
    }

    override fun isEnabled(value: Boolean) {
        textView.isEnabled = value
    }

    override fun onSubmit(func: () -> Unit) {
        onSubmit = func
    }

    override fun getValue(): T? = selected

    override fun setValue(value: T?) {
        selected = value
        // A null value leaves the text empty, so the hint shows again.
        textView.text = value?.toString()
    }

    override fun initConfig(config: Config<T>) {
        this.config = config
        setValue(config.defaultValue)
    }

    override fun getIsGoToActive(): Boolean = goToActive

    override fun setIsGoToActive(isActive: Boolean) {
        goToActive = isActive
    }
}
