/*
 * Holds the inbox fetch window and the oldest and newest timestamps of fetched messages, in epoch
 * seconds, and turns them into paging bounds. The update overloads set the sort order and window
 * and seed both reference points from one bound. update(messages) then moves those points to the
 * ends of each fetched page, and before and since read the result.
 */
package com.nordetia.android.adapters.util

import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.models.ConfigOptions.SortOrder
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.CollectionUtils
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Helper class for determining the timestamp to use for filtering,
 * based on the start/end times and the sort order.
 */
class FetchTimesUtil @Inject constructor() {
    private var sortOrder: ConfigOptions.SortOrder = SortOrder.CHRONO
    private var startingTimestamp: Long = 0
    private var endingTimestamp: Long = 0
    //we use this to keep track of the oldest and newest messages in
    //the current set of fetched messages. these are the reference points
    //used when asking for older or newer messages
    private var newestMessageTimestamp: Long = 0
    private var oldestMessageTimestamp: Long = 0

    /**
     * Seeds a chronological previous-90-days window, so before and since have values before any
     * caller update.
     */
    init {
        update(SortOrder.CHRONO, TimeRangeFilter.Previous90Days())
    }

    /**
     * Converts milliseconds to seconds, so 1700000123456 becomes 1700000123. Both reference points
     * start at the start bound for CHRONO and at the end bound otherwise.
     */
    fun update(order: SortOrder, startingTime: Long, endingTime: Long) {
        this.sortOrder = order
        startingTimestamp = startingTime / 1000
        endingTimestamp = endingTime / 1000
        if (order == SortOrder.CHRONO) {
            newestMessageTimestamp = startingTimestamp
            oldestMessageTimestamp = newestMessageTimestamp
        } else { //chrono reverse
            newestMessageTimestamp = endingTimestamp
            oldestMessageTimestamp = newestMessageTimestamp
        }
    }

    fun update(order: SortOrder, timeRange: TimeRangeFilter) {
        // Passes the range's upper bound as the starting time and its lower bound as the ending
        // time.
        update(order, timeRange.dateRange.upperBound, timeRange.dateRange.lowerBound)
    }

    fun update(messages: List<InboxMessage>) {
        // An empty list leaves the reference points unchanged. For CHRONO the first message counts
        // as newest and the last as oldest; the reverse holds otherwise.
        if (!CollectionUtils.isEmpty(messages)) {
            val indexForNewestMessage = if (sortOrder == SortOrder.CHRONO) 0 else messages.size - 1
            val indexForOldestMessage = if (sortOrder == SortOrder.CHRONO) messages.size - 1 else 0
            newestMessageTimestamp = messages[indexForNewestMessage].timestamp.toInt().toLong()
            oldestMessageTimestamp = messages[indexForOldestMessage].timestamp.toInt().toLong()
        }
    }

    fun updateTimeBounds(start: Long, end: Long) {
        // Unlike update, the values are stored as given, with no division by 1000, and both
        // reference points move to start whatever the sort order.
        startingTimestamp = start
        endingTimestamp = end
        oldestMessageTimestamp = start
        newestMessageTimestamp = start
    }

    val before: Long
        get() {
            // Defaults to now in seconds, which CHRONO_REVERSE keeps; CHRONO pages back from the
            // oldest fetched message.
            var before: Long = DateTime.now().millis / 1000
            when (sortOrder) {
                SortOrder.CHRONO -> before = oldestMessageTimestamp
                SortOrder.CHRONO_REVERSE -> {
                }
            }
            return before
        }

    val since: Long
        get() {
            // CHRONO returns the window's end bound; CHRONO_REVERSE pages forward from the newest
            // fetched message.
            val since: Long = when (sortOrder) {
                SortOrder.CHRONO -> endingTimestamp
                SortOrder.CHRONO_REVERSE -> newestMessageTimestamp
            }
            return since
        }

    fun getReadableDate(timestamp: Long): String {
        return SimpleDateFormat("MM/dd/yyyy HH:mm:ss z", Locale.US).format(Date(timestamp * 1000))
    }
}
