/*
 * Converts category and article data between API response, database entity and DTO forms.
 * Categories go from response to entity and between entity and DTO. Only DTO subcategories hold a
 * parent name, which is rebuilt from the owning category.
 */
@file:JvmName("FindContentExtensions")

package com.nordetia.android.legacy.findcontent.common.repository.extensions

import com.nordetia.android.legacy.findcontent.common.repository.api.model.ArticleActionsResponse
import com.nordetia.android.legacy.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.legacy.findcontent.common.repository.api.model.CategoryResponse
import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleActionsDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

internal fun CategoryResponse.toEntity() =
	CategoryEntity(
		name = name,
		subCategories = subCategories.map { CategoryEntity.SubCategory(it.displayName, it.realName) }
	)

/**
 * Each subcategory's parentCategoryName is filled from this category's name, because entity
 * subcategories store only the two names.
 */
internal fun CategoryEntity.toDTO() =
	CategoryDTO(
		id,
		name,
		subCategories.map { SubCategoryDTO(name, it.displayName, it.realName) }
	)

internal fun CategoryDTO.toEntity() =
	CategoryEntity(
		id,
		name,
		subCategories.map { it.toEntity() }
	)

/**
 * Drops parentCategoryName; CategoryEntity.toDTO restores it from the enclosing category.
 */
internal fun SubCategoryDTO.toEntity() =
	CategoryEntity.SubCategory(
		displayName,
		realName
	)

internal fun ArticleActionsResponse.toDTO() =
	ArticleActionsDTO(
		sendToBambu
	)

/**
 * Null fields become 0, "" or an empty list, so actions is the only field that can be null. A null
 * image url becomes "" and is not removed, so the list keeps its length.
 */
internal fun ArticleResponse.toDTO() =
	ArticleDTO(
		id,
		date ?: 0,
		description ?: "",
		title ?: "",
		siteName ?: "",
		url ?: "",
		actions?.toDTO(),
		images?.map { it.url ?: "" } ?: emptyList(),
		facebookShareCount ?: 0,
		linkedInShareCount ?: 0,
		pinterestShareCount ?: 0,
		twitterShareCount ?: 0,
		totalShareCount ?: 0
	)
