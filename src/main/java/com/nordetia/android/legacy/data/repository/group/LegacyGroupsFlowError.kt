/*
 * Logs the throwable through Timber, then emits an empty list as the fallback value for a flow of
 * legacy group lists.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.models.Group

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

suspend fun FlowCollector<List<Group>>.emitLegacyGroupsError(e: Throwable) {
    Timber.e(e, "GroupRepository - Error when generating legacyGroupsFlow...")
    emit(emptyList())
}
