/*
 * Wraps a DTO-list flow so that collecting it yields id-filtered legacy tag lists through
 * TagsLiveDataCollector.
 */
package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsRepositoryImplGetTagsLiveDataInlinedMapClosure(
    private val upstream: Flow<List<TagDTO>>,
    private val tagIds: List<Int>
): Flow<List<Tag>> {
    override suspend fun collect(collector: FlowCollector<List<Tag>>) {
        // Each collect call collects upstream anew with a fresh TagsLiveDataCollector.
        upstream.collect(TagsLiveDataCollector(collector, tagIds))
    }
}
