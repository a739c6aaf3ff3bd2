package com.nordetia.android.conversation.data

/**
 * Represents an individual comment in a conversation.
 *
 * @param type The type of comment.
 * @param text The text of the comment.
 * @param mentions A list of any mentioned users in the comments.
 * @param visibility The visibility of the comment.
 * @param author The comment author.
 * @param date The date of the comment.
 * @param isArchived Whether the comment was archived.
 * @param id (optional): The ID of the comment.
 * @param parentCommentId In the case of a reply, the ID of the comment replied to.
 */
data class Comment (
    val type: String,
    val text: String,
    val mentions: List<Mention>,
    val visibility: Visibility,
    val author: Author,
    val date: Long,
    val isArchived: Boolean,
    val id: Int = 0,
    val parentCommentId: Int?
)
