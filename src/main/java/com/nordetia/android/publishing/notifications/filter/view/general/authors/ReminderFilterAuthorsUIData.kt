package com.nordetia.android.publishing.notifications.filter.view.general.authors

import com.nordetia.android.data.repository.team.model.SproutUserDTO

/**
 * UI data specific to the author filter for reminders
 */
sealed class ReminderFilterAuthorsUIData {

    /**
     * One row per author; isSelected is the checkbox state shown for that author.
     */
    data class AuthorData(
        val author: SproutUserDTO,
        val isSelected: Boolean): ReminderFilterAuthorsUIData()
}
