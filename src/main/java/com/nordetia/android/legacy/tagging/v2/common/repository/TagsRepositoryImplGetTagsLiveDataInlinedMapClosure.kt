/*
 * Wraps a DTO list flow so that collecting it yields legacy tags limited to tagIds. Nothing runs
 * until collect is called, and the work goes through TagsLiveDataCollector.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsRepositoryImplGetTagsLiveDataInlinedMapClosure(private val flow: Flow<List<TagDTO>>, private val tagIds: List<Int>) : Flow<List<Tag>> {

    override suspend fun collect(collector: FlowCollector<List<Tag>>) {
        // Suspends until the upstream flow completes or is cancelled.
        flow.collect(TagsLiveDataCollector(collector, tagIds))
    }
}
