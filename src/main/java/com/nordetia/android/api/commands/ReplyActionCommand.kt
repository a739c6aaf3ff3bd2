/*
 * Assembles the form parameters for posting a reply to an existing message, optionally with an
 * attached image. The constructor fixes the text, target guid and message type. The chained
 * setters return the same command, so the optional user id, timestamp, media and excluded mentions
 * can be set in one expression. getParameters then reads them all into a fresh params object.
 */
package com.nordetia.android.api.commands

import android.content.Context
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.RawBytesData
import com.nordetia.android.util.SproutRequestParams
import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.util.MediaUtils

class ReplyActionCommand(context: Context?, authRepository: AuthRepository, private val mediaUtils: MediaUtils,
                              private var text: String,
                              private var mediaPickerItem: MediaPickerItem?, private var replyToGuid: String, private val replyMessageType: String)
    : ActionCommand<Any>(context, authRepository) {

    private var replyToUserId: String? = null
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
     * An empty list is ignored rather than stored, so a later call with an empty list does not
     * clear mentions set by an earlier call.
     */
    fun setDiscountedMentions(discountedMentions: List<String>): ReplyActionCommand {
        if (!discountedMentions.isEmpty()) {
            discountedAtMentions = discountedMentions
        }
        return this
    }

    override fun getParameters(): SproutRequestParams {
        // This assigns the params field inherited from ActionCommand and replaces whatever an
        // earlier call built.
        params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put(IN_REPLY_TO_GUID_KEY, replyToGuid)
        params.put(REPLY_MSG_TYPE, replyMessageType)
        params.put(IN_REPLY_TO_USER_ID, replyToUserId)
        params.put(SEND_MODE, "send_now")
        if (text.isNotEmpty()) {
            params.put(TEXT_KEY, text)
        }
        // A timestamp of 0 is the field's default and means none was set, so the parameter is left
        // out. Any other value is sent as a decimal string.
        if (replyToTimestamp != 0L) {
            params.put(IN_REPLY_TO_TIMESTAMP, replyToTimestamp.toString())
        }
        mediaPickerItem?.let {
            // Only image items are turned into an upload. Any other media kind is dropped without
            // error.
            if (it is MediaPickerItem.Image) {
                val imageBytes: ByteArray? = mediaUtils.getByteArray(it.uri)
                params.put("image_file", RawBytesData(it.getMimeType(), imageBytes, it.fileName, "image_file"))
            }
        }

        if(discountedAtMentions.isNotEmpty()){
            params.put("exclude_reply_user_ids", discountedAtMentions)
        }
        params.put("auto_populate_reply_metadata", "true")
        params.put("primary_ig_business_enabled", "true")
        return params
    }

    companion object {
        const val TEXT_KEY = "text"
        const val IN_REPLY_TO_GUID_KEY = "in_reply_to_guid"
        const val IN_REPLY_TO_USER_ID = "in_reply_to_user_id"
        const val IN_REPLY_TO_TIMESTAMP = "in_reply_to_timestamp"
        const val SEND_MODE = "send_mode"
        const val REPLY_MSG_TYPE = "reply_msg_type"
    }
}
