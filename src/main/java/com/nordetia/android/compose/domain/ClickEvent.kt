/*
 * Lists the click actions a header item can carry: picking a date, or toggling to a given queue
 * order.
 */
package com.nordetia.android.compose.domain

import com.nordetia.android.enums.compose.QueueOrder

sealed class ClickEvent {
    object PickDate : ClickEvent()
    data class ToggleQueueOrder(val queueOrder: QueueOrder) : ClickEvent()
}
