/*
 * Logs the throwable through Timber, then emits null as the fallback value for a flow of one
 * nullable legacy group.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.models.Group

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

suspend fun FlowCollector<Group?>.emitLegacySelectedGroupError(e: Throwable) {
    Timber.e(e, "GroupRepository - Error when generating legacySelectedGroupFlow...")
    emit(null)
}
