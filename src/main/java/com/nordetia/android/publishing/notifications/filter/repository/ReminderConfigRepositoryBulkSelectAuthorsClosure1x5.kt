/*
 * Logs a failure of the bulk author selection chain at error level, with the throwable attached.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

object ReminderConfigRepositoryBulkSelectAuthorsClosure1x5 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Asset Filter Authors - Failed to bulk select authors.")
    }
}
