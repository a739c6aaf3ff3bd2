/*
 * Gives the pending reply approval preference only when the user has reply approval access and the
 * reply approval feature flag is on. Otherwise it gives null.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.repository.model.NotificationSettings

internal class NotificationPreferencesRepositoryImplInboxReplyApprovalsFlowClosure :
    suspend (NotificationSettings?, GlobalData) -> Boolean? {
    override suspend fun invoke(
            notificationSettings: NotificationSettings?,
            globalData: GlobalData
    ): Boolean? {
        val hasReplyApprovalAccess = globalData.permissionHelper.hasReplyApprovalAccess()
        val replyApprovalOn = globalData.featureFlags.isReplyApprovalOn
        // Both checks must pass. For example, access true with the flag false gives null even when
        // settings are present.
        val featureEnabled = hasReplyApprovalAccess && replyApprovalOn
        // A null result covers both a disabled feature and missing settings, so callers cannot
        // tell the two apart from the value alone.
        return if (featureEnabled && notificationSettings != null) notificationSettings.receivePendingReplyApproval else null
    }
}
