/*
 * Round-trips TimeRangeFilter through its database key: get turns a stored string back into a
 * filter, and getDatabaseKey gives the string that is stored. The fixed presets come back as their
 * own subclasses. A pair of comma-separated millisecond bounds comes back as a Custom filter with
 * exactly those bounds and the same key. A string that fits neither falls back to Previous90Days.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nordetia.android.legacy.common.time.DateRange;

import org.junit.Test;

/** The inbox time range filter: what is stored under its database key is what comes back. */
public class TimeRangeFilterTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void storedKeysComeBackAsTheirFilters() {
        TimeRangeFilter week = TimeRangeFilter.get(new TimeRangeFilter.Previous7Days().getDatabaseKey());
        assertTrue(week instanceof TimeRangeFilter.Previous7Days);
        DateRange range = week.getDateRange();
        // The range is computed from the clock, so its seven-day span is compared with a tolerance
        // of one second.
        assertEquals(7 * DAY, range.getUpperBound() - range.getLowerBound(), 1000);
        assertTrue(TimeRangeFilter.get(new TimeRangeFilter.Previous24Hours().getDatabaseKey())
                instanceof TimeRangeFilter.Previous24Hours);
        assertTrue(TimeRangeFilter.get(new TimeRangeFilter.AllTime().getDatabaseKey()) instanceof TimeRangeFilter.AllTime);

        // a custom range is stored as its bounds and rebuilt from them
        TimeRangeFilter custom = TimeRangeFilter.get("1700000000000,1700600000000");
        assertTrue(custom instanceof TimeRangeFilter.Custom);
        assertEquals(new DateRange(1700000000000L, 1700600000000L), custom.getDateRange());
        // The key is rebuilt from the two bounds, so it equals the input string exactly.
        assertEquals("1700000000000,1700600000000", custom.getDatabaseKey());
    }

    @Test
    public void unreadableKeysFallBackToTheLast90Days() {
        // Each has the wrong shape: empty, two parts that are not numbers, or three numbers
        // instead of two.
        assertTrue(TimeRangeFilter.get("") instanceof TimeRangeFilter.Previous90Days);
        assertTrue(TimeRangeFilter.get("yesterday,today") instanceof TimeRangeFilter.Previous90Days);
        assertTrue(TimeRangeFilter.get("1,2,3") instanceof TimeRangeFilter.Previous90Days);
    }
}
