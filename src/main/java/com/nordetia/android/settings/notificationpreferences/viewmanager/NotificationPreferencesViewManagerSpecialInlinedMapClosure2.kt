/*
 * Maps inbox settings data to the state it carries, exposed as an androidx Function so it can be
 * passed wherever such a mapper is expected.
 */
package com.nordetia.android.settings.notificationpreferences.viewmanager

import androidx.arch.core.util.Function
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository

class NotificationPreferencesViewManagerSpecialInlinedMapClosure2 : Function<InboxNetworkNotificationsRepository.InboxSettingsData?, InboxNetworkNotificationsRepository.InboxSettingsState?> {
    override fun apply(input: InboxNetworkNotificationsRepository.InboxSettingsData?): InboxNetworkNotificationsRepository.InboxSettingsState? {
        // A null input gives a null state instead of throwing, so callers must handle null.
        return input?.state
    }
}
