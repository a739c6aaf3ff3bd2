package com.nordetia.android.publishing.notifications.filter.repository.db.model

import androidx.room.Entity

// Composite primary key: one config per customer and group
@Entity(primaryKeys = ["customerId", "groupId"])
data class ReminderConfigEntity(
        val customerId: Int,
        val groupId: Int,

        val showCompleted: Boolean = false,
        val enabledAuthorIds: Set<Int> = emptySet(),
        val enabledStatuses: Set<String> = emptySet(),
)
