/*
 * Converts brand keywords between the legacy TwitterFacebookKeyword model, the BrandKeywordEntity
 * row and BrandKeywordDTO. Legacy to entity attaches caller-given customer and group ids, entity
 * to DTO copies fields unchanged, and DTO to legacy turns the single type back into display flags.
 */
@file:JvmName("BrandKeywordExtensions")

package com.nordetia.android.data.repository.group.keyword

import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.models.GroupKeywords

fun GroupKeywords.TwitterFacebookKeyword.toEntity(customerId: Int, groupId: Int): BrandKeywordEntity =
    BrandKeywordEntity(
        id = id,
        customerId = customerId,
        groupId = groupId,
        name = display_name ?: "",
        keyword = keyword,
        location = when {
            // An explicit search location wins; coordinates alone store a placeholder text;
            // neither gives null.
            search_location != null -> search_location
            lat != null && lng != null -> "unknown location"
            else -> null
        },
        type = when (GroupKeywords.typeForKeyword(this)) {
            GroupKeywords.KeywordType.TWITTER_BRAND_KEYWORD -> BrandKeywordEntity.Type.TWITTER_BRAND
            GroupKeywords.KeywordType.INSTAGRAM_HASHTAG -> BrandKeywordEntity.Type.INSTAGRAM_HASHTAG
            GroupKeywords.KeywordType.INSTAGRAM_FEEDS_HASHTAG -> BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG
            else -> BrandKeywordEntity.Type.UNKNOWN
        }
    )


fun BrandKeywordEntity.toDTO(): BrandKeywordDTO = BrandKeywordDTO(
    id = id,
    customerId = customerId,
    groupId = groupId,
    name = name,
    keyword = keyword,
    location = location,
    type = type
)

fun BrandKeywordDTO.toLegacy(groupId: Int): GroupKeywords.TwitterFacebookKeyword {
    val keyword = GroupKeywords.TwitterFacebookKeyword()
    keyword.id = id
    keyword.display_name = name
    // Uses the groupId argument, not this DTO's own groupId.
    keyword.group_id = groupId
    keyword.keyword = this.keyword
    keyword.search_location = location
    // A known type sets exactly one flag; UNKNOWN leaves all three false.
    keyword.display_twitter = type == BrandKeywordEntity.Type.TWITTER_BRAND
    keyword.display_ig = type == BrandKeywordEntity.Type.INSTAGRAM_HASHTAG
    keyword.display_fb_ig = type == BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG
    return keyword
}
