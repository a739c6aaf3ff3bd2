/*
 * Wraps a DTO list flow so that collecting it emits each list converted to legacy tags, with no
 * filtering, through TagsSingleCollector. Nothing runs until collect is called.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagsRepositoryImplGetTagsSingleInlinedMapClosure(private val flow: Flow<List<TagDTO>>) : Flow<List<Tag>> {

    override suspend fun collect(collector: FlowCollector<List<Tag>>) {
        flow.collect(TagsSingleCollector(collector))
    }
}
