package com.nordetia.android.inbox.filter.view.tags

import com.nordetia.android.models.Tag

/**
 * Consumed by [InboxFilterTagsAdapter] to populate each item row.
 */
data class InboxFilterTagsUIData(
    val tag: Tag,
    val isSelected: Boolean
)
