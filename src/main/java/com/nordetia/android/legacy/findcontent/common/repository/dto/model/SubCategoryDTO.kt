/*
 * Parcelable subcategory value carrying its parent category's name alongside its display and real
 * names.
 */
package com.nordetia.android.legacy.findcontent.common.repository.dto.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategoryDTO(
	val parentCategoryName: String,
	val displayName: String,
	val realName: String
) : Parcelable
