/*
 * Turns a GlobalData flow into a flow of (current group is personal, its permissions) pairs; each
 * collect call collects the upstream flow anew.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.PermissionsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InboxViewModelOnInboxMessageLongClickedInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<GlobalData>,
) : Flow<Pair<Boolean, PermissionsResult>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, PermissionsResult>>) {
        upstream.collect(GroupPermissionsCollector<Any?>(collector))
    }
}
