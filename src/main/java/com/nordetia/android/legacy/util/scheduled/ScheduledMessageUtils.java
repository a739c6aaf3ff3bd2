/*
 * Picks the time to show for a scheduled message from its timestamps, which are in seconds. The
 * list is copied and sorted ascending, and its earliest entry is converted to milliseconds and
 * raised to the current time if it lies in the past.
 */
package com.nordetia.android.legacy.util.scheduled;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduledMessageUtils {

    @Nullable
    public static List<Long> sortMessageDates(List<Long> unsortedDates) {
        if (unsortedDates == null) {
            return null;
        }

        // The copy leaves the caller's list in its original order; a null element would make
        // Collections.sort throw.
        List<Long> dates =  new ArrayList<>(unsortedDates.size());
        for(Long message : unsortedDates) {
        	dates.add(message);
        }

        Collections.sort(dates);
        return dates;
    }

    @Nullable
    public static Long getDateTimestampToDisplay(List<Long> unsortedDates) {
        if (unsortedDates == null || unsortedDates.isEmpty()) {
            return null;
        }

        List<Long> datests = sortMessageDates(unsortedDates);
        if (datests == null || datests.isEmpty()) {
            return null;
        }

        return getEarliestTimeNotInPast(datests.get(0));
    }

    @Nullable
    public static Long getEarliestTimeNotInPast(Long timeInSeconds) {
        if (timeInSeconds != null) {
            long currTimeInMillis = System.currentTimeMillis();
            // Example: 1700 seconds becomes 1,700,000 ms, and if that is earlier than now, the
            // current time in ms is returned instead.
            return (timeInSeconds * 1000) > currTimeInMillis ? timeInSeconds * 1000 : currTimeInMillis;
        }

        return null;
    }
}
