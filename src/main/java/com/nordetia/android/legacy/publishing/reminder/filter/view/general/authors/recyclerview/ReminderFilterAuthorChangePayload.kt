/*
 * Carries an updated author row from the diff callback to the adapter, so that only the
 * selection-related views are rebound.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.recyclerview

import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsUIData

data class ReminderFilterAuthorChangePayload(
    val data: ReminderFilterAuthorsUIData.AuthorData
)
