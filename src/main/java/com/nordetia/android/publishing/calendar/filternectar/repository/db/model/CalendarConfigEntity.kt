/*
 * Holds one stored calendar filter configuration per customer and group, keeping profiles only as
 * ids and defaulting both filters to empty.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository.db.model

import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType

data class CalendarConfigEntity(
    val customerId: Int,

    val groupId: Int,

    val enabledMessageTypes: List<PublishingMessageType> = emptyList(),

    val enabledCustomerProfileIds: Set<Int> = emptySet()
)
