/*
 * Counts the tag UI entries in a list by returning its size; an empty list yields 0.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.repository

import com.nordetia.android.legacy.tagging.v2.selectable.view.TagUIData

internal object TagSelectionRepositoryImplSelectedTagsCountLiveDataClosure : (List<TagUIData>) -> Int {
    override fun invoke(tags: List<TagUIData>): Int {
        return tags.size
    }
}
