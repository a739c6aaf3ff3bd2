/*
 * Logs a failure of the author filtering chain at error level, with the throwable attached.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

object ReminderConfigRepositoryFilterAuthorsClosure3 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Asset Library Filter.: Could not filter authors")
    }
}
