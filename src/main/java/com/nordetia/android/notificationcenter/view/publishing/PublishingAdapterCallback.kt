/*
 * Callbacks the publishing notifications adapter makes to its host for paging, empty state and row
 * clicks.
 */
package com.nordetia.android.notificationcenter.view.publishing

import com.nordetia.android.models.reminders.Reminder

interface PublishingAdapterCallback {
    fun onEndOfPublishingListReached()
    fun onPayloadHandled(isPayloadEmpty: Boolean)
    fun onPublishingReminderClicked(reminder: Reminder)
    fun onPublishingPostStatusClicked(statusSuccess: Boolean)
}
