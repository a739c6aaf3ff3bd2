/*
 * Rows of the sort list: a divider, or one sort order with its label resource and whether it is
 * selected.
 */
package com.nordetia.android.inbox.filter.view.sort

import com.nordetia.android.models.ConfigOptions

sealed class InboxFilterSortByUIData {
    object Divider : InboxFilterSortByUIData()
    data class SortByData(
        val sortOrder: ConfigOptions.SortOrder,
        val titleResId: Int,
        val isSelected: Boolean
    ) : InboxFilterSortByUIData()
}
