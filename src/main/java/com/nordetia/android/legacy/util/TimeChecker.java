/*
 * Static checks on millisecond and second timestamps. They test whether any two values fall in the
 * same clock minute, whether any value is older than a cutoff, and whether two second-based values
 * land on the same calendar day.
 */
package com.nordetia.android.legacy.util;

import android.text.format.Time;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class TimeChecker {
    private static final long millisPerMin = 1000 * 60;

    /**
     * Sorts the caller's list in place so values in the same minute end up next to each other.
     * Integer division by 60000 gives each value's minute: 60000 and 119999 are both minute 1 and
     * match, while 59999 and 60000 differ by 1 ms but do not.
     */
    public static boolean containsMinutelyDuplicates(List<Long> timestamps) {
        if (timestamps == null || timestamps.size() < 2) {
            return false;
        }

        Collections.sort(timestamps);

        for (int i = 1; i < timestamps.size(); i++) {
            long previous = timestamps.get(i - 1);
            long current = timestamps.get(i);

            if (previous / millisPerMin == current  / millisPerMin) {
                return true;
            }
        }

        return false;
    }

    public static boolean containsPastDates(Set<Long> timestamps, long oldest_time) {
        if (timestamps == null) {
            return false;
        }

        for (Long timestamp : timestamps) {
            // The comparison is strict: a value equal to oldest_time does not count as past.
            if (timestamp < oldest_time) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSameDay(Long timestamp1, Long timestamp2) {
        Time time = new Time();
        // The inputs are multiplied by 1000, so this method expects seconds. Time() uses the
        // device's default time zone, so the day comparison is local.
        time.set(timestamp1 * 1000);
        int year_calendar = time.year;
        int month_calendar = time.month;
        int day_of_month_calendar = time.monthDay;
        time.set(timestamp2 * 1000);

        return year_calendar == time.year && month_calendar == time.month && day_of_month_calendar == time.monthDay;
    }
}
