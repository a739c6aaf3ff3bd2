/*
 * Mention data passed when posting a comment; type defaults to USER.
 */
package com.nordetia.android.conversation.data

data class Mention(
    val id: String,
    val name: String,
    val startIndex: Int,
    val type: String = "USER"
)
