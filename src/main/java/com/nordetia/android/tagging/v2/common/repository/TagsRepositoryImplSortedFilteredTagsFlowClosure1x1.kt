/*
 * Orders tag DTOs alphabetically by text, ignoring case.
 */
package com.nordetia.android.tagging.v2.common.repository

import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO

internal object TagsRepositoryImplSortedFilteredTagsFlowClosure1x1: Comparator<TagDTO> {
    override fun compare(first: TagDTO, second: TagDTO): Int {
        // For example, "apple" sorts before "Banana", and "Tag" and "tag" compare equal (0).
        return first.text.compareTo(second.text, ignoreCase = true)
    }
}
