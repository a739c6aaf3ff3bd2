/*
 * Plain data holder for a category's id, name and sub-categories.
 */
package com.nordetia.android.legacy.findcontent.common.repository.dto.model

data class CategoryDTO(
    val id: Int,
    val name: String,
    val subCategories: List<SubCategoryDTO>
)
