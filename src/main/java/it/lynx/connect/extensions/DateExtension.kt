package it.lynx.connect.extensions

import java.util.Calendar
import java.util.Date

/**
 * Calendar arithmetic on dates. Each function returns a new Date and leaves the given one as it is,
 * so a component's stored value is never changed behind its back.
 */
object DateExtension {

    /**
     * Sets one calendar field (Calendar.HOUR_OF_DAY, Calendar.MINUTE, ...) in the device zone.
     */
    fun Date.set(field: Int, value: Int): Date =
        Calendar.getInstance().apply {
            // The Calendar uses the device zone and is lenient, so setting MINUTE to 75 gives 15
            // minutes past the next hour.
            time = this@set
            set(field, value)
        }.time

    /**
     * Adds a signed amount to one calendar field, rolling the larger fields over
     * (23:30 plus 1 hour is 00:30 of the next day).
     */
    fun Date.add(field: Int, amount: Int): Date =
        Calendar.getInstance().apply {
            time = this@add
            // A negative amount goes back: 1 March minus 1 day is 28 or 29 February, by year.
            add(field, amount)
        }.time

    /**
     * The same as [Date.add], for callers that pass the date as a plain argument.
     */
    @JvmName("addTo")
    fun add(date: Date, field: Int, amount: Int): Date = date.add(field, amount)
}
