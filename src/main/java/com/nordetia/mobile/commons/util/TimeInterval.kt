/*
 * Length of the span between two epoch-millisecond marks, ordered by length alone.
 */
package com.nordetia.mobile.commons.util

data class TimeInterval(
    val startEpoch: Long,
    val endEpoch: Long
) {
    val toMilliseconds = endEpoch - startEpoch

    operator fun compareTo(otherInterval: TimeInterval): Int {
        // So 0–5 and 100–105 compare as 0, though equals still differs.
        return toMilliseconds.compareTo(otherInterval.toMilliseconds)
    }

    companion object {
        private const val TEN_MINUTES_IN_MILLIS = 1000 * 60 * 10L
        val TEN_MINUTES = TimeInterval(0, TEN_MINUTES_IN_MILLIS)
    }
}
