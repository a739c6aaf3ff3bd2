/*
 * Maps a GlobalData flow to (isPersonal, permissions) pairs for the long-press handler.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.PermissionsResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsViewModelOnInboxMessageLongClickedInvokeSuspendInlinedMapClosure1x1(
        private val source: Flow<GlobalData>
) : Flow<Pair<Boolean, PermissionsResult>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, PermissionsResult>>) {
        // Each collect of this flow collects the source again and passes every value straight
        // through, with no filtering.
        source.collect(InboxMessagePermissionsCollector(collector))
    }
}
