/*
 * Data-binding adapters that let layouts fill a TextView from a string resource id, a date
 * formatted with a fixed pattern, or a remaining time. Dates are formatted through TimeUtils, and
 * remaining times are measured against the current moment.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

import it.lynx.connect.utils.TimeUtils

import java.util.Date

/**
 * The bound value must be a valid string resource id, or getString fails.
 */
@BindingAdapter("textFromRes")
fun setText(textView: TextView, @StringRes text: Int) {
    textView.setText(textView.context.getString(text))
}

@BindingAdapter("app:formattedDate")
fun setFormattedDate(textView: TextView, date: Date?) {
    textView.text = TimeUtils.dateToString(date, "dd MMMM HH:mm")
}

@BindingAdapter("app:formattedDateTwo")
fun setFormattedDateTwo(textView: TextView, date: Date?) {
    // The newline in the pattern puts the date and the time on two lines.
    textView.text = TimeUtils.dateToString(date, "dd MMMM\nHH:mm")
}

@BindingAdapter("app:formatDate")
fun setFormatDate(textView: TextView, date: Date?) {
    textView.text = TimeUtils.dateToString(date, "dd MMMM")
}

@BindingAdapter("app:startHour")
fun setStartHour(textView: TextView, date: Date?) {
    textView.text = TimeUtils.dateToString(date, "HH:mm")
}

@BindingAdapter("app:remainingTime")
fun setRemainingTime(textView: TextView, date: Date?) {
    // Remaining time runs from the moment of binding to date, so the text does not update by
    // itself.
    textView.text = TimeUtils.calculateRemainingTime(textView.context, date, Date())
}

@BindingAdapter("app:secondsToDateText")
fun setSecondsToDateText(textView: TextView, date: Long?) {
    // Treats the value as seconds from now: 90 becomes now plus 90000 ms. Null counts as 0, so the
    // target equals the current time.
    textView.text = TimeUtils.calculateRemainingTime(textView.context, Date(Date().time +(date?.times(1000) ?: 0)), Date())
}
