/*
 * Exposes a TagDTO-list flow as a legacy Tag-list flow by collecting the source through a
 * converting adapter.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TagsRepositoryImplSpecialInlinedMapClosure2(private val source: Flow<List<TagDTO>>) : Flow<List<Tag>> {
    override suspend fun collect(collector: FlowCollector<List<Tag>>) {
        // Emissions pass one for one, so this flow emits exactly as often as the source does.
        source.collect(LegacyTagsCollector(collector))
    }
}
