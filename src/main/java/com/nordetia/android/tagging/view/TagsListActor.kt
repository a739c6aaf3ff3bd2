/*
 * Callback that list rows use to flip a tag's selection state.
 */
package com.nordetia.android.tagging.view

import com.nordetia.android.models.Tag

interface TagsListActor {
    fun toggleSelection(tag: Tag, isSelected: Boolean)
}
