/*
 * Converts between dates and strings and builds short duration labels. Each parse or format call
 * creates its own SimpleDateFormat with the default locale and swaps in the caller's pattern, so
 * calls share no formatter state. The time-step helpers read hour and minute through a
 * default-zone Calendar and return TimeBottomElement.Time values. The duration helpers split
 * millisecond differences into parts and render them either with fixed h/m suffixes or with
 * localized short labels.
 */
package it.lynx.connect.utils

import android.content.Context
import it.lynx.connect.R
import it.lynx.connect.extensions.DateExtension.set
import it.lynx.connect.graphics.components.doubleline.TimeBottomElement
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.floor

object TimeUtils {
    /**
     * The trailing Z is literal text, not a zone field, so only dateToString with forWeb set
     * renders this pattern in UTC.
     */
    const val ISO_2_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" // UTC
    const val ISO_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    const val ONLY_TIME: String = "HH:mm"
    const val ONLY_DATE: String = "dd/MM/yyyy"
    const val STANDARD_DATE_FORMAT: String = "dd/MM/yyyy HH:mm"
    const val STANDARD_DATE_FORMAT_NO_HOUR: String = "dd/MM/yyyy"

    private fun checkDateFormatter(): SimpleDateFormat = SimpleDateFormat(STANDARD_DATE_FORMAT_NO_HOUR, Locale.getDefault())

    fun stringToDate(dateString: String?, format: String): Date? {
        if (dateString != null) {
            // The formatter's starting pattern is replaced by applyPattern. Text that doesn't
            // match throws ParseException rather than returning null.
            return checkDateFormatter().apply { applyPattern(format) }.parse(dateString)
        }
        return null
    }

    fun dateToString(date: Date?, format: String, forWeb: Boolean = false): String {
        if (date != null) {
            return checkDateFormatter().apply {
                // The same instant gives different text per flag, e.g. 12:00 UTC formats as 14:00
                // in a UTC+2 default zone unless forWeb is set.
                timeZone = if (forWeb) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
                applyPattern(format)
            }.format(date)
        }
        return ""
    }

    fun stringFromDatePicker(format: String, date: Date, hour: Int, minute: Int): String {
        // The picked hour and minute replace the date's own, and seconds are forced to 0 before
        // formatting.
        return date.set(Calendar.HOUR_OF_DAY, hour).set(Calendar.MINUTE, minute).set(Calendar.SECOND, 0).let {
            checkDateFormatter()
                    .apply { applyPattern(format) }
                    .format(it.time)
        }
    }

    /**
     * Get duration string from a date
     * @param date
     *
     * @return String like 4h 23m
     */

    fun getDuration(date: Date?): String {
        if (date != null) {
            val actual = System.currentTimeMillis()
            val difference = actual - date.time
            var secondsInMilli: Long = 1000
            var minutesInMilli = secondsInMilli * 60
            var hoursInMilli = minutesInMilli * 60

            // Division truncates toward zero, so a future date gives a negative hour and minute
            // that the sign block flips, e.g. 90 minutes ahead becomes "-1h 30m".
            var elapsedHours = difference / hoursInMilli
            var minutes = difference % hoursInMilli
            // Hours are not wrapped, so a gap of 61 hours shows as 61h.
            var hour = elapsedHours
            var minute = minutes / minutesInMilli % 60

            var sign = ""

            if (difference < 0) {
                sign = "-"
                hour *= -1
                minute *= -1
            }

            var hourString = ""
            var minuteString = minute.toString()

            // With zero hours the hour part is dropped but the separating space stays, so 5
            // minutes reads " 5m".
            if (hour != 0L) {
                hourString = hour.toString() + "h"
            }

            return "$sign$hourString $minuteString" + "m"
        }
        return ""
    }

    /**
     * Get time to set in next field
     * @param date: reference date
     * @param step: selected time-step
     * @return next time aligned with time-step
     */

    fun getNextTimeStep(date: Date, step: Int): TimeBottomElement.Time {
        val result = Calendar.getInstance().apply { time = date }

        val time = TimeBottomElement.Time(
                result[Calendar.HOUR_OF_DAY],
                result[Calendar.MINUTE]
        )

        // Example with step 15: 10:37 is in slot 2 of 4, so slot 3 gives 10:45; 10:50 is in slot
        // 3, and slot 4 reaches the end of the hour, giving 11:00; 23:50 wraps to 0:00.
        val timeForEachHour = floor(60.0 / step).toInt()
        val minuteActual = (floor(time.minute.toFloat() / step).toFloat()).toInt()
        val nextMinute = minuteActual + 1

        // change hour if next minute is bigger then available time for hour
        var nextHour = time.hour
        if (nextMinute >= timeForEachHour) {
            nextHour += 1
        }
        // get remainder of division to restart from the start
        nextHour %= 24

        val nextTime = TimeBottomElement.Time(
                nextHour,
                (nextMinute % timeForEachHour) * step
        )
        return nextTime
    }

    /**
     * Get hour and minute of a date
     * @param date: reference date
     * @return actual time
     */

    fun getActualTimeStep(date: Date): TimeBottomElement.Time {
        val result = Calendar.getInstance().apply { time = date }
        val time = TimeBottomElement.Time(
                result[Calendar.HOUR_OF_DAY],
                result[Calendar.MINUTE]
        )
        return time
    }

    fun getStringTimeDifference(start: Date, end: Date): String {
        // Leftover seconds are dropped. Floor keeps the minute non-negative for a negative span,
        // e.g. -30 minutes gives "-1h 30m", while 135 minutes gives "2h 15m".
        val diffTime = (end.time - start.time) / 1000 / 60 // Minute difference
        var hour = floor(diffTime.toDouble()/60).toInt()
        val minute = diffTime - (hour * 60)
        return "${hour}h $minute" + "m"
    }

    fun isGreaterThan(time_1: Long, time_2: Long, maxRange: Int = 0, orEqualTo: Boolean = false): Boolean {
        // maxRange moves time_2 forward by that many minutes, so with maxRange 5, time_1 must be
        // more than five minutes later (or at least five when orEqualTo is set).
        return if (orEqualTo) time_1 >= (time_2 + fromMinutesToMillis(maxRange)) else time_1 > (time_2 + fromMinutesToMillis(maxRange))
    }

    fun fromMinutesToMillis(minutes: Int): Long {
        return minutes.toLong() * 1000 * 60
    }

    fun calculateRemainingTime(context: Context, startDate: Date?, endDate: Date?, showSeconds: Boolean = false): String {
        if (startDate != null && endDate != null) {
            val duration = (abs(endDate.time - startDate.time))
            val elapsedSeconds = duration / 1000
            val elapsedMinutes = elapsedSeconds / 60
            val elapsedHours = elapsedMinutes / 60
            val days = elapsedHours / 24
            val seconds = elapsedSeconds % 60
            val minutes = elapsedMinutes % 60
            val hours = elapsedHours % 24

            val buffer = StringBuffer()

            var labelsPrinted = 0

            // Days and hours print whenever they are non-zero, and only they count toward the
            // two-label cap, so 2 days 3 hours 20 minutes shows just days and hours.
            if (days > 0) {
                buffer.append(days).append(context.getString(R.string.date_day_short)).append(" ")
                labelsPrinted++
            }

            if (hours > 0) {
                buffer.append(hours).append(context.getString(R.string.date_hour_short)).append(" ")
                labelsPrinted++
            }

            if (minutes > 0 && labelsPrinted < 2) {
                buffer.append(minutes).append(context.getString(R.string.date_minute_short)).append(" ")
            }

            // A span under one minute still yields a zero-minute label, with no trailing space.
            if (buffer.isEmpty()) {
                buffer.append(0).append(context.getString(R.string.date_minute_short))
            }

            if (showSeconds) {
                // Minutes don't raise the count, so with showSeconds a 1h 5m 10s span shows all
                // three parts.
                if (seconds > 0 && labelsPrinted < 2) {
                    buffer.append(seconds).append(context.getString(R.string.date_seconds_short)).append(" ")
                }
            }

            return buffer.toString().trim()
        }
        return ""
    }

}
