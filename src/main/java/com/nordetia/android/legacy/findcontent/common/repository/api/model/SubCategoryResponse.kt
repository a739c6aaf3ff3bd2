/*
 * Holds a subcategory's display name alongside its separate real name.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.model

data class SubCategoryResponse(val displayName: String, val realName: String)
