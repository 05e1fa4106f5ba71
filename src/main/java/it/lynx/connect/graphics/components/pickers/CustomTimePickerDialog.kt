/*
 * A floating dialog with two number pickers for choosing an hour and a minute, where minutes are
 * limited to multiples of a step. initView fills both pickers through the two helper functions,
 * which also set each picker's index range and preselect the starting time. Every scroll of either
 * picker updates the stored hour or minute and passes both values to the optional listener, so
 * callers receive the time while the user scrolls, not on confirm.
 */
package it.lynx.connect.graphics.components.pickers

import android.view.LayoutInflater
import android.view.ViewGroup

import it.lynx.architecture.dialogs.BaseFullscreenDialog
import it.lynx.connect.R
import it.lynx.connect.databinding.CustomTimePickerLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

class CustomTimePickerDialog(private val title: String = "",
                             private val timeListener: ((dialog : CustomTimePickerDialog, hour: Int, minute: Int) -> Unit)? = null,
                             private var hourOfDay: Int = 0,
                             private var minute: Int = 0,
                             private val minuteStep: Int = 1) : BaseFullscreenDialog<CustomTimePickerLayoutBinding>() {

    override val dialogBackground: Int? = android.R.color.transparent

    override val dialogStyle: Int
        get() = R.style.FloatingDialog

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): CustomTimePickerLayoutBinding {
        return CustomTimePickerLayoutBinding.inflate(inflater)
    }

    override fun initView() {

        binding.txtTitle.text = title

        isCancelable = true

        // Each helper runs before its result is assigned, so the picker's range and starting index
        // are already set when the labels arrive; the array length always equals maxValue -
        // minValue + 1.
        binding.minutePicker.displayedValues = getMinuteArrayValues(0, 59, minuteStep)
        binding.hourPicker.displayedValues = getHourArrayValues(0, 23, 1)

        binding.hourPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            hourOfDay = newVal
            // The listener always gets the current minute as well, so it can read a complete time
            // from any single change.
            timeListener?.invoke(this, hourOfDay, minute)
        }

        // The minute picker shows indices; convert back to minutes using the step
        binding.minutePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            minute = newVal * minuteStep
            timeListener?.invoke(this, hourOfDay, minute)
        }

        binding.btnConfirm.setOnDebouncedClickListener {
            // Confirm only closes the dialog; the chosen time has already been delivered by the
            // change listeners.
            dismiss()
        }
    }

    private fun getMinuteArrayValues(from: Int, to: Int, step: Int): Array<String?> {
        // Worked example: with a step of 15 the size is 59 / 15 + 1 = 4, giving the labels 00, 15,
        // 30, 45; with a step of 7 the size is 9, ending at 56.
        val size: Int = (to - from) / step + 1
        val values: Array<String?> = arrayOfNulls<String>(size)
        for (i in 0 until size) values[i] = ""
        binding.minutePicker.minValue = 0
        binding.minutePicker.maxValue = size - 1
        for (i in 0 until size) {
            val value: Int = i * step + from
            values[i] = String.format("%02d", value)
            // A starting minute that is not a multiple of the step matches no index, so no index
            // is selected here and the stored minute keeps its unaligned value until the picker
            // moves.
            if (minute == value) binding.minutePicker.value = i
        }
        return values
    }

    private fun getHourArrayValues(from: Int, to: Int, step: Int): Array<String?> {
        val size: Int = (to - from) / step + 1
        val values: Array<String?> = arrayOfNulls<String>(size)
        for (i in 0 until size) values[i] = ""
        binding.hourPicker.minValue = 0
        binding.hourPicker.maxValue = size - 1
        for (i in 0 until size) {
            val value: Int = i * step + from
            values[i] = String.format("%02d", value)
            // The hour step is always 1 here, so every hour from 0 to 23 matches exactly one
            // index.
            if (hourOfDay == value) binding.hourPicker.value = i
        }
        return values
    }
}
