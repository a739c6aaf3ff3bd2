package com.nordetia.android.compose.mention.model.dao

/**
 * A mention can refer to an entity in a CPS. The id of the given mention may identify a CPS specific entity.
 */
data class Mention(
    val id: String,
    val start: Int,
    val type: MentionableFilterType,
    val name: CharSequence = "",
    val length: Int = name.length
)
