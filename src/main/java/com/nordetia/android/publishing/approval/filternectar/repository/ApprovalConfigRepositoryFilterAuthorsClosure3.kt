/*
 * Logs a failed author filtering with Timber at error level, attaching the throwable; the error
 * stops here.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import io.reactivex.functions.Consumer

import timber.log.Timber

object ApprovalConfigRepositoryFilterAuthorsClosure3 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it, "Asset Library Filter.: Could not filter authors")
    }
}
