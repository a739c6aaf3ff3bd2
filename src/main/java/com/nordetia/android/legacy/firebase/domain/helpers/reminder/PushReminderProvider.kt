package com.nordetia.android.legacy.firebase.domain.helpers.reminder

/**
 * push reminder provider to gain instance of [PushReminderProviderImpl] object
 */
sealed interface PushReminderProvider
