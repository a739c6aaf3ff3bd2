/*
 * Yields the receiveInstagramPublishing preference only when the notifications permission is
 * granted and settings are present. Otherwise it yields null.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

internal class NotificationPreferencesRepositoryImplInstagramPublishingEnabledFlowClosure : suspend (NotificationSettings?, GlobalData) -> Boolean? {
    /**
     * The permission is checked first, even when settings is null. For example, access granted
     * with the preference false gives false, and access denied gives null.
     */
    override suspend operator fun invoke(settings: NotificationSettings?, globalData: GlobalData) = globalData
        .takeIf { it.permissionHelper.hasNotificationsAccess() }
        ?.takeIf { settings != null }
        ?.let { settings?.receiveInstagramPublishing }
}
