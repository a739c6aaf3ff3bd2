/*
 * Room row holding one filter configuration, keyed by the customer and group pair, so each pair
 * has at most one stored config. Its set and enum-like fields need type converters to become
 * columns. A new config defaults to the last 24 hours, sorted by date.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository.db.model

import androidx.room.Entity
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity

@Entity(primaryKeys = ["customerId", "groupId"])
data class ConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val selectedCategories: Set<SelectedCategory>,
    val timeRange: TimeRange = TimeRange.Last24Hours(),
    val sortOption: SortOption = SortOption.Date()
) {
  data class SelectedCategory(
      val categoryName: String,
      val selectedSubCategories: Set<CategoryEntity.SubCategory>
  )

}
