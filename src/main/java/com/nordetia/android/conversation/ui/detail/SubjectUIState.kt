/*
 * Bundles the display values for a subject, with a Visibility for the avatar, subtitle, body and
 * context parts.
 */
package com.nordetia.android.conversation.ui.detail

import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.Visibility
import com.nordetia.android.conversation.domain.ConversationDetailsUIStateMapper
import com.nordetia.android.legacy.util.Label

/**
 * title and timeStamp are Label, not String, and body is an AnnotatedString, so styled text
 * travels with the state; id and originState may be null.
 */
data class SubjectUIState(
    val id: String?,
    val avatarVisibility: Visibility,
    val avatarUri: Uri? = null,
    val title: Label,
    val subtitle: String,
    val subtitleVisibility: Visibility,
    val timeStamp: Label,
    val bodyVisibility: Visibility,
    val body: AnnotatedString,
    val thumbnailUIState: ThumbnailUIState,
    val contextVisibility: Visibility,
    val context: String,
    val originState: ConversationDetailsUIStateMapper.OriginState? = null
)
