/*
 * Converts, formats and compares dates and times with Joda-Time, mostly in epoch milliseconds, and
 * also shortens large counts with K/M suffixes. Many methods build a DateTime in the device's
 * default time zone from millis, apply one Joda operation, and return millis, a DateTime or
 * formatted text. Their results therefore depend on the default zone and locale at the time of the
 * call. Formatting goes through the pattern constants below. The age checks take epoch seconds and
 * read the clock on each call, so the same input can give a different answer later.
 */
package com.nordetia.android.legacy.util;

import android.text.format.DateUtils;

import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Holds only constants, so the single instance the injector provides carries no state between
 * calls.
 */
@Singleton
public class DateTimeUtils {
  public static final String SIMPLE_DATE_PATTERN = "yyyy-MM-dd";
  /**
   * Text inside single quotes is literal, so this prints a comma after the day, e.g. "Mar 5, "
   * followed by the year.
   */
  public static final String MONTH_ABBREVIATION_DAY_AND_YEAR_PATTERN = "MMM d',' yyyy";
  public static final String DAY_AND_MONTH_ABBREVIATION_DAY_AND_YEAR_PATTERN = "EEE',' MMM d',' yyyy";
  public static final String MONTH_ABBREVIATION_AND_YEAR_PATTERN = "MMM yyyy";
  /**
   * Unlike TIME_PATTERN, there is no space before the marker here, so times print as 3:05PM.
   */
  public static final String MONTH_ABBREVIATION_AND_FULL_DATE_TIME_PATTERN = "MMM d',' y h:mma";
  public static final String TIME_PATTERN = "h:mm a";
  public static final String DAY_ABBREVIATION_PATTERN = "EEE";
  public static final String MONTH_ABBREVIATION_AND_DAY = "MMM d";
  public static final String FULL_DAY_AND_MONTH_NAME = "EEEE',' MMMM d";

  /**
   * 90 × 86,400 seconds per day; FOURTEEN_DAYS_IN_SECONDS below is 14 × 86,400.
   */
  public static final long NINETY_DAYS_IN_SECONDS = 7776000L;
  public static final long FOURTEEN_DAYS_IN_SECONDS = 1209600L;

  public static final int TEN_MINUTES = 10;
  public static final int MAX_MONTHS = 6;
  public static final int ONE_WEEK_IN_DAYS = 7;
  private static final int THIRTY_DAYS = 30;
  public static final int TWENTY_FOUR_HOURS = 24;

  @Inject
  public DateTimeUtils() {
  }

  /**
   * Keeps baseDateTime's date but takes the local wall-clock time minutesFromNow ahead, e.g. base
   * 2 Jan with now 23:55 and 10 minutes gives 2 Jan 00:05, not 3 Jan.
   */
  public long setTime(DateTime baseDateTime, int minutesFromNow) {
    LocalTime currentTime = getCurrentLocalTime(minutesFromNow);
    // Only the clock fields are copied, so base's date and zone stay as they were.
    return baseDateTime.withTime(currentTime.getHourOfDay(), currentTime.getMinuteOfHour(), currentTime.getSecondOfMinute(), currentTime.getMillisOfSecond()).getMillis();
  }

  /**
   * Month is 1-based, as in Joda, unlike java.util.Calendar.
   */
  public long updateDate(DateTime baseDateTime, int year, int month, int day) {
    return baseDateTime.withDate(year, month, day).getMillis();
  }

  public long updateTime(DateTime baseDateTime, int hours, int minutes) {
    return baseDateTime.withTime(hours, minutes, 0, 0).getMillis();
  }

  public DateTime addMonths(DateTime baseDateTime, int months) {
    return baseDateTime.plusMonths(months);
  }

  public DateTime fromDateTimeSeconds(long dateTimeSeconds) {
    return new DateTime(dateTimeSeconds * 1000); // Joda uses milliseconds
  }

  public DateTime toDateTime(String date, String inputFormat) {
    DateTimeFormatter fmt = DateTimeFormat.forPattern(inputFormat);
    // Joda throws IllegalArgumentException when date does not fully match inputFormat.
    return fmt.parseDateTime(date);
  }

  public String fromString(String date, String inputFormat, String outputFormat) {
    // Reformats text from one pattern to another; for example, SIMPLE_DATE_PATTERN text turned
    // into MONTH_ABBREVIATION_AND_DAY drops the year and spells out the month.
    return toDateTime(date, inputFormat).toString(outputFormat);
  }

  public String asString(Long dateAsMilliSec, final String outputFormat) {
    // The Long is unboxed for print, so it must not be null; printing uses the default zone and
    // locale.
    return DateTimeFormat.forPattern(outputFormat).print(dateAsMilliSec);
  }

  public String asRange(DateTime from, DateTime to, final String outputFormat) {
    // Both ends use the same pattern, joined by space-hyphen-space.
    return DateTimeFormat.forPattern(outputFormat).print(from) + " - " + DateTimeFormat.forPattern(outputFormat).print(to);
  }

  public String getMessageDisplayTime(DateTime dateTime) {
    // Lowercases the AM/PM marker, turning 3:05 PM into 3:05 pm; toLowerCase follows the default
    // locale.
    return DateTimeFormat.forPattern(TIME_PATTERN).print(dateTime).toLowerCase();
  }

  public String getMessageDisplayTime(long dateTimeMillis) {
    return DateTimeFormat.forPattern(TIME_PATTERN).print(dateTimeMillis).toLowerCase();
  }

  public String getDayAbbreviation(DateTime dateTime) {
    DateTimeFormatter fmt = DateTimeFormat.forPattern(DAY_ABBREVIATION_PATTERN);
    return fmt.print(dateTime);
  }

  /**
   * Month is 1-based; the day only has to be valid, since the pattern prints just month and year.
   */
  public String getYearFollowedByMonthAbbreviation(int year, int month, int day) {
    DateTimeFormatter fmt = DateTimeFormat.forPattern(MONTH_ABBREVIATION_AND_YEAR_PATTERN);
    DateTime dateTime = new DateTime(year, month, day, 0, 0);
    return fmt.print(dateTime);
  }

  public String getYearFollowedByMonthAbbreviation(long dateTimeMilliSeconds) {
    DateTimeFormatter fmt = DateTimeFormat.forPattern(MONTH_ABBREVIATION_AND_YEAR_PATTERN);
    // Uses the default zone, so an instant near a month boundary can print as the neighbouring
    // month elsewhere.
    return fmt.print(new DateTime(dateTimeMilliSeconds));
  }

  public String getFormattedDate(long milliSeconds, final String pattern) {
    DateTimeFormatter fmt = DateTimeFormat.forPattern(pattern);
    return fmt.print(new DateTime(milliSeconds));
  }

  public String getFormattedDate(long milliSeconds, final String pattern, DateTimeZone timeZone) {
    DateTimeFormatter fmt = DateTimeFormat.forPattern(pattern);
    // Same as the two-argument form, but reads the fields in timeZone instead of the default zone.
    return fmt.print(new DateTime(milliSeconds, timeZone));
  }

  private LocalTime getCurrentLocalTime(int minutesFromNow) {
    // toLocalTime drops the date, which is what lets setTime wrap past midnight while keeping the
    // base date.
    return new LocalDateTime().plusMinutes(minutesFromNow).toLocalTime();
  }

  public DateTime getNowDateTime() {
    return DateTime.now();
  }

  public DateTime getDefaultDateTime() {
    // Now plus TEN_MINUTES, a start ten minutes ahead of the current instant.
    return getNowDateTime().plusMinutes(TEN_MINUTES);
  }

  public DateTime getDateTimeFromMillis(long ms) {
    return new DateTime(ms);
  }

  public long getDateTimeAsBeginningOfDay(int year, int month, int day) {
    // Midnight in the default zone as epoch millis; month is 1-based, and an impossible date makes
    // Joda throw.
    return new DateTime(year, month, day, 0, 0).getMillis();
  }

  public DateTime dateTimeFromAsBeginningOfDay(int year, int month, int day) {
    return new DateTime(year, month, day, 0, 0);
  }

  public DateTime getDateTimeAsBeginningOfDay(DateTime dateTime) {
    // Keeps dateTime's own zone; on a day where a clock change skips midnight, Joda returns the
    // first valid instant instead.
    return dateTime.withTimeAtStartOfDay();
  }

  /**
   * For today this returns the current instant rather than 23:59:59, so ranges ending today never
   * reach into the future.
   */
  public DateTime getDateTimeAsEndOfDay(DateTime dateTime) {
    if (isToday(dateTime.getMillis())) {
      return DateTime.now();
    }

    // The millisecond field is 0, so this ends at 23:59:59.000, one millisecond before the
    // 23:59:59.999 used by findCalendarEndDate.
    return dateTime.withTime(23, 59, 59, 0);
  }

  /**
   * Compares calendar fields only, ignoring time and zone; month is 1-based.
   */
  public boolean isDateBefore(int year, int month, int day, DateTime toCompare) {
    // The year decides unless equal, then the month, then the day: 3 Mar against 4 Mar of the same
    // year gives true, and equal dates give false.
    if (year < toCompare.getYear()) {
      return true;
    } else if (year == toCompare.getYear()) {
      if (month < toCompare.getMonthOfYear()) {
        return true;
      } else if (month == toCompare.getMonthOfYear()) {
        return day < toCompare.getDayOfMonth();
      } else {
        return false;
      }
    }
    return false;
  }

  public boolean isDateTimeBefore(DateTime dateTime, DateTime toCompare) {
    return dateTime.isBefore(toCompare);
  }

  /**
   * Same month as the start date ends at the end date's last millisecond of the day; otherwise it
   * ends at the start month's last millisecond.
   */
  public long findCalendarEndDate(long startDateMS, long endDateMS) {
    // For example, a start in March and an end in May gives 31 March at 23:59:59.999; a start and
    // end both in March give the end date at 23:59:59.999.
    return hasSameMonthAndYear(startDateMS, endDateMS) ? getEndOfDayDateTime(endDateMS) : getEndOfMonthDateTime(startDateMS);
  }

  private boolean hasSameMonthAndYear(long time1, long time2) {
    DateTime dateTime1 = getDateTimeFromMillis(time1);
    DateTime dateTime2 = getDateTimeFromMillis(time2);
    // Fields are read in the default zone, so both instants are compared as local calendar months.
    return dateTime1.getYear() == dateTime2.getYear() && dateTime1.getMonthOfYear() == dateTime2.getMonthOfYear();
  }

  private long getEndOfDayDateTime(long ms) {
    DateTime dateTime = getDateTimeFromMillis(ms);
    // The largest millis-of-day value is 86,399,999, which is 23:59:59.999 on the same day.
    return dateTime.millisOfDay().withMaximumValue().getMillis();
  }

  private long getEndOfMonthDateTime(long ms) {
    // First moves to the month's last day (28 to 31, depending on month and year), then to that
    // day's last millisecond.
    return getDateTimeFromMillis(ms).dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue().getMillis();
  }

  public long subtractDays(long fromDate, int daysToSubtract) {
    DateTime dateTime = getDateTimeFromMillis(fromDate);
    // minusDays keeps the local clock time, so across a daylight-saving change the gap is not
    // exactly daysToSubtract × 24 hours.
    return dateTime.minusDays(daysToSubtract).getMillis();
  }

  public long addMinutes(long fromDate, int minutesToAdd) {
    DateTime dateTime = getDateTimeFromMillis(fromDate);
    // plusMinutes adds exact elapsed time rather than clock minutes.
    return dateTime.plusMinutes(minutesToAdd).getMillis();
  }

  /**
   * Counts whole 24-hour days, so a date 36 hours ahead gives 1 and past dates give negative
   * values.
   */
  public int getDaysFromNowToDate(long futureDateMS) {
    Days daysDiff = Days.daysBetween(getNowDateTime(), getDateTimeFromMillis(futureDateMS));
    return daysDiff.getDays();
  }

  public boolean isToday(long ms) {
    // Both sides are calendar dates in the default zone, so any instant from local midnight to the
    // end of the current day matches.
    return LocalDate.now().compareTo(new LocalDate(ms)) == 0;
  }

  public boolean isTodayOrLater(long ms) {
    // isToday covers earlier instants of the current day, which isAfterNow alone would reject.
    return isToday(ms) || getDateTimeFromMillis(ms).isAfterNow();
  }

  /**
   * Input is epoch seconds, not milliseconds; true at 7 or more whole days old.
   */
  public boolean isWeekOld(long dateTimeSeconds) {
    DateTime nowDateTime = DateTime.now();
    DateTime messageCreationDateTime = fromDateTimeSeconds(dateTimeSeconds);
    // daysBetween truncates, so 6 days 23 hours counts as 6 and returns false; future timestamps
    // give negative counts.
    int daysBetweenMessageCreationAndNow = Days.daysBetween(messageCreationDateTime, nowDateTime).getDays();

    if (daysBetweenMessageCreationAndNow >= ONE_WEEK_IN_DAYS) {
      return true;
    }
    return false;
  }

  /**
   * Input is epoch seconds, like isWeekOld; true at 30 or more whole days old.
   */
  public boolean is30DaysOld(long dateTimeSeconds) {
    return Days.daysBetween(fromDateTimeSeconds(dateTimeSeconds), DateTime.now()).getDays() >= THIRTY_DAYS;
  }

  /**
   * Strictly more than 24 whole hours, so exactly 24 hours returns false.
   */
  public boolean isOver24Hours(long dateTimeSeconds) {
    DateTime nowDateTime = DateTime.now();
    DateTime messageCreationDateTime = fromDateTimeSeconds(dateTimeSeconds);
    // hoursBetween truncates, so 24 hours 59 minutes counts as 24 and gives false; true starts at
    // 25 whole hours.
    int hoursBetweenMessageCreationAndNow = Hours.hoursBetween(messageCreationDateTime, nowDateTime).getHours();

    if (hoursBetweenMessageCreationAndNow > TWENTY_FOUR_HOURS) {
      return true;
    }
    return false;
  }

  /**
   * One decimal place, trailing zero dropped: 1500 gives "1.5K", 2000000 gives "2M"; a billion or
   * more is always "1B+", and negatives print as-is.
   */
  public String formatBigNumberWithSymbol(long number) {
    // ###.# rounds with DecimalFormat's default HALF_EVEN mode and uses the default locale's
    // decimal separator, so 1250 gives 1.2K and some locales print a comma.
    DecimalFormat decimalFormat = new DecimalFormat("###.#");

    // Double constants force floating division below, keeping the one decimal that integer
    // division would drop.
    final double THOUSAND = 1000;
    final double MILLION = THOUSAND * 1000;
    final double BILLION = MILLION * 1000;

    if (number < THOUSAND)
      return String.valueOf(number);
    if (number < MILLION)
      return decimalFormat.format(number / THOUSAND) + "K";
    if (number < BILLION)
      return decimalFormat.format(number / MILLION) + "M";

    return "1B+";
  }

  public CharSequence getRelativeTimeSpanString(long dateTimeMillis) {
    // Android formats the instant relative to the current time, e.g. "5 minutes ago", in the
    // device locale.
    return DateUtils.getRelativeTimeSpanString(dateTimeMillis);
  }
}
