/*
 * Shows a date in a TextView, and a tap lets the user change its day through the platform
 * DatePickerDialog. The dialog opens on the current value and writes the picked year, month and
 * day into a Calendar that still holds the old value, so the hour and minute carry over. On a pick
 * the new date goes through setValue, then the config callback and the submit callback run, in
 * that order. initConfig replaces the format and, when a start date is given, makes it the value;
 * every change is drawn through showDate.
 */
package it.lynx.connect.graphics.components.doubleline

import android.app.DatePickerDialog
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.TimeUtils
import java.util.Calendar
import java.util.Date

/**
 * Value line showing a day; a tap opens the date picker. The time of day of the value is kept
 * when another day is picked.
 */
class DateBottomElement : IHeaderBottomElement<Date, DateBottomElement.Config> {

    /**
     * startDate is both the first value and the earliest day the picker offers; onPickerClosed is
     * told after a day was picked.
     */
    data class Config(
        val dateFormat: String = TimeUtils.ONLY_DATE,
        val startDate: Date? = null,
        val onPickerClosed: (() -> Unit)? = null
    ) : IHeaderBottomElementConfig

    /**
     * Built in create; setValue and initConfig draw into it, so create must run before either.
     */
    private lateinit var textView: TextView
    private var config = Config()
    private var onSubmit: (() -> Unit)? = null
    private var goToActive = false
    /**
     * The moment the element is built, until a start date or setValue replaces it.
     */
    private var date = Date()

    override fun create(context: Context, style: Int, hint: String?): View {
        textView = TextView(ContextThemeWrapper(context, style)).apply {
            this.hint = hint
            setOnDebouncedClickListener { openPicker(context) }
        }
        showDate()
        return textView
    }

    private fun openPicker(context: Context) {
        val calendar = Calendar.getInstance().apply { time = date }
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            setValue(calendar.time)
            config.onPickerClosed?.invoke()
            onSubmit?.invoke()
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).apply {
            // Without a start date the picker has no lower bound; with one, earlier days cannot be
            // picked.
            config.startDate?.let { datePicker.minDate = it.time }
        }.show()
    }

    private fun showDate() {
        textView.text = TimeUtils.dateToString(date, config.dateFormat)
    }

    override fun isEnabled(value: Boolean) {
        textView.isEnabled = value
    }

    override fun onSubmit(func: () -> Unit) {
        onSubmit = func
    }

    override fun getValue(): Date = date

    override fun setValue(value: Date) {
        date = value
        showDate()
    }

    override fun initConfig(config: Config) {
        this.config = config
        config.startDate?.let { date = it }
        showDate()
    }

    override fun getIsGoToActive(): Boolean = goToActive

    override fun setIsGoToActive(isActive: Boolean) {
        goToActive = isActive
    }
}
