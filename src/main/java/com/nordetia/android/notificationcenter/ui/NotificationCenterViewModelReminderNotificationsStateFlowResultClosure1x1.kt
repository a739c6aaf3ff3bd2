/*
 * Acts as a suspending filter over reminder responses that keeps a response only if
 * StatusType.from maps its reminderStatus to SENT.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.models.reminders.StatusType
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse

internal class NotificationCenterViewModelReminderNotificationsStateFlowResultClosure1x1 : suspend (ReminderApiResponse) -> Boolean {
    /**
     * Every other result of StatusType.from yields false.
     */
    override suspend fun invoke(response: ReminderApiResponse): Boolean = StatusType.from(response.reminderStatus) == StatusType.SENT
}
