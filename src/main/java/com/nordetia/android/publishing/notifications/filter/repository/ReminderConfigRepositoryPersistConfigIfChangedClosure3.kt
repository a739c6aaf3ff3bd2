/*
 * Logs a debug message once the reminder config has been written.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import io.reactivex.functions.Action
import timber.log.Timber

object ReminderConfigRepositoryPersistConfigIfChangedClosure3 : Action {

    override fun run() {
        Timber.d("Reminder Config, successfully persisted.")
    }
}
