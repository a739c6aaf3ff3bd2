package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Logs a failure of the selected group flow and emits no group instead.
 */
internal class GroupRepositoryImplSelectedGroupFlowClosure2 : suspend FlowCollector<GroupDTO?>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GroupDTO?>, e: Throwable) {
        Timber.e(e, "GroupRepository - Error when generating selectedGroupFlow...")
        // Emitting null after logging lets collectors see "no selected group" instead of the flow
        // terminating with the error.
        collector.emit(null)
    }
}
