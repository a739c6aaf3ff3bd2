package com.nordetia.android.chat.data.model

import com.nordetia.android.core.cdto.MessageStatus
import com.nordetia.android.core.model.AttachmentDataModel
import com.nordetia.android.core.model.UserDataModel
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.models.chat.Share

/**
 * Internal data model used for a chat.
 */
data class ChatDataModel(
    val createdTime: Long,
    val guid: String,
    val networkId: Int?,
    val fromProfile: ChatProfileDataModel?,
    val toProfiles: List<ChatProfileDataModel>?,
    val text: String?,
    val attachments: List<AttachmentDataModel>?,
    val shares: List<Share>?,
    val isSentMessage: Boolean,
    val status: MessageStatus?,
    val reactions: List<ChatReactionDataModel>?,
    val saved: Boolean?,
    val sentByTeamMember: UserDataModel?,
    val tags: List<Tag>?,
    val replyViaPmUrl: String?,
    val receivedCpIds: List<Int>?,
    val likes: Map<Int, String>?,
    val actions: ChatActionsDataModel
)
