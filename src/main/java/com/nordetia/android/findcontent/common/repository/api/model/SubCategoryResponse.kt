/*
 * Pairs the name shown for a subcategory with its real name.
 */
package com.nordetia.android.findcontent.common.repository.api.model

internal data class SubCategoryResponse(
    val displayName: String,
    val realName: String,
)
