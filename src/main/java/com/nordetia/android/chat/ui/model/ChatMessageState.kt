/*
 * Holds display data for one chat message. Only text is required; every other field defaults to
 * null or false.
 */
package com.nordetia.android.chat.ui.model

import android.net.Uri
import com.nordetia.android.conversation.data.Visibility

data class ChatMessageState(
    val text: String,
    val userType: Visibility? = null,
    val sentBy: String? = null,
    val timestamp: String? = null,
    val avatarImage: Uri? = null,
    val attachedImage: Uri? = null,
    val showsCompletion: Boolean = false,
)
