/*
 * Pairs a tag with whether its row is currently checked in the filter list.
 */
package com.nordetia.android.assetlibrary.filter.tags.view

import com.nordetia.android.models.Tag

data class AssetsFilterTagUIData(
    val tag: Tag,
    val isSelected: Boolean
)
