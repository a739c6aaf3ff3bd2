package com.nordetia.android.publishing.approval.filternectar.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failure to persist the reminder config.
 */
internal object ApprovalConfigRepositoryPersistConfigIfChangedClosure4 : Consumer<Throwable> {

    /**
     * The error is logged and swallowed, so the stream ends without rethrowing.
     */
    override fun accept(error: Throwable) {
        Timber.e(error, "Reminder Config, failed to persist.")
    }
}
