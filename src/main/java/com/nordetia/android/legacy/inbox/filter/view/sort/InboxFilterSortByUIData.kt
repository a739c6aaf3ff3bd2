/*
 * Models the rows of the sort-by list: a sort option with its title resource and selected state,
 * or a divider.
 */
package com.nordetia.android.legacy.inbox.filter.view.sort

import com.nordetia.android.legacy.models.ConfigOptions

sealed class InboxFilterSortByUIData {
    data class SortByData(
        val sortOrder: ConfigOptions.SortOrder,
        val titleResId: Int,
        val isSelected: Boolean,
    ) : InboxFilterSortByUIData()

    object Divider : InboxFilterSortByUIData()
}
