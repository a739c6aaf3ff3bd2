/*
 * Exercises helpers on TimeChecker and DateTimeUtils: finding send times that fall in the same
 * minute, clamping a calendar end date to the start's month, abbreviating large counts, and
 * telling whether an epoch-seconds timestamp is more than a day old. Each test builds its own
 * DateTimeUtils. The last test reads the system clock, so it keeps an hour's margin on one side of
 * the boundary and tests the exact boundary on the other.
 */
package com.nordetia.android.legacy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.Test;

/** Time and number helpers that scheduling, the calendar and reports rest on. */
public class DateAndNumberHelpersTest {

    @Test
    public void twoSendTimesInOneMinuteAreDuplicates() {
        // 60,000 and 119,999 ms both lie in the minute that runs from 60 s to 120 s, so the list
        // has a duplicate even though it is unsorted.
        assertTrue(TimeChecker.containsMinutelyDuplicates(new ArrayList<>(Arrays.asList(180_000L, 60_000L, 119_999L))));
        // Times one millisecond apart across a minute boundary are not duplicates, so the check
        // compares whole minutes rather than the gap between times.
        assertFalse(TimeChecker.containsMinutelyDuplicates(new ArrayList<>(Arrays.asList(59_999L, 60_000L, 120_000L))));
    }

    @Test
    public void aCalendarRangeEndsAtTheEndDayInsideTheStartMonthElseAtTheMonthEnd() {
        DateTimeUtils utils = new DateTimeUtils();
        // Times are built with joda DateTime in the default time zone, the same zone as the
        // expected values.
        long start = new DateTime(2026, 3, 10, 9, 0).getMillis();
        // An end inside the start's month moves to the last millisecond of its own day.
        assertEquals(new DateTime(2026, 3, 20, 23, 59, 59, 999).getMillis(),
                utils.findCalendarEndDate(start, new DateTime(2026, 3, 20, 8, 0).getMillis()));
        // An end in the following month is cut back to the last millisecond of the start's month.
        assertEquals(new DateTime(2026, 3, 31, 23, 59, 59, 999).getMillis(),
                utils.findCalendarEndDate(start, new DateTime(2026, 4, 2, 8, 0).getMillis()));
    }

    @Test
    public void bigNumbersGetOneDecimalAndASymbol() {
        DateTimeUtils utils = new DateTimeUtils();
        assertEquals("999", utils.formatBigNumberWithSymbol(999));
        // 1500 becomes 1.5K, with one decimal kept.
        assertEquals("1.5K", utils.formatBigNumberWithSymbol(1500));
        // 2,000,000 shows as 2M, without a trailing .0.
        assertEquals("2M", utils.formatBigNumberWithSymbol(2_000_000));
        // Three billion does not show as 3B; the scale stops at 1B+.
        assertEquals("1B+", utils.formatBigNumberWithSymbol(3_000_000_000L));
    }

    @Test
    public void aMessageIsOver24HoursOnlyPastAFullDay() {
        DateTimeUtils utils = new DateTimeUtils();
        long nowSeconds = System.currentTimeMillis() / 1000;
        // Timestamps are in epoch seconds. 25 hours back counts as over a day; exactly 24 hours
        // back does not.
        assertTrue(utils.isOver24Hours(nowSeconds - 25 * 3600));
        assertFalse(utils.isOver24Hours(nowSeconds - 24 * 3600));
    }
}
