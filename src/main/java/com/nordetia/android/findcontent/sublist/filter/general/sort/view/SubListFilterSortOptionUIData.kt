/*
 * One row of the sort options list: a sort order and whether it is the selected one.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.view

import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption

data class SubListFilterSortOptionUIData(val sortOrder: SortOption, val isSelected: Boolean)
