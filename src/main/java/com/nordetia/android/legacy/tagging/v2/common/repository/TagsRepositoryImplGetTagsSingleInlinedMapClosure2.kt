/*
 * Wraps a DTO list flow like the unfiltered variant, but each emitted list keeps only the DTOs
 * whose id is in tagIds, through TagsSingleFilteredCollector.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsRepositoryImplGetTagsSingleInlinedMapClosure2(private val flow: Flow<List<TagDTO>>, private val tagIds: List<Int>) : Flow<List<Tag>> {

    override suspend fun collect(collector: FlowCollector<List<Tag>>) {
        // An empty tagIds still emits on every upstream value, but always an empty list.
        flow.collect(TagsSingleFilteredCollector(collector, tagIds))
    }
}
