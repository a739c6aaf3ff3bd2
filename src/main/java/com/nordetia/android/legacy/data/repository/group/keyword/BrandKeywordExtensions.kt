/*
 * Converts brand keywords between three forms: the legacy GroupKeywords.XFacebookKeyword, the
 * database BrandKeywordEntity and the parcelable BrandKeywordDTO. Data goes from legacy to entity
 * through toEntity, from entity to DTO through toDTO, and back to legacy through toLegacy. Keyword
 * type is the only field translated on the way rather than copied.
 */
package com.nordetia.android.legacy.data.repository.group.keyword

import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.legacy.models.GroupKeywords

fun GroupKeywords.XFacebookKeyword.toEntity(customerId: Int, groupId: Int): BrandKeywordEntity {
    // Any legacy keyword type other than these three is stored as UNKNOWN.
    val type = when (GroupKeywords.typeForKeyword(this)) {
        GroupKeywords.KeywordType.X_BRAND_KEYWORD -> BrandKeywordEntity.Type.X_BRAND
        GroupKeywords.KeywordType.INSTAGRAM_HASHTAG -> BrandKeywordEntity.Type.INSTAGRAM_HASHTAG
        GroupKeywords.KeywordType.INSTAGRAM_FEEDS_HASHTAG -> BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG
        else -> BrandKeywordEntity.Type.UNKNOWN
    }

    // Coordinates without a named location get a placeholder name
    val location = if (search_location != null) search_location
    else if (lat != null && lng != null) "unknown location"
    else null

    // A named search_location takes precedence over coordinates, and both lat and lng must be
    // non-null to get the placeholder; a null display_name is stored as an empty name.
    return BrandKeywordEntity(
        id = id,
        name = display_name ?: "",
        customerId = customerId,
        groupId = groupId,
        type = type,
        location = location,
        keyword = keyword
    )
}

fun BrandKeywordEntity.toDTO(): BrandKeywordDTO =
    BrandKeywordDTO(
        id = id,
        customerId = customerId,
        groupId = groupId,
        type = type,
        name = name,
        keyword = keyword,
        location = location
    )

/**
 * group_id comes from the groupId parameter, not from the DTO's own groupId field, and lat and lng
 * are not set.
 */
fun BrandKeywordDTO.toLegacy(groupId: Int): GroupKeywords.XFacebookKeyword =
    GroupKeywords.XFacebookKeyword().apply {
        id = this@toLegacy.id
        display_name = name
        group_id = groupId
        keyword = this@toLegacy.keyword
        search_location = location
        // At most one of these flags ends up true; for example INSTAGRAM_HASHTAG sets only
        // display_ig, while UNKNOWN leaves all three false.
        display_twitter = type == BrandKeywordEntity.Type.X_BRAND
        display_ig = type == BrandKeywordEntity.Type.INSTAGRAM_HASHTAG
        display_fb_ig = type == BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG
    }
