/*
 * Turns a stream of nullable event lists into a stream of external-comment flags, one per upstream
 * list.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel

import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalCommentFlow(private val upstream: Flow<List<MessageEvent>?>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect wraps the given collector in a new ExternalCommentFlowCollector.
        upstream.collect(ExternalCommentFlowCollector(collector))
    }
}
