/*
 * Names one content category together with the subcategories that belong to it.
 */
package com.nordetia.android.findcontent.common.repository.api.model

internal data class CategoryResponse(
    val name: String,
    val subCategories: List<SubCategoryResponse>,
)
