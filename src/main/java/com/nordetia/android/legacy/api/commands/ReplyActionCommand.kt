/*
 * Builds the form parameters for sending a reply to a message identified by replyToGuid. Optional
 * details are added through chainable setters before parameters are built: the replied-to user,
 * timestamp, media and excluded mentions. getParameters creates a new parameter set on each call
 * and adds optional fields only when they are present. An attached image is read into memory when
 * the parameters are built, not when it is set.
 */
package com.nordetia.android.legacy.api.commands

import android.content.Context

import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.RawBytesData
import com.nordetia.android.legacy.util.SproutRequestParams

class ReplyActionCommand(
        context: Context?,
        authRepository: AuthRepository,
        private val mediaUtils: MediaUtils,
        private var text: String,
        private var mediaPickerItem: MediaPickerItem?,
        private var replyToGuid: String,
        private val replyMessageType: String
) : ActionCommand<Any>(context, authRepository) {
    companion object {
        const val IN_REPLY_TO_GUID_KEY = "in_reply_to_guid"
        const val IN_REPLY_TO_TIMESTAMP = "in_reply_to_timestamp"
        const val IN_REPLY_TO_USER_ID = "in_reply_to_user_id"
        const val REPLY_MSG_TYPE = "reply_msg_type"
        const val TEXT_KEY = "text"
        const val SEND_MODE = "send_mode"
    }

    /**
     * Always sent under in_reply_to_user_id, even when it is still null.
     */
    private var replyToUserId: String? = null

    /**
     * The value 0 means "unknown": the timestamp parameter is then left out of the request.
     */
    private var replyToTimestamp: Long = 0

    private var discountedAtMentions: List<String> = emptyList()

    fun setMediaPickerItem(mediaPickerItem: MediaPickerItem?): ReplyActionCommand {
        this.mediaPickerItem = mediaPickerItem
        return this
    }

    fun setReplyToUserId(userId: String?): ReplyActionCommand {
        replyToUserId = userId
        return this
    }

    fun setReplyToTimestamp(ts: Long): ReplyActionCommand {
        replyToTimestamp = ts
        return this
    }

    /**
     * An empty list is ignored, so it cannot clear mentions that were set by an earlier call.
     */
    fun setDiscountedMentions(discountedMentions: List<String>): ReplyActionCommand {
        if (discountedMentions.isNotEmpty()) {
            discountedAtMentions = discountedMentions
        }
        return this
    }

    // The built parameters are also kept in the inherited params field
    override fun getParameters(): SproutRequestParams = SproutRequestParams().also { params = it }.apply {
            put("access_token", accessToken)
            put(IN_REPLY_TO_GUID_KEY, replyToGuid)
            put(REPLY_MSG_TYPE, replyMessageType)
            put(IN_REPLY_TO_USER_ID, replyToUserId)
            put(SEND_MODE, "send_now")
            // Empty text is left out, which allows a reply that carries only an image.
            if (text.isNotEmpty()) {
                put(TEXT_KEY, text)
            }
            if (replyToTimestamp != 0L) {
                put(IN_REPLY_TO_TIMESTAMP, replyToTimestamp.toString())
            }
            // Only MediaPickerItem.Image is attached. Other picker item types are silently
            // dropped. The bytes are loaded from the item's uri at this point.
            mediaPickerItem?.let {
                if (it is MediaPickerItem.Image) {
                    put("image_file", RawBytesData(it.mimeType, mediaUtils.getByteArray(it.uri), it.fileName, "image_file"))
                }
            }
            if (discountedAtMentions.isNotEmpty()) {
                // These ids are sent so that the listed users are excluded from the reply's
                // mentions.
                put("exclude_reply_user_ids", discountedAtMentions)
            }
            put("auto_populate_reply_metadata", "true")
        }
}
