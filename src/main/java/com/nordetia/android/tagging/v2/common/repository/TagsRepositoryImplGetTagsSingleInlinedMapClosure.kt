/*
 * Wraps a DTO-list flow so that each emitted list reaches the collector as legacy tags, without
 * filtering.
 */
package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsRepositoryImplGetTagsSingleInlinedMapClosure(private val upstream: Flow<List<TagDTO>>) : Flow<List<Tag>> {
    override suspend fun collect(collector: FlowCollector<List<Tag>>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(TagsSingleCollector(collector))
    }
}
