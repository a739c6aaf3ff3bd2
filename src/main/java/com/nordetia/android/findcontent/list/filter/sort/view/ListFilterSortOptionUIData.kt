/*
 * Holds one sort option for display together with whether it is selected.
 */
package com.nordetia.android.findcontent.list.filter.sort.view

import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption

data class ListFilterSortOptionUIData(val sortOrder: SortOption, val isSelected: Boolean)
