/*
 * Orders tags alphabetically by their text, ignoring case.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository

import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO

internal object TagsRepositoryImplSortedFilteredTagsFlowClosure1x1 : Comparator<TagDTO> {

    override fun compare(tag1: TagDTO, tag2: TagDTO): Int {
        // "Work" and "work" compare as 0, and "apple" sorts before "Banana".
        return tag1.text.compareTo(tag2.text, ignoreCase = true)
    }
}
