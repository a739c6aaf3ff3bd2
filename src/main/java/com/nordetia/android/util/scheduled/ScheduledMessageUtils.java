/*
 * Picks the timestamp to show for a scheduled message from its send dates, given in seconds. The
 * earliest date is converted to milliseconds and raised to the current time if it is already past.
 */
package com.nordetia.android.util.scheduled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScheduledMessageUtils {
    public static List<Long> sortMessageDates(List<Long> dates) {
        if (dates == null)
            return null;

        // Sorts a new copy, so the caller's list keeps its order.
        List<Long> sortedMessageDates = new ArrayList<>(dates.size());
        for (Long date : dates) {
            sortedMessageDates.add(date);
        }
        Collections.sort(sortedMessageDates);

        return sortedMessageDates;
    }

    public static Long getDateTimestampToDisplay(List<Long> dates) {
        if (dates == null || dates.isEmpty())
            return null;

        List<Long> sortedDates = sortMessageDates(dates);
        if (sortedDates != null && !sortedDates.isEmpty()) {
            return getEarliestTimeNotInPast(sortedDates.get(0));
        }
        return null;
    }

    public static Long getEarliestTimeNotInPast(Long date) {
        if (date != null) {
            long now = System.currentTimeMillis();
            // Example: a date of 100 seconds gives 100000 ms, and since now is later than that,
            // the result is now; a past date therefore displays as the present moment.
            return ((date * 1000) > now) ? (date * 1000) : now;
        }
        else {
            return null;
        }
    }
}
