/*
 * One mention's id, start offset, network and length.
 */
package com.nordetia.android.legacy.compose.mention.model.dao

/**
 * The length defaults to the name's length, so an empty name gives zero unless a length is passed.
 */
data class Mention(
    val id: String,
    val start: Int,
    val type: MentionableFilterType,
    val name: CharSequence = "",
    val length: Int = name.length,
)
