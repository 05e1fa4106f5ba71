package it.lynx.connect.utils

import it.lynx.connect.extensions.DateExtension.add
import it.lynx.connect.extensions.DateExtension.set
import it.lynx.connect.graphics.components.doubleline.TimeBottomElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TimeUtilsTest {

    /**
     * Nonzero seconds show they are cleared, and the last day of January makes adding a day cross
     * into February.
     */
    private val pickupDay = TimeUtils.stringToDate("31/01/2025 10:50:42", "dd/MM/yyyy HH:mm:ss")!!

    @Test
    fun bookingTimesAreJoinedToTheDayAndRolledOver() {
        // the picked hour and minute replace the day's own time, seconds cleared
        assertEquals("31/01/2025 18:15:00", TimeUtils.stringFromDatePicker("dd/MM/yyyy HH:mm:ss", pickupDay, 18, 15))
        // the next 15-minute step after 10:50 is 11:00, after 23:50 midnight
        assertEquals(TimeBottomElement.Time(11, 0), TimeUtils.getNextTimeStep(pickupDay, 15))
        // At 23:50 the next 15-minute step wraps to 00:00, not 24:00.
        assertEquals(TimeBottomElement.Time(0, 0), TimeUtils.getNextTimeStep(pickupDay.set(Calendar.HOUR_OF_DAY, 23), 15))
        // a drop-off on the next day crosses the month end; the pickup day itself stays as it was
        assertEquals("01/02/2025 10:50", TimeUtils.dateToString(pickupDay.add(Calendar.DAY_OF_MONTH, 1), TimeUtils.STANDARD_DATE_FORMAT))
        assertEquals("31/01/2025 10:50", TimeUtils.dateToString(pickupDay, TimeUtils.STANDARD_DATE_FORMAT))
    }
}
