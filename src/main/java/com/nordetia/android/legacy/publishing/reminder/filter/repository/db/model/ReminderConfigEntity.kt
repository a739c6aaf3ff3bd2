/*
 * Holds one customer and group's stored reminder filter choices; every set defaults to empty and
 * hideCompleted to false.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository.db.model

data class ReminderConfigEntity(
    val customerId: Int,
    val groupId: Int,

    val hideCompleted: Boolean = false,

    val postTypes: Set<String> = setOf(),
    val enabledRecipientIds: Set<Int> = setOf(),

    val enabledStatuses: Set<String> = setOf(),
)
