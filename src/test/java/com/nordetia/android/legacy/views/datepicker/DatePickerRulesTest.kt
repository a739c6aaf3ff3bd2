/*
 * Checks two parts of the report date pickers. DateRangeValidator accepts times within its
 * inclusive lower and upper bounds. MonthRangeDateSelector widens any selected day to its whole
 * month and, with upperBoundIsToday, ends the current month at the present time. Both are
 * Parcelable, so each is written to a Parcel and read back to show its state survives. Times are
 * built at midnight UTC through the utc helper, with months given as Calendar's zero-based
 * constants.
 */
package com.nordetia.android.legacy.views.datepicker

import android.app.Application
import android.os.Parcel
import com.google.android.material.datepicker.RangeDateSelector
import com.nordetia.android.legacy.views.datepicker.validator.DateRangeValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

/** The report pickers' rules: the engagement range picker's bounds, and the month picker's whole-month selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the picker parts alone: no need of the app's own start
class DatePickerRulesTest {

    /**
     * Midnight UTC of a day, as epoch millis. clear() drops the current time of day so only the
     * date set below counts, and month is the zero-based Calendar value.
     */
    private fun utc(year: Int, month: Int, day: Int): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
        clear()
        set(year, month, day)
        timeInMillis
    }

    @Test
    fun theRangeValidatorKeepsBothBoundsAndItsOrderThroughAParcel() {
        // Both bounds are inclusive: 1,000 and 2,000 pass, 999 and 2,001 fail.
        val validator = DateRangeValidator(lowerBound = 1_000L, upperBound = 2_000L)
        assertTrue(validator.isValid(1_000L))
        assertTrue(validator.isValid(2_000L))
        assertFalse(validator.isValid(999L))
        assertFalse(validator.isValid(2_001L))

        // the picker's constraints carry the validator through a parcel (on rotation, for one)
        val parcel = Parcel.obtain()
        // The validator is written, the parcel is rewound to position 0, and the data is read back
        // through CREATOR, the same path a saved state takes.
        validator.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = DateRangeValidator.CREATOR.createFromParcel(parcel)
        // Recycled after reading; the restored validator no longer needs the parcel.
        parcel.recycle()
        assertTrue(restored.isValid(1_000L))
        assertTrue(restored.isValid(2_000L))
        assertFalse(restored.isValid(2_001L))
    }

    @Test
    fun aDayPicksItsWholeMonthAndTheCurrentMonthEndsNow() {
        val selector = MonthRangeDateSelector(upperBoundIsToday = true)
        // Any day picks its month, from the first to the last day, each at midnight UTC.
        selector.select(utc(2024, Calendar.FEBRUARY, 10))
        assertEquals(utc(2024, Calendar.FEBRUARY, 1), selector.selection.first)
        assertEquals("a leap February ends on the 29th", utc(2024, Calendar.FEBRUARY, 29), selector.selection.second)

        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Read before select, so the end time that select takes from the clock can be bounded on
        // both sides.
        val before = now.timeInMillis
        // With the first of the current month selected, the end is the present moment rather than
        // the month's last day.
        selector.select(utc(now[Calendar.YEAR], now[Calendar.MONTH], 1))
        assertTrue("the current month ends now", selector.selection.second!! in before..System.currentTimeMillis())

        val lastYear = utc(now[Calendar.YEAR] - 1, now[Calendar.MONTH], 1)
        selector.select(lastYear)
        // The expected end is that month's last day: one month forward from the first, then one
        // day back.
        val monthEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            timeInMillis = lastYear
            add(Calendar.MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }.timeInMillis
        assertEquals(lastYear, selector.selection.first)
        assertEquals("the same month a year ago is a whole month, not a range up to now", monthEnd, selector.selection.second)
    }

    @Test
    fun theMonthPickerKeepsItsMonthsAndItsTodayBoundThroughAParcel() {
        val selector = MonthRangeDateSelector(upperBoundIsToday = true)
        selector.select(utc(2024, Calendar.FEBRUARY, 10))
        // the picker keeps its selector in its saved state (on rotation, for one)
        val parcel = Parcel.obtain()
        // writeParcelable stores the class name with the data, so readParcelable recreates the
        // selector through its own creator. The selector is read back as its RangeDateSelector
        // base type.
        parcel.writeParcelable(selector, 0)
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<RangeDateSelector>(javaClass.classLoader)!!
        parcel.recycle()
        // The restored selector holds the same selection as the one saved.
        assertEquals(selector.selection, restored.selection)

        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val before = now.timeInMillis
        // The upperBoundIsToday flag must survive the parcel: a day in the current month still
        // ends the selection now.
        restored.select(utc(now[Calendar.YEAR], now[Calendar.MONTH], 10))
        assertEquals(utc(now[Calendar.YEAR], now[Calendar.MONTH], 1), restored.selection.first)
        assertTrue("the current month ends now", restored.selection.second!! in before..System.currentTimeMillis())
    }
}
