/*
 * Turns the parsed response into at most seven TimeItems. Each is rated by its position in the
 * response, then the list is sorted by time.
 */
package com.nordetia.android.publishing.datetimepicker.repository.domain

import javax.inject.Inject

private const val MAX_TIMES_COUNT = 7

class TimeListApiResponseMapper @Inject constructor() {

    fun toTimeItemList(timeListApiResponse: TimeListApiResponse): List<TimeItem> {
        val maxCount = if (timeListApiResponse.times.size < MAX_TIMES_COUNT) {
            timeListApiResponse.times.size
        } else {
            MAX_TIMES_COUNT
        }

        // Example: times [300, 100, 200] get ratings 5, 4, 3, and sorting yields (100000, 4),
        // (200000, 3), (300000, 5). Entries at positions 4 to 6 all get 1.
        return timeListApiResponse.times.take(maxCount)
                .mapIndexed { index: Int, time: Long -> convertTimeApiResponse(time, index) }
                .sortedBy { it.time }
    }

    private fun convertTimeApiResponse(time: Long, index: Int): TimeItem {
        // Earlier entries in the response get a higher rating
        val rating = when (index) {
            0 -> 5.0f
            1 -> 4.0f
            2 -> 3.0f
            3 -> 2.0f
            else -> 1.0f
        }

        return TimeItem(time * 1000, rating)
    }
}
