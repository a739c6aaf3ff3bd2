package com.nordetia.android.data.repository.group

import com.nordetia.android.models.Group
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Handles an error in the legacy selected group flow
 * by emitting null after an exception
 */
internal class GroupRepositoryImplLegacySelectedGroupFlowClosure2 :
    suspend (FlowCollector<Group?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Group?>, e: Throwable) {
        Timber.e(e, "GroupRepository - Error when generating legacySelectedGroupFlow...")
        // Null stands in for "no selected group" after a failure, and the error is only logged.
        collector.emit(null)
    }
}
