/*
 * Holds an hour and a minute and shows them zero-padded as HH:mm. A tap opens a
 * CustomTimePickerDialog through the config's FragmentManager, starting at the current value with
 * the configured minute step. The picked hour and minute become the value, then onTimePicked and
 * the submit callback run, in that order. Before initConfig there is no FragmentManager, so taps
 * are ignored. initConfig replaces the value only when pickerStartTime is given; otherwise the
 * device time at construction stays.
 */
package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.pickers.CustomTimePickerDialog
import java.util.Calendar
import java.util.Locale

/**
 * Value line showing a time of day as HH:mm; a tap opens a CustomTimePickerDialog.
 */
class TimeBottomElement : IHeaderBottomElement<TimeBottomElement.Time, TimeBottomElement.Config> {

    data class Time(val hour: Int, val minute: Int)

    /**
     * granularMinute is the minute step offered by the picker; pickerStartTime the time shown first;
     * onTimePicked is told each time the picked time changes.
     */
    data class Config(
        val title: String,
        val fragmentManager: FragmentManager,
        val onTimePicked: ((hour: Int, minute: Int) -> Unit)? = null,
        val granularMinute: Int = 1,
        val pickerStartTime: Time? = null
    ) : IHeaderBottomElementConfig

    private lateinit var textView: TextView
    private var config: Config? = null
    private var onSubmit: (() -> Unit)? = null
    private var goToActive = false
    /**
     * The device time when the element is built: a clock reading 14:07 gives Time(14, 7).
     */
    private var time: Time = Calendar.getInstance().let { Time(it[Calendar.HOUR_OF_DAY], it[Calendar.MINUTE]) }

    override fun create(context: Context, style: Int, hint: String?): View {
        textView = TextView(ContextThemeWrapper(context, style)).apply {
            this.hint = hint
            setOnDebouncedClickListener { openPicker() }
        }
        showTime()
        return textView
    }

    private fun openPicker() {
        val config = config ?: return
        CustomTimePickerDialog(config.title, { _, hour, minute ->
            setValue(Time(hour, minute))
            config.onTimePicked?.invoke(hour, minute)
            onSubmit?.invoke()
        }, time.hour, time.minute, config.granularMinute).show(config.fragmentManager)
    }

    private fun showTime() {
        // Each field is padded to two digits, so Time(9, 5) shows as 09:05.
        textView.text = String.format(Locale.getDefault(), "%02d:%02d", time.hour, time.minute)
    }

    override fun isEnabled(value: Boolean) {
        textView.isEnabled = value
    }

    override fun onSubmit(func: () -> Unit) {
        onSubmit = func
    }

    override fun getValue(): Time = time

    override fun setValue(value: Time) {
        time = value
        showTime()
    }

    override fun initConfig(config: Config) {
        this.config = config
        config.pickerStartTime?.let { setValue(it) }
    }

    override fun getIsGoToActive(): Boolean = goToActive

    override fun setIsGoToActive(isActive: Boolean) {
        goToActive = isActive
    }
}
