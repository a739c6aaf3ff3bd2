package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO

// Keeps the tags that belong to any group or to the currently selected group.
internal class TagsRepositoryImplFilteredTagsFlowClosure : suspend (Set<TagDTO>, GlobalData) -> Set<TagDTO> {
    /**
     * A tag with anyGroup set survives even when currentGroupId matches none of its groupIds; an
     * empty input set gives an empty set.
     */
    override suspend fun invoke(tags: Set<TagDTO>, globalData: GlobalData): Set<TagDTO> =
        tags.filter { it.anyGroup || it.groupIds.contains(globalData.currentGroupId) }.toSet()
}
