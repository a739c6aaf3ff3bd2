/*
 * Filtering closure over a captured tag list: each call walks allTags in order and returns a new
 * list, so results follow allTags order rather than id order.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.repository

import com.nordetia.android.legacy.models.Tag

/**
 * Keeps only the tags whose id is among the selected ids.
 */
internal class TagSelectionRepositoryImplSelectedTagsLiveDataClosure1x1(private val allTags: List<Tag>) :
    (List<Int?>) -> List<Tag> {
    override fun invoke(selectedTagIds: List<Int?>): List<Tag> {
        val newList: MutableList<Tag> = ArrayList()
        for (tag in this.allTags) {
            // Each tag is tested once, so a repeated id never adds a tag twice, and an empty id
            // list gives an empty result.
            if (selectedTagIds.contains(tag.id)) {
                newList.add(tag)
            }
        }
        return newList
    }
}
