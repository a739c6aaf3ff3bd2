package com.nordetia.android.legacy.firebase.domain.helpers.reminder

/**
 * simple object inheriting [PushReminderProvider] interface
 */
object PushReminderProviderImpl: PushReminderProvider
