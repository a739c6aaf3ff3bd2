/*
 * Error consumer that logs the throwable and its stack trace at error level when persisting the
 * draft config fails.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object CalendarConfigRepositoryPersistConfigIfChangedClosure4 : Consumer<Throwable> {
    override fun accept(
        t: Throwable
    ) = Timber.e(t, "Draft Config, failed to persist.")
}
