/*
 * Converts tags along the path network response, Room entity, TagDTO, legacy Tag, copying each
 * field unchanged. @file:JvmName lets Java callers use these as static methods of TagExtensions.
 */
@file:JvmName("TagExtensions")

package com.nordetia.android.legacy.tagging.v2.common.repository.extensions

import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagEntity
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import com.nordetia.android.tagging.data.source.network.TagApiResponse

/*
* Extension functions for Tag related models
 */

// TagApiResponse -> TagEntity
fun TagApiResponse.toEntity(): TagEntity {
    // toSet keeps each group id once, so a response listing [3, 3, 5] is stored as {3, 5}.
    return TagEntity(
        id = id,
        customerId = customerId,
        anyGroup = anyGroup,
        isActive = isActive,
        groupIds = groupIds.toSet(),
        tagType = tagType,
        text = text
    )
}

// TagEntity -> TagDTO
fun TagEntity.toDTO(): TagDTO {
    return TagDTO(
        id = id,
        customerId = customerId,
        anyGroup = anyGroup,
        isActive = isActive,
        groupIds = groupIds,
        tagType = tagType,
        text = text
    )
}

// TagDTO -> legacy Tag model
fun TagDTO.toLegacy(): Tag {
    // Tag takes only id and text in its constructor; the other fields are assigned afterwards.
    val tag = Tag(id, text)
    tag.customerId = customerId
    tag.anyGroup = anyGroup
    tag.isActive = isActive
    // The legacy model holds a List, filled in the set's iteration order.
    tag.groupIds = groupIds.toList()
    tag.tagType = tagType
    return tag
}
