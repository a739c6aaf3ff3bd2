/*
 * Converts a tag along the chain TagResponse to TagEntity to TagDTO to the legacy Tag. The JvmName
 * annotation lets Java call these functions as static methods of TagExtensions.
 */
@file:JvmName("TagExtensions")

package com.nordetia.android.tagging.v2.common.repository.extensions

import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.api.model.TagResponse
import com.nordetia.android.tagging.v2.common.repository.db.model.TagEntity
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO

/**
 * Arguments are positional, so their order must follow TagEntity's constructor, not TagResponse's.
 * toSet drops duplicate group ids.
 */
fun TagResponse.toEntity(): TagEntity = TagEntity(
    id,
    customerId,
    anyGroup,
    isActive,
    groupIds.toSet(),
    tagType,
    text
)

fun TagEntity.toDTO() : TagDTO {
    return TagDTO(
        id,
        customerId,
        anyGroup,
        isActive,
        groupIds,
        tagType,
        text
    )
}

fun TagDTO.toLegacy() : Tag {
    val tag = Tag(id,text)
    tag.setCustomerId(customerId)
    tag.setAnyGroup(anyGroup)
    tag.setActive(isActive)
    tag.setGroupIds(groupIds.toList())
    tag.setTagType(tagType)
    return tag
}
