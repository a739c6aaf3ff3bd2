package com.nordetia.android.settings.notificationpreferences.repository

// Enabled when the string value is present and non-empty, or the flag is set
internal class NotificationPreferencesRepositoryImplSproutNewAndUpdatesEnabledFlowClosure :
    suspend (String?, Boolean) -> Boolean {
    /**
     * A null or empty string counts as off, so this is true only for a non-empty string or a set
     * flag.
     */
    override suspend fun invoke(pushEnabled: String?, emailEnabled: Boolean): Boolean =
        if (pushEnabled?.isNotEmpty() == true || emailEnabled) true else false
}
