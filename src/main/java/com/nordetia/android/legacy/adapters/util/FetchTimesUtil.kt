/*
 * Tracks the time window for paging messages and reviews, in epoch seconds, and turns it into
 * before and since bounds for the next fetch. Setting a range through update or updateTimeBounds
 * resets both message cursors to one edge of the window. Each loaded page then moves the cursors
 * to its newest and oldest entries. getBefore and getSince read the cursors according to the sort
 * order last given to update, so that order must be set before pages are passed in.
 */
package com.nordetia.android.legacy.adapters.util

import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.ConfigOptions.SortOrder
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.reviews.data.models.ReviewDataModel
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class FetchTimesUtil @Inject constructor() {

    /**
     * Only the range-setting updates change the order; the message-list updates read it but never
     * change it.
     */
    private var sortOrder = ConfigOptions.SortOrder.CHRONO

    private var startingTimestamp: Long = 0
    private var endingTimestamp: Long = 0
    private var newestMessageTimestamp: Long = 0
    private var oldestMessageTimestamp: Long = 0

    init {
        update(SortOrder.CHRONO, TimeRangeFilter.Previous90Days())
    }

    fun update(order: ConfigOptions.SortOrder,
               startingTime: Long,
               endingTime: Long) {
        sortOrder = order
        // Integer division truncates, so 1_700_000_000_999 ms becomes 1_700_000_000 s.
        startingTimestamp = startingTime / 1000 // convert ms to seconds
        endingTimestamp = endingTime / 1000 // convert ms to seconds

        // Both cursors start at the same point: the starting edge for CHRONO and the ending edge
        // otherwise.
        if (order == SortOrder.CHRONO) {
            oldestMessageTimestamp = startingTimestamp
            newestMessageTimestamp = oldestMessageTimestamp
        } else {
            oldestMessageTimestamp = endingTimestamp
            newestMessageTimestamp = oldestMessageTimestamp
        }
    }

    fun update(order: ConfigOptions.SortOrder, timeRange: TimeRangeFilter) {
        update(order, timeRange.dateRange.upperBound, timeRange.dateRange.lowerBound)
    }

    fun update(messages: List<InboxMessage>) {
        if (messages.isNotEmpty()) {
            // Under CHRONO the list is read newest-first. For example, timestamps [300, 200, 100]
            // give newest 301 and oldest 100, and the +1 moves the since bound one second past the
            // newest entry seen.
            val newestMessageIndex = if (sortOrder == SortOrder.CHRONO) 0 else messages.size - 1
            val oldestMessageIndex = if (sortOrder == SortOrder.CHRONO) messages.size - 1 else 0
            newestMessageTimestamp = messages[newestMessageIndex].timestamp.toInt() + 1.toLong()
            oldestMessageTimestamp = messages[oldestMessageIndex].timestamp.toInt().toLong()
        }
    }

    /**
     * Uses the same cursor logic as update(messages) but reads createdTime instead of timestamp.
     */
    fun updateTimestampsFrom(messages: List<ReviewDataModel>) {
        if (messages.isNotEmpty()) {
            val newestMessageIndex = if (sortOrder == ConfigOptions.SortOrder.CHRONO) 0 else messages.size - 1
            val oldestMessageIndex = if (sortOrder == ConfigOptions.SortOrder.CHRONO) messages.size - 1 else 0
            newestMessageTimestamp = messages[newestMessageIndex].createdTime + 1.toLong()
            oldestMessageTimestamp = messages[oldestMessageIndex].createdTime
        }
    }

    /**
     * Stores start and end as given, without the ms-to-seconds division done by the three-argument
     * update, and always seeds the cursors from start whatever the sort order.
     */
    fun updateTimeBounds(start: Long, end: Long) {
        startingTimestamp = start
        endingTimestamp = end
        oldestMessageTimestamp = startingTimestamp
        newestMessageTimestamp = oldestMessageTimestamp
    }

    fun getBefore(): Long {
        // The default is the current time in seconds, which CHRONO_REVERSE keeps; CHRONO replaces
        // it with the oldest cursor.
        var before = (DateTime.now().millis / 1000)
        when(sortOrder) {
            SortOrder.CHRONO_REVERSE -> before = before
            SortOrder.CHRONO -> before = oldestMessageTimestamp
        }
        return before
    }

    /**
     * CHRONO_REVERSE continues from just past the newest loaded entry, while CHRONO returns the
     * fixed ending edge of the window.
     */
    fun getSince(): Long {
        when(sortOrder) {
            SortOrder.CHRONO_REVERSE -> return newestMessageTimestamp
            SortOrder.CHRONO -> return endingTimestamp
        }
    }

    /**
     * Expects seconds and multiplies them back to milliseconds; the pattern uses the US locale and
     * the device's default time zone.
     */
    fun getReadableDate(timestamp: Long): String {
        val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss z", Locale.US)
        val date = Date(timestamp * 1000)
        return sdf.format(date)
    }
}
