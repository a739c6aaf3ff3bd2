/*
 * Describes where a queued item is placed: Next and Last carry fixed API values and their own
 * labels, while Undefined holds a date-time and uses the default date-time label.
 */
package com.nordetia.android.enums.compose

import com.nordetia.android.R

sealed class QueueOrder(val apiRequest: String, val displayNameResourceId: Int = R.string.date_time) {

  data class Undefined(val dateTime: Long) : QueueOrder(apiRequest = "true")
  object Next : QueueOrder(apiRequest = "top", displayNameResourceId = R.string.queue_next)
  object Last : QueueOrder(apiRequest = "bottom", displayNameResourceId = R.string.queue_last)

  companion object {
    /**
     * defaultOrder is always Last, created on first access.
     */
    @JvmStatic
    val defaultOrder: QueueOrder by lazy { Last }
  }
}
