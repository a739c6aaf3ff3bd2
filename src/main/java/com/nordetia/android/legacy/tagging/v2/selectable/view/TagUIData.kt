package com.nordetia.android.legacy.tagging.v2.selectable.view

import com.nordetia.android.legacy.models.Tag

/**
 * Pairs a tag with its selection state for display in the list.
 */
data class TagUIData(
    val tag: Tag,

    /**
     * When true, the tag is selected
     */
    val isSelected: Boolean
)
