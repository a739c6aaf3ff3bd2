/*
 * Holds one optional legacy Action per operation, including paired opposites such as
 * complete/uncomplete, tag/untag, hide/unhide and like/unlike; a null field carries no Action for
 * it.
 */
package com.nordetia.android.reviews.data.model

import com.nordetia.android.legacy.models.Action

data class ReviewActionsDataModel(
    val complete: Action?,
    val createEnhancedTask: Action?,
    val enhancedTaskDetail: Action?,
    val reply: Action?,
    val saveMessage: Action?,
    val tag: Action?,
    val uncomplete: Action?,
    val unsaveMessage: Action?,
    val untag: Action?,
    val viewConversation: Action?,
    val viewPostDetails: Action?,
    val hide: Action?,
    val unhide: Action?,
    val blockUser: Action?,
    val like: Action?,
    val unlike: Action?,
    val delete: Action?
)
