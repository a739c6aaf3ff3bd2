/*
 * Pairs one tag with whether it is currently selected, making one list row.
 */
package com.nordetia.android.reviews.filter.view.tags

import com.nordetia.android.models.Tag

data class ReviewsFilterTagsUIData(
    val tag: Tag,
    val isSelected: Boolean
)
