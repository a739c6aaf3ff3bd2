/*
 * Callback that flips a tag's selection, given its current state.
 */
package com.nordetia.android.legacy.tagging.view

import com.nordetia.android.legacy.models.Tag

interface TagsListActor {
    fun toggleSelection(tag: Tag, isSelected: Boolean)
}
