/*
 * Gives the Instagram publishing preference only when the user has notifications access and
 * settings are present. Otherwise it gives null.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.repository.model.NotificationSettings

internal class NotificationPreferencesRepositoryImplInstagramPublishingEnabledFlowClosure :
    suspend (NotificationSettings?, GlobalData) -> Boolean? {
    override suspend fun invoke(
            notificationSettings: NotificationSettings?,
            globalData: GlobalData
    ): Boolean? {
        val featureEnabled = globalData.permissionHelper.hasNotificationsAccess()
        // Without notifications access the result is null even if receiveInstagramPublishing is
        // true, so the stored preference never shows through.
        return if (featureEnabled && notificationSettings != null) notificationSettings.receiveInstagramPublishing else null
    }
}
