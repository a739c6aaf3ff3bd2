package com.nordetia.android.legacy.publishing.datetimepicker.repository.domain

import javax.inject.Inject

import kotlin.math.min

/**
 * Only the first seven times from the API are kept.
 */
private const val MAX_TIMES_COUNT = 7

class TimeListApiResponseMapper @Inject constructor() {

    /**
     * Converts the TimeListApiResponse.times list to a list of [TimeItem]s.
     * This implementation will take a max list.size of [MAX_TIMES_COUNT].
     * The times are sorted from earliest time to latest.
     * The top four times returned from the API are rated from 5 down to 2 stars.
     * The fifth to the last times are lowest rated at 1 star.
     */
    fun toTimeItemList(timeListApiResponse: TimeListApiResponse): List<TimeItem> {
        // Trims before mapping so the rating index follows the API order, not the sorted order.
        val maxTimes = min(timeListApiResponse.times.size, MAX_TIMES_COUNT)
        return timeListApiResponse.times.take(maxTimes)
            .mapIndexed { index, timeApiResponse -> convertTimeApiResponse(timeApiResponse, index) }
            .sortedBy { it.time }
    }

    /**
     * Index 0 gets 5 stars, 1 gets 4, 2 gets 3, 3 gets 2, and every later index gets 1.
     */
    private fun convertTimeApiResponse(time: Long, index: Int): TimeItem {
        val rating = when (index) {
            0 -> 5f
            1 -> 4f
            2 -> 3f
            3 -> 2f
            else -> 1f
        }
        return TimeItem(
            time = time * 1000L,
            rating = rating)
    }
}
