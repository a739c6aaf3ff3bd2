/*
 * Gates the approval toggle on message-approval access, so the value is null rather than false
 * when the permission helper denies access or no settings are present.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.repository.model.NotificationSettings

internal class PublishingActivitiesNotificationsRepoImplPostActivityApprovalsEnabledFlowClosure :
    suspend (NotificationSettings?, GlobalData) -> Boolean? {

    override suspend fun invoke(s: NotificationSettings?, globalData: GlobalData): Boolean? {
        return if (globalData.permissionHelper.hasMessageApprovalAccess() && s != null) {
            s.receiveMessageApproval
        } else {
            null
        }
    }

}
