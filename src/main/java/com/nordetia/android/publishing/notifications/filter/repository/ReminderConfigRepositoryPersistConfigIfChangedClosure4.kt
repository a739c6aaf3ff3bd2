/*
 * Logs a failed reminder config write at error level, with the throwable attached.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

object ReminderConfigRepositoryPersistConfigIfChangedClosure4 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Reminder Config, failed to persist.")
    }
}
