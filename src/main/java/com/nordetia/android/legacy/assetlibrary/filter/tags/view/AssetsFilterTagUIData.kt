/*
 * Pairs a tag with whether the filter currently has it selected.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.view

import com.nordetia.android.legacy.models.Tag

data class AssetsFilterTagUIData(val tag: Tag, val isSelected: Boolean)
