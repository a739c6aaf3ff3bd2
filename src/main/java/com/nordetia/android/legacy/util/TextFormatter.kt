/*
 * Turns timestamps, counts, names and string ranges into display text. Elapsed-time labels compare
 * a timestamp in seconds with the clock. Scheduled times are in milliseconds, grouped by the day
 * distance DateTimeUtils reports, then formatted by Android's DateUtils. The span helpers change
 * the builder or TextView content they are given in place, and the companion builds an instance
 * outside dependency injection.
 */
package com.nordetia.android.legacy.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.nordetia.android.R
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableSpan
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.models.SproutUser

import java.io.IOException
import java.text.NumberFormat

import javax.inject.Inject

private const val THOUSAND = 1000

/**
 * Units are in seconds; a month counts as 30 days and a year as 360 days.
 */
private const val MINUTE = 60

private const val HOUR = 3600

private const val DAY = 86400

private const val WEEK = 604800

private const val MONTH = 2592000

private const val YEAR = 31104000

class TextFormatter @Inject constructor(val context: Context, val dateTimeUtils: DateTimeUtils) {

    fun formatMessageDate(date: Long, useAgo: Boolean): String = formatDate(context, date, useAgo)

    private fun formatDate(context: Context, date: Long, useAgo: Boolean): String {
        // date is in seconds, so it is scaled to milliseconds before subtracting; the Long
        // division drops fractional seconds before the conversion to Double.
        val secs = ((System.currentTimeMillis() - date * THOUSAND) / THOUSAND).toDouble()
        // Zero or negative elapsed time, such as a timestamp in the future, shows as just now.
        if (secs <= 0) {
            val hmm = context.getString(R.string.just_now)
            return hmm
        }

        // The first threshold the value is under picks the unit. For example, 7200 seconds is
        // under DAY, so 7200 / 3600 gives "2" plus the hour abbreviation.
        val result = when {
            secs < MINUTE -> secs.toInt().toString() + context.getString(R.string.second_abbreviation)
            secs < HOUR -> (secs / MINUTE).toInt().toString() + context.getString(R.string.minute_abbreviation)
            secs < DAY -> (secs / HOUR).toInt().toString() + context.getString(R.string.hour_abbreviation)
            secs < WEEK -> (secs / DAY).toInt().toString() + context.getString(R.string.day_abbreviation)
            secs < MONTH -> {
                val weeks = (secs / WEEK).toInt()
                // This range gives 1 to 4 weeks; only counts above one use the plural
                // abbreviation.
                if (weeks > 1) {
                    weeks.toString() + context.getString(R.string.week_plural_abbreviation)
                } else {
                    weeks.toString() + context.getString(R.string.week_abbreviation)
                }
            }
            // Anything from 360 days on returns the over-a-year text at once and never gets the
            // ago suffix.
            secs < YEAR -> (secs / MONTH).toInt().toString() + context.getString(R.string.month_abbreviation)
            else -> context.getString(R.string.over_a_year).let { return it }
        }

        return if (useAgo) result + " " + context.getString(R.string.ago) else result
    }

    /**
     * time is in milliseconds. Day 0 gets the today label and day 1 the tomorrow label. Days 2 to
     * 6 show weekday and time. Any other value, including negative days or a week or more ahead,
     * gets a numeric date with year.
     */
    fun formatScheduledDateTime(time: Long): String {
        val daysFromNow = dateTimeUtils.getDaysFromNowToDate(time)
        return when (daysFromNow) {
            0 -> getFormattedTimeForToday(time)
            1 -> getFormattedTimeForTomorrow(time)
            2, 3, 4, 5, 6 -> getFormattedDayAndTime(time)
            else -> getNumericDateAndTime(time)
        }
    }

    private fun getFormattedTimeForToday(date: Long): String {
        val dateHeader = context.getString(R.string.today)
        val timeText = DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_TIME)
        return "$dateHeader $timeText"
    }

    private fun getFormattedTimeForTomorrow(date: Long): String {
        val dateHeader = context.getString(R.string.tomorrow)
        val timeText = DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_TIME)
        return "$dateHeader $timeText"
    }

    private fun getNumericDateAndTime(date: Long): String {
        val flags = DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_YEAR
        val dateText = DateUtils.formatDateTime(context, date, flags)

        val timeText = DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_TIME)
        return "$dateText $timeText"
    }

    private fun getFormattedDayAndTime(date: Long): String {
        val flags = DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME
        val dateText = DateUtils.formatDateTime(context, date, flags)
        return dateText
    }

    fun formatSentMessageStat(stat: Number?, currentPermissions: PermissionsResult): String {
        val statString: String
        // Null, zero and reporting-disabled cases all show "--"; toLong truncates, so a stat of
        // 0.4 also shows "--".
        statString = if (stat == null || stat.toLong() == 0L || !currentPermissions.isBasicReportingAllowed) {
            "--"
        } else {
            numberFormat.format(stat)
        }
        return statString
    }

    fun boldText(spannableStringBuilder: SpannableStringBuilder, start: Int, end: Int): SpannableStringBuilder {
        // The span is applied only when end fits within the text and the range is non-empty;
        // otherwise the builder comes back unchanged.
        if (spannableStringBuilder.length >= end && start < end) {
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    fun boldEveryOccurrence(source: SpannableStringBuilder, target: String): SpannableStringBuilder {
        val indices = mutableListOf<Int>()
        // A case-insensitive search starts at every index, so it reaches every match start,
        // overlapping ones included. A match is recorded again for each earlier start position
        // that finds it first.
        for (i in source.indices) {
            val startIndex = source.indexOf(target, startIndex = i, ignoreCase = true)
            when {
                startIndex >= 0 -> indices.add(startIndex)
            }
        }
        indices.forEach { index ->
            source.setSpan(StyleSpan(Typeface.BOLD), index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return source
    }

    fun setBoldColoredText(view: TextView, text: String, coloredParts: List<CharSequence>, @ColorRes color: Int) {
        // The SPANNABLE buffer type is what lets the following cast to Spannable hold.
        view.setText(text, TextView.BufferType.SPANNABLE)
        val content = view.text as Spannable
        coloredParts.forEach { chunk ->
            val chunkString = chunk.toString()
            // Only the first case-sensitive occurrence of each part gets the span; parts not found
            // are skipped.
            val start = text.indexOf(chunkString)
            when {
                start != -1 -> content.setSpan(MentionableSpan(ContextCompat.getColor(context, color)), start, start + chunkString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun getFormattedTaggedUsers(prefix: String, users: List<SproutUser>): CharSequence {
        if (users.isEmpty()) {
            return ""
        }
        val strb = StringBuilder()
        strb.append(prefix)
        strb.append(" ")
        users.forEach { user ->
            strb.append(user.firstName)
            strb.append(" ")
            strb.append(user.lastName)
            strb.append(", ")
        }
        // Each user is followed by ", ", so cutting at the last comma drops the final separator:
        // prefix "With" and two users give "With A B, C D".
        return strb.subSequence(0, strb.lastIndexOf(","))
    }

    @Throws(IOException::class)
    fun getFirstNameAndLastInitial(fullName: String): String {
        var name = fullName

        // Check to make sure at least one char available
        if (name.isNotEmpty()) {
            // Count the number of spaces in the name
            val nameBuilder = StringBuilder()
            // Collecting only the spaces into a builder makes its length the space count.
            name.forEach { char ->
                when (char) {
                    ' ' -> nameBuilder.append(char)
                }
            }
            val spaceCount = nameBuilder.toString()

            // Format the name with a last initial if there is one space in the full name given
            when (spaceCount.length) {
                // Only names with exactly one space are shortened, so "First Last" becomes "First
                // L.". A trailing space leaves an empty second part, and the name is then returned
                // as given.
                1 -> {
                    val formattedName: List<String> = name.split(" ")
                    if (formattedName.size == 2 && formattedName[1].isNotEmpty()) {
                        val firstName = formattedName.first()
                        val lastInitial = formattedName[1]
                        name = firstName + " " + lastInitial[0].toString() + "."
                    }
                }
            }
        }
        return name
    }

    companion object {
        private val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

        @JvmStatic
        fun newInstance(context: Context): TextFormatter {
            return TextFormatter(context, DateTimeUtils())
        }
    }
}
