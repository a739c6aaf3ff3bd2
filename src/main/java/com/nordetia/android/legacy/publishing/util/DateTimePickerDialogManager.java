/*
 * Wraps one date dialog and one time dialog, both built in the constructor, and relays the user's
 * picks to one optional listener. Each show method stores the caller's position in oldPosition,
 * and later callbacks pass it back, so they report the position from the latest show call. Picked
 * dates and times are each reported twice: as raw fields and as a DateTime. Cancelling the date
 * dialog reports onDateTimeNotSet.
 */
package com.nordetia.android.legacy.publishing.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.nordetia.android.legacy.util.DateTimeUtils;

import org.joda.time.DateTime;

/** Wrapper for date/time picker dialogs. Handles preloading and date bounding. */
public class DateTimePickerDialogManager implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, DialogInterface.OnCancelListener {

    /**
     * Exactly 182 days in milliseconds (182 × 86,400,000), used as the default upper offset for
     * the date bounds.
     */
    public static final long SIX_MONTHS_MILLIS = 15724800000L;

    private final DateTimeUtils dateTimeUtils;
    private OnDateTimeChangedListener onDateTimeChangedListener;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private int oldPosition;

    public interface OnDateTimeChangedListener {
        @Deprecated
        void onDateSet(int year, int month, int day, int position);
        void onTimeSet(DateTime dateTime, int position);
        void onDateSet(DateTime dateTime, int position);
        void onTimeSet(int hour, int minute, int position);
        void onDateTimeNotSet();
    }

    public DateTimePickerDialogManager(Activity activity, DateTimeUtils dateTimeUtils) {
        this.dateTimeUtils = dateTimeUtils;
        initDialogs(activity, dateTimeUtils);
    }

    private void initDialogs(Activity activity, DateTimeUtils dateTimeUtils) {
        DateTime now = dateTimeUtils.getNowDateTime();
        // DatePickerDialog expects a zero-based month
        datePickerDialog = new DatePickerDialog(activity, this, now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth());

        // By default set the min date as now and max date as 6 months from now
        setBounds(0, SIX_MONTHS_MILLIS);
        // Only the date dialog gets the cancel listener, so dismissing the time dialog never
        // triggers onDateTimeNotSet.
        datePickerDialog.setOnCancelListener(this);

        // false selects 12-hour display with an AM/PM choice.
        timePickerDialog = new TimePickerDialog(activity, this, now.getHourOfDay(), now.getMinuteOfHour(), false);
    }

    /**
     * Sets the bounds for the date picker dialog, as an offset from the current time.
     * <p/>
     * Note that these bounds only apply to the date dialog.
     */
    public void setBounds(long minDateOffset, long maxDateOffset) {
        DatePicker dp = datePickerDialog.getDatePicker();
        // Offsets are added to the time at which setBounds runs, not when the dialog is shown; for
        // example, offsets 0 and SIX_MONTHS_MILLIS allow today through 182 days ahead.
        long now = dateTimeUtils.getNowDateTime().getMillis();
        dp.setMinDate(now + minDateOffset);
        dp.setMaxDate(now + maxDateOffset);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (onDateTimeChangedListener != null) {
            // DatePicker months are zero-based, so month + 1 turns March (2) into 3 before it is
            // reported.
            onDateTimeChangedListener.onDateSet(year, month + 1, day, oldPosition);
            // This DateTime is set to the start of the picked day, so it carries no time of day.
            onDateTimeChangedListener.onDateSet(dateTimeUtils.dateTimeFromAsBeginningOfDay(year, month + 1, day), oldPosition);
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        if (onDateTimeChangedListener != null) {
            onDateTimeChangedListener.onTimeSet(hour, minute, oldPosition);
            // The time dialog has no date of its own; the date comes from whatever the date picker
            // currently holds, whether that is a picked date, a preloaded date or the starting
            // date.
            DatePicker dp = datePickerDialog.getDatePicker();
            // The two-argument-free Joda constructor uses the default time zone, not
            // dateTimeUtils.
            DateTime dt = new DateTime(dp.getYear(), dp.getMonth() + 1,
                    dp.getDayOfMonth(), hour, minute);
            onDateTimeChangedListener.onTimeSet(dt, oldPosition);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (onDateTimeChangedListener != null) {
            onDateTimeChangedListener.onDateTimeNotSet();
        }
    }

    public void setOnDateTimeChangedListener(OnDateTimeChangedListener onDateTimeChangedListener) {
        this.onDateTimeChangedListener = onDateTimeChangedListener;
    }

    public void removeOnDateTimeChangedListener() {
        onDateTimeChangedListener = null;
    }

    public void showDatePickerDialog(DateTime current, final int position) {
        oldPosition = position;
        // Preloads the picker, converting Joda's one-based month to the picker's zero-based one.
        datePickerDialog.updateDate(current.getYear(), current.getMonthOfYear() - 1, current.getDayOfMonth());
        datePickerDialog.show();
    }

    public void showDatePickerDialog(CharSequence current, String format, int position) {
        showDatePickerDialog(dateTimeUtils.toDateTime(String.valueOf(current), format), position);
    }

    public void showTimePickerDialog(int hour, int minute, int position) {
        oldPosition = position;
        timePickerDialog.updateTime(hour, minute);
        timePickerDialog.show();
    }

    public void showTimePickerDialog(CharSequence current, String format, int position) {
        // Only the parsed hour and minute are kept; the date part is dropped.
        DateTime dateTime = dateTimeUtils.toDateTime(String.valueOf(current), format);
        showTimePickerDialog(dateTime.getHourOfDay(), dateTime.getMinuteOfHour(), position);
    }

}
