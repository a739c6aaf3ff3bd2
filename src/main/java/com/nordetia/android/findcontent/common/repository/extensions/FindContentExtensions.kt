/*
 * Converts between network responses, database entities and DTOs for categories, subcategories and
 * articles. Categories go from response to entity, and between entity and DTO in both directions.
 * Articles go only from response to DTO. Subcategory entities store no parent name, so toDTO
 * restores it from the enclosing entity and toEntity drops it.
 */
package com.nordetia.android.findcontent.common.repository.extensions

import com.nordetia.android.findcontent.common.repository.api.model.ArticleActionsResponse
import com.nordetia.android.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.findcontent.common.repository.api.model.CategoryResponse
import com.nordetia.android.findcontent.common.repository.db.model.CategoryEntity
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleActionsDTO
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO

/**
 * No id is passed here, so the entity's default id applies.
 */
fun CategoryResponse.toEntity() = let { response ->
    CategoryEntity(
            name = response.name,
            subCategories = response.subCategories.map {
                CategoryEntity.SubCategory(
                        displayName = it.displayName,
                        realName = it.realName
                )
            }
    )
}

/**
 * Each subcategory takes this entity's name as its parent. For example, entity "News" with
 * subcategory "Tech" yields a DTO whose parent is "News".
 */
fun CategoryEntity.toDTO() = let { categoryEntity ->
    CategoryDTO(
            id = categoryEntity.id,
            name = categoryEntity.name,
            subCategories = categoryEntity.subCategories.map { subCategory ->
                SubCategoryDTO(
                        parentCategoryName = categoryEntity.name,
                        displayName = subCategory.displayName,
                        realName = subCategory.realName
                )
            }
    )
}

/**
 * Keeps the DTO's id, so mapping an entity to a DTO and back preserves the id.
 */
fun CategoryDTO.toEntity() = let { category ->
    CategoryEntity(
            id = category.id,
            name = category.name,
            subCategories = category.subCategories.map { it.toEntity() }
    )
}

fun SubCategoryDTO.toEntity() = let { subCategory ->
    CategoryEntity.SubCategory(
            displayName = subCategory.displayName,
            realName = subCategory.realName
    )
}

fun ArticleActionsResponse.toDTO() = let { articleActionsResponse ->
    ArticleActionsDTO(
            sendToBambu = articleActionsResponse.sendToBambu
    )
}

/**
 * Missing numbers become 0L and missing text becomes "". Only actions can stay null. An image
 * without a url maps to "" and is kept in the list.
 */
fun ArticleResponse.toDTO() = let { articleResponse ->
    ArticleDTO(
            id = articleResponse.id,
            date = articleResponse.date ?: 0L,
            description = articleResponse.description ?: "",
            title = articleResponse.title ?: "",
            siteName = articleResponse.siteName ?: "",
            imageUrl = articleResponse.url ?: "",
            actions = articleResponse.actions?.toDTO(),
            images = articleResponse.images?.map { it.url ?: "" } ?: emptyList(),
            facebookShareCount = articleResponse.facebookShareCount ?: 0L,
            linkedInShareCount = articleResponse.linkedInShareCount ?: 0L,
            pinterestShareCount = articleResponse.pinterestShareCount ?: 0L,
            twitterShareCount = articleResponse.twitterShareCount ?: 0L,
            totalShareCount = articleResponse.totalShareCount ?: 0L
    )
}
