/*
 * Holds a customer's category filter setup, with time range and sort order defaulting to the last
 * 24 hours and date, and reports whether any category has subcategories.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO

data class ConfigDTO(
    val customerId: Int,
    val groupId: Int,
    val categories: List<CategoryDTO>,
    val timeRange: TimeRange = TimeRange.Last24Hours(),
    val sortOption: SortOption = SortOption.Date()) {

    /**
     * True for an empty list or when every category's subCategories is empty. For example, [A with
     * none, B with one] gives false, and once false the flag never goes back to true.
     */
    fun isCategoriesEmpty(): Boolean {
        var categoriesEmpty = true
        for (category in categories) {
            if (categoriesEmpty && category.subCategories.isEmpty()) {
                continue
            } else {
                categoriesEmpty = false
            }
        }

        return categoriesEmpty
    }
}
