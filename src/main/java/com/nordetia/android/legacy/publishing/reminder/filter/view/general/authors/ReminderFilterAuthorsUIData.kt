/*
 * Models one row of the reminder filter's author list: an author paired with whether it is
 * selected.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

sealed class ReminderFilterAuthorsUIData {
    data class AuthorData(val author: SproutUserDTO, val isSelected: Boolean) : ReminderFilterAuthorsUIData()
}
