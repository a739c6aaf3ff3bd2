/*
 * Pairs one sort option with whether it is the currently chosen one.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.view

import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption

data class ListFilterSortOptionUIData(
    val sortOrder: SortOption,
    val isSelected: Boolean
)
