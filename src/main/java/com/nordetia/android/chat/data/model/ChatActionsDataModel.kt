package com.nordetia.android.chat.data.model

import com.nordetia.android.legacy.models.Action

/**
 * Internal data model for conversation actions
 */
data class ChatActionsDataModel(
    val complete: Action?,
    val uncomplete: Action?,
    val like: Action?,
    val unlike: Action?,
    val saveMessage: Action?,
    val unsaveMessage: Action?,
    val delete: Action?,
    val email: Action?,
    val tag: Action?
)
