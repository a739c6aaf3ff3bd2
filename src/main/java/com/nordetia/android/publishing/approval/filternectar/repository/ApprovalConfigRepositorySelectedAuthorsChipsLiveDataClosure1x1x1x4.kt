package com.nordetia.android.publishing.approval.filternectar.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Called on failure to convert current selected authors into [SproutUserDTO] entities.
 */
internal object ApprovalConfigRepositorySelectedAuthorsChipsLiveDataClosure1x1x1x4 : Consumer<Throwable> {

    /**
     * The error is only logged, so a failed conversion leaves the author chips without an update
     * instead of crashing.
     */
    override fun accept(error: Throwable) {
        Timber.e(error, "Assets Filter Authors - Failed to convert selected authors from config to DTO.")
    }
}
