package com.nordetia.android.publishing.approval.filternectar.repository

import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Logs that the reminder config was persisted successfully.
 */
internal object ApprovalConfigRepositoryPersistConfigIfChangedClosure3 : Action {

    /**
     * Only logs; a successful persist triggers no further work here.
     */
    override fun run() {
        Timber.d("Reminder Config, successfully persisted.")
    }
}
