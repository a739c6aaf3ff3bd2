package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

// Keeps the tags that apply to any group or to the current group.
internal class TagsRepositoryImplFilteredTagsFlowClosure : suspend (Set<TagDTO>, GlobalData) -> Set<TagDTO> {

    /**
     * The result is a new set, so the input set is left as it is; an empty input gives an empty
     * set, and tags with no group ids pass only when anyGroup is set.
     */
    override suspend fun invoke(set: Set<TagDTO>, data: GlobalData): Set<TagDTO> {
        return set
            .filter { dto ->
                dto.anyGroup || dto.groupIds.contains(data.currentGroupId)
            }
            .toSet()
    }
}
