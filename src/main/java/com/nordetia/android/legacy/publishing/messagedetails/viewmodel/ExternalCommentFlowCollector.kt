/*
 * Maps each event list to whether it holds an external comment and forwards that flag.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel

import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEventType
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalCommentFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<List<MessageEvent>?> {

    override suspend fun emit(value: List<MessageEvent>?) {
        // True if any event is an external comment by an external or internal user; a null or
        // empty list gives false.
        val isExternalComment = value?.any {
            it.type == MessageEventType.External.ExternalCommentByExternalUser ||
                    it.type == MessageEventType.External.ExternalCommentByInternalUser
        } ?: false
        // Every upstream value yields one emission, even repeats.
        collector.emit(isExternalComment)
    }
}
