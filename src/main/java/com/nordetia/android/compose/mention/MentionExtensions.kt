/*
 * Converts between Mention and the Facebook and LinkedIn entity types in both directions. The
 * Facebook side carries a display name, while the LinkedIn side carries only a length.
 */
@file:JvmName("MentionExtensions")

package com.nordetia.android.compose.mention

import com.nordetia.android.compose.mention.model.dao.FacebookEntity
import com.nordetia.android.compose.mention.model.dao.LinkedInAnnotation
import com.nordetia.android.compose.mention.model.dao.Mention
import com.nordetia.android.compose.mention.model.dao.MentionableFilterType

/**
 * Length is not passed, so it falls back to the display name's length.
 */
internal fun FacebookEntity.toMention() = Mention(
    id = id,
    start = start,
    type = MentionableFilterType.Facebook,
    name = displayName
)

/**
 * No name is passed, so the name stays empty and the given length alone defines the span.
 */
internal fun LinkedInAnnotation.toMention() = Mention(
    id = id,
    start = start,
    type = MentionableFilterType.LinkedIn,
    length = length
)

/**
 * End is start plus length, e.g. start 4 and length 5 give end 9.
 */
fun Mention.toFacebookPageEntity(): FacebookEntity = FacebookEntity.Builder()
    .fbId(id)
    .start(start)
    .end(start + length)
    .length(length)
    .name(name)
    .build()

fun Mention.toLinkedInAnnotation(): LinkedInAnnotation = LinkedInAnnotation.Builder()
    .entityId(id)
    .start(start)
    .length(length)
    .build()
