/*
 * Logs a failed bulk author selection with Timber at error level, attaching the throwable; nothing
 * is rethrown.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import io.reactivex.functions.Consumer

import timber.log.Timber

object ApprovalConfigRepositoryBulkSelectAuthorsClosure1x5 : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Timber.e(it, "Asset Filter Authors - Failed to bulk select authors.")
    }
}
