/*
 * Converts a filter config between its stored entity form and its DTO form, copying customer,
 * group, time range and sort option across unchanged. The two directions differ in how they treat
 * categories: toDTO takes already-resolved categories from the caller, while toEntity reduces each
 * category to its name plus its sub-category entities.
 */
@file:JvmName("FindContentConfigExtensions")

package com.nordetia.android.legacy.findcontent.common.filter.repository.extensions

import com.nordetia.android.legacy.findcontent.common.filter.repository.db.model.ConfigEntity
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.extensions.toEntity

/**
 * The entity's own selectedCategories are not read here; the caller passes the resolved
 * CategoryDTO list, which goes into the DTO as is.
 */
fun ConfigEntity.toDTO(selectedCategories: List<CategoryDTO>): ConfigDTO {
    return ConfigDTO(
        customerId = customerId,
        groupId = groupId,
        categories = selectedCategories,
        timeRange = timeRange,
        sortOption = sortOption
    )
}

/**
 * Both the categories and their sub-categories are put into sets, so entries that are equal
 * collapse into one.
 */
fun ConfigDTO.toEntity(): ConfigEntity {
    return ConfigEntity(
        customerId = customerId,
        groupId = groupId,
        selectedCategories = categories.map { category ->
            ConfigEntity.SelectedCategory(
                categoryName = category.name,
                selectedSubCategories = category.subCategories.map { it.toEntity() }.toSet()
            )
        }.toSet(),
        timeRange = timeRange,
        sortOption = sortOption
    )
}
