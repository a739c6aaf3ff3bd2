/*
 * Completion action that logs a debug line once the draft config has been persisted.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import io.reactivex.functions.Action

import timber.log.Timber

internal object CalendarConfigRepositoryPersistConfigIfChangedClosure3 : Action {
    override fun run(
    ) = Timber.d("Draft Config, successfully persisted.")
}
