/*
 * Wraps the new author row so that a change in selection alone can be rebound without a full bind.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.authors.recyclerview

import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsUIData

data class ReminderFilterAuthorChangePayload(val data: ReminderFilterAuthorsUIData.AuthorData)
