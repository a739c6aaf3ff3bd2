/*
 * Maps the notification settings and global data to an optional flag, but returns null in every
 * case, so collectors never receive a value. The settings argument is never read.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

internal class NotificationPreferencesRepositoryImplInboxReplyApprovalsFlowClosure : suspend (NotificationSettings?, GlobalData) -> Boolean? {
    override suspend operator fun invoke(settings: NotificationSettings?, globalData: GlobalData): Boolean? {
        // The permission is queried, but no preference value is reported.
        globalData.permissionHelper.hasReplyApprovalAccess()
        return null
    }
}
