/*
 * Holds the publishing section's values; every field defaults to null, so "not yet known" differs
 * from false.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

import com.nordetia.android.legacy.settings.repository.SettingsRepository

data class PublishingSectionState (
    val successfulPostsState: SettingsRepository.State? = null,
    val failedPostsEnabled: Boolean? = null,
    val mobilePublishingEnabled: Boolean? = null
)
