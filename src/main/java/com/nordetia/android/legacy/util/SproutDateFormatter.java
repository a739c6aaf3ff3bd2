/*
 * Formats millisecond timestamps into localized strings with Android DateUtils, one method for the
 * date and one for the time of day.
 */
package com.nordetia.android.legacy.util;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Static Utility class to handle formatting dates
 */
public class SproutDateFormatter {

    /**
     * Both masks abbreviate names; DATE_ONLY adds weekday, date and year, while TIME_ONLY shows
     * only the time.
     */
    private static int
            TIME_ONLY = DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME,
            DATE_ONLY = DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;

    public static String getDateString(Context context, long timeMs) {
      return DateUtils.formatDateTime(context, timeMs, DATE_ONLY);
    }

    public static String getTimeString(Context context, long timeMs) {
      return DateUtils.formatDateTime(context, timeMs, TIME_ONLY);
    }

}
