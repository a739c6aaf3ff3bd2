/*
 * Reminder filter settings without the customer and group keys, which toEntity takes separately.
 */
package com.nordetia.android.publishing.notifications.filter.repository.model

import com.nordetia.android.data.repository.team.model.SproutUserDTO

data class ReminderConfigDTO(
        val showCompleted: Boolean,
        val enabledAuthors: List<SproutUserDTO>,
        val enabledStatuses: Set<ReminderStatus>
)
