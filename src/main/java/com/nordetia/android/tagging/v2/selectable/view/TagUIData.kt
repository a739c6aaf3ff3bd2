/*
 * Pairs a tag with whether its row shows as selected.
 */
package com.nordetia.android.tagging.v2.selectable.view

import com.nordetia.android.models.Tag

data class TagUIData(
    val tag: Tag,
    val isSelected: Boolean
)
