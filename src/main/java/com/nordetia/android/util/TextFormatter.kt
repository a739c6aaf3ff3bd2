/*
 * Turns epoch timestamps, counts and user lists into display strings, and applies bold or colored
 * spans to text. Relative ages come from formatDate, which sorts the seconds elapsed into buckets
 * using the file-level constants and appends unit suffixes from string resources. Scheduled times
 * use dateTimeUtils to pick a today, tomorrow, weekday or numeric form built with DateUtils. The
 * span helpers change and return the builder or view text they are given, and the only shared
 * state is numberFormat.
 */
package com.nordetia.android.util

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import javax.inject.Inject
import com.nordetia.android.R
import com.nordetia.android.compose.mention.model.dao.MentionableSpan
import com.nordetia.android.models.PermissionsResult
import com.nordetia.android.models.SproutUser

import java.text.NumberFormat

/**
 * Formats dates, stats and styled text for display
 */
class TextFormatter @Inject constructor(val context: Context, val dateTimeUtils: DateTimeUtils) {
    companion object {
        /**
         * Created once, with the default locale current when the companion is first loaded, so
         * later locale changes do not affect it.
         */
        private val numberFormat = NumberFormat.getNumberInstance()

        @JvmStatic
        fun newInstance(context: Context) = TextFormatter(context, DateTimeUtils())
    }

    /**
     * Formats the time elapsed since [date] (in seconds) as:
     *   <= 0 sec -> just now
     *   < 1 min -> [Sec]s
     *   1 min < 1 hour -> [Min]m
     *   1 hour < 1 day -> [Hrs]h
     *   1 day < 1 week -> [Days]d
     *   1 week < 30 days -> [Weeks]w
     *   30 days < 360 days -> [Months]
     *   >= 360 days -> over a year
     */
    fun formatMessageDate(date: Long, useAgo: Boolean): String {
        return formatDate(context, date, useAgo)
    }

    private fun formatDate(context: Context, date: Long, useAgo: Boolean): String {
        val now = System.currentTimeMillis()
        // Converts date from seconds to milliseconds before subtracting, then back to whole
        // seconds, truncating. For example, date = now/1000 - 90 gives 90, which falls in the
        // minute bucket as 90 / 60 = 1.
        val differenceInMS = (now - date * THOUSAND) / THOUSAND

        // A date at or after the current time, such as a future timestamp from a skewed clock,
        // reads as just now.
        if (differenceInMS <= 0) {
            return context.getString(R.string.just_now)
        }

        var formattedDate: String

        if (differenceInMS < MINUTE) {
            val differenceInSec = differenceInMS.toInt()
            formattedDate = differenceInSec.toString() + context.getString(R.string.second_abbreviation)
        } else if (differenceInMS < HOUR) {
            val differenceInMinutes = (differenceInMS / MINUTE).toInt()
            formattedDate = differenceInMinutes.toString() + context.getString(R.string.minute_abbreviation)
        } else if (differenceInMS < DAY) {
            val differenceInHours = (differenceInMS / HOUR).toInt()
            formattedDate = differenceInHours.toString() + context.getString(R.string.hour_abbreviation)
        } else if (differenceInMS < WEEK) {
            val differenceInDays = (differenceInMS / DAY).toInt()
            formattedDate = differenceInDays.toString() + context.getString(R.string.day_abbreviation)
        } else if (differenceInMS < MONTH) {
            val differenceInWeeks = (differenceInMS / WEEK).toInt()

            // The weeks bucket spans 7 to 29 days, so this is 1 to 4, and only 1 takes the
            // singular suffix.
            if (differenceInWeeks > 1) {
                formattedDate = differenceInWeeks.toString() + context.getString(R.string.week_plural_abbreviation)
            } else {
                formattedDate = differenceInWeeks.toString() + context.getString(R.string.week_abbreviation)
            }
        } else if (differenceInMS < YEAR) {
            val differenceInMonths = (differenceInMS / MONTH).toInt()
            formattedDate = differenceInMonths.toString() + context.getString(R.string.month_abbreviation)
        } else {
            // Returned directly, so the ago suffix is never appended for dates a year or more old.
            return context.getString(R.string.over_a_year)
        }
        if (useAgo) {
            formattedDate += " " + context.getString(R.string.ago)
        }
        return formattedDate
    }

    fun formatScheduledDateTime(time: Long): String {
        // Branches are tested in order: 0 and 1 are caught first, so the range branch only handles
        // 2 to 6. Negative counts and counts of 7 or more fall through to the numeric date.
        val daysFromNowToDate = dateTimeUtils.getDaysFromNowToDate(time)
        return when {
            daysFromNowToDate == 0 -> getFormattedTimeForToday(time)
            daysFromNowToDate == 1 -> getFormattedTimeForTomorrow(time)
            1 <= daysFromNowToDate && 6 >= daysFromNowToDate -> getFormattedDayAndTime(time)
            else -> getNumericDateAndTime(time)
        }
    }

    private fun getFormattedTimeForToday(time: Long): String {
        return context.getString(R.string.today) + " " + DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)
    }

    private fun getFormattedTimeForTomorrow(time: Long): String {
        return context.getString(R.string.tomorrow) + " " + DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)
    }

    private fun getNumericDateAndTime(time: Long): String {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_ABBREV_ALL) +
                " " + DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)
    }

    private fun getFormattedDayAndTime(time: Long): String {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME)
    }

    fun formatSentMessageStat(stat: Number?, currentPermissions: PermissionsResult): String {
        // Null, zero after truncating to Long (so 0.4 also counts) or missing basic reporting
        // permission all show a placeholder. Otherwise the number is grouped by locale, e.g. 12345
        // becomes 12,345 in an English locale.
        return if (stat == null || stat.toLong() == 0L || !currentPermissions.isBasicReportingAllowed) {
            "--"
        } else {
            numberFormat.format(stat)
        }
    }

    fun boldText(spannableStringBuilder: SpannableStringBuilder, start: Int, end: Int): SpannableStringBuilder {
        // The span is set only when end fits within the text and the range is non-empty; otherwise
        // the builder is returned unchanged.
        if (spannableStringBuilder.length >= end && start < end) {
            spannableStringBuilder.setSpan(StyleSpan(BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    fun boldEveryOccurrence(source: SpannableStringBuilder, target: String): SpannableStringBuilder {
        val indexesToBold = mutableListOf<Int>()
        // Each start index i finds the first case-insensitive match at or after i, so a match is
        // recorded once for every index up to it. For source aXa and target a the list is 0, 2, 2.
        for (i in 0 until source.length) {
            val indexOf = source.indexOf(target, i, ignoreCase = true)
            if (indexOf >= 0) {
                indexesToBold.add(indexOf)
            }
        }

        indexesToBold.forEach {
            source.setSpan(StyleSpan(BOLD), it, it + target.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return source
    }

    fun setBoldColoredText(view: TextView, text: String, coloredParts: List<CharSequence>, color: Int) {
        // BufferType.SPANNABLE makes the view store a Spannable, which the cast on the next line
        // relies on.
        view.setText(text, TextView.BufferType.SPANNABLE)
        val mySpannable = view.text as Spannable
        for (part in coloredParts) {
            val partText = part.toString()
            // The search is case-sensitive and finds the first occurrence only; parts not found in
            // text are skipped. color is a color resource id resolved through ContextCompat.
            val indexOfWord = text.indexOf(partText)
            if (indexOfWord != -1) {
                mySpannable.setSpan(MentionableSpan(ContextCompat.getColor(context, color)),
                        indexOfWord, indexOfWord + partText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun getFormattedTaggedUsers(prefix: String, users: List<SproutUser>): CharSequence {
        if (users.isEmpty()) return ""

        val sb = StringBuilder()
        // Output is HTML markup: two line breaks, the prefix, then each user as first and last
        // name followed by a comma and a space.
        sb.append("<br>")
                .append("<br>")
                .append(prefix)
                .append(" ")

        users.forEach {
            val (_, clientFirstName, clientLastName) = it
            sb.append(clientFirstName)
                    .append(" ")
                    .append(clientLastName)
                    .append(", ")
        }

        // Cuts at the final comma to drop the trailing separator. For example, prefix With and one
        // user Ann Lee gives <br><br>With Ann Lee.
        return sb.subSequence(0, sb.lastIndexOf(","))
    }
}

/**
 * Durations are in seconds, matching the elapsed value in formatDate. YEAR is twelve 30-day
 * months, not a calendar year.
 */
private const val MINUTE = 60

private const val HOUR = 3600

private const val DAY = 86400

private const val WEEK = 7 * DAY

private const val MONTH = 30 * DAY

private const val YEAR = 360 * DAY

private const val THOUSAND = 1000
