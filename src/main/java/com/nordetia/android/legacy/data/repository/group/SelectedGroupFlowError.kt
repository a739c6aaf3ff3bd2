/*
 * Logs the throwable through Timber, then emits null as the fallback value on a flow of nullable
 * domain groups.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

suspend fun FlowCollector<GroupDTO?>.emitSelectedGroupError(e: Throwable) {
    Timber.e(e, "GroupRepository - Error when generating selectedGroupFlow...")
    emit(null)
}
