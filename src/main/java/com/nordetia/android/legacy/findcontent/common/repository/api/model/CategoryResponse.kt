/*
 * Groups a named category with its subcategories; neither field is nullable.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.model

data class CategoryResponse(val name: String, val subCategories: List<SubCategoryResponse>)
