/*
 * Groups three successful-post notification flags, each false unless given.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui.model

data class SuccessfulPostState(
    val isScheduledEnabled: Boolean = false,
    val isQueuedEnabled: Boolean = false,
    val isSendNowEnabled: Boolean = false
)
