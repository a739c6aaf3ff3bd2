/*
 * Converts between the shared Mention model and the Facebook and LinkedIn mention types in both
 * directions, tagging each Mention with its network type.
 */
package com.nordetia.android.legacy.compose.mention

import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.legacy.compose.mention.model.dao.LinkedInAnnotation
import com.nordetia.android.legacy.compose.mention.model.dao.Mention
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType

/**
 * Only the name is copied, so the Mention's length defaults to that name's length.
 */
fun FacebookEntity.toMention(): Mention = Mention(
    id = id,
    start = start,
    type = MentionableFilterType.Facebook,
    name = displayName
)

/**
 * The length is copied explicitly and the name stays empty.
 */
fun LinkedInAnnotation.toMention(): Mention = Mention(
    id = id,
    start = start,
    type = MentionableFilterType.LinkedIn,
    length = length
)

/**
 * The end offset is start plus length; for example, start 5 and length 4 give end 9.
 */
fun Mention.toFacebookPageEntity(): FacebookEntity =
    FacebookEntity
        .Builder()
        .fbId(id)
        .start(start)
        .end(start + length)
        .length(length)
        .name(name)
        .build()

/**
 * The Mention's name and type are dropped.
 */
fun Mention.toLinkedInAnnotation(): LinkedInAnnotation {
    return LinkedInAnnotation
        .Builder()
        .entityId(id)
        .start(start)
        .length(length)
        .build()
}
