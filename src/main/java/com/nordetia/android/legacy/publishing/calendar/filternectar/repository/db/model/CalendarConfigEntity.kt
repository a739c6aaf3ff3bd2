/*
 * Stores one row of calendar filter choices per customer and group, keeping profiles only as ids.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.model

import androidx.room.Entity
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

@Entity(
    tableName = "calendar_config",
    primaryKeys = ["customerId", "groupId"]
)
/**
 * customerId and groupId together form the primary key, so each pair has at most one row; the
 * defaults mean nothing is enabled.
 */
data class CalendarConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val enabledMessageTypes: List<PublishingMessageType> = emptyList(),
    val enabledCustomerProfileIds: Set<Int> = emptySet()
)
