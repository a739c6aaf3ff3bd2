/*
 * Pairs one SortOption with a flag for whether that option is currently selected.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view

import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption

data class SubListFilterSortOptionUIData(
        val sortOrder: SortOption,
        val isSelected: Boolean
)
