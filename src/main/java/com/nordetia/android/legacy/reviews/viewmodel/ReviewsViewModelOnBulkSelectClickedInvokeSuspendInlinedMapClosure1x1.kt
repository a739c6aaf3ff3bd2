/*
 * Turns a GlobalData flow into a flow of (isPersonal, permissions) pairs for the bulk-select
 * handler.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.PermissionsResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewsViewModelOnBulkSelectClickedInvokeSuspendInlinedMapClosure1x1(private val source: Flow<GlobalData>) : Flow<Pair<Boolean, PermissionsResult>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, PermissionsResult>>) {
        // Every collect of this flow collects the source again, so each subscriber gets its own
        // upstream collection.
        source.collect(BulkSelectPermissionsCollector(collector))
    }
}
