/*
 * Sealed click events: picking a date, or toggling to a given queue order.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.enums.compose.QueueOrder

sealed class ClickEvent {
    object PickDate : ClickEvent()
    data class ToggleQueueOrder(val queueOrder: QueueOrder) : ClickEvent()
}
