/*
 * Shows a row for a Facebook attachment that the chat does not render inline, with a label and a
 * tap action chosen by the attachment's type. Two setup overloads serve inbox messages and chat
 * messages, and each one sets the label and replaces the view's click listener. The configure
 * methods only swap the label and its leading icon for expired or unavailable content, and they
 * leave the click listener as it was. Playback goes through videoUtils, which callers assign, and
 * while it is null, taps on playable media do nothing.
 */
package com.nordetia.android.legacy.chat.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.ChatOtherAttachmentsBinding
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.chat.ChatMessage
import com.nordetia.android.legacy.models.chat.Share
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.VideoUtils

class ChatAttachmentsView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child as soon as the
     * object is built.
     */
    val binding = ChatOtherAttachmentsBinding.inflate(LayoutInflater.from(context), this, true)

    var videoUtils : VideoUtils? = null

    fun configureStoryExpired() {
        binding.attachmentType.text = context.getString(R.string.story_has_expired)
        binding.attachmentType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_history, 0, 0, 0)
    }

    fun configureMediaExpired() {
        binding.attachmentType.text = context.getString(R.string.content_expired)
        binding.attachmentType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_history, 0, 0, 0)
    }

    fun configureStoryUnavailable() {
        binding.attachmentType.text = context.getString(R.string.unable_to_access_story_content)
        binding.attachmentType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_triangle, 0, 0, 0)
    }

    fun setup(message : InboxMessage){
        // Only the first attachment is read. A null attachments list leaves attachment null, which
        // leads to the unknown-type label and the snackbar action.
        val attachment = message.message.attachments?.get(0)

        val unknownAttachment = OnClickListener{
            SproutSnackbar.showWithFallback(context,
                resources.getString(R.string.unknown_attachment, message.message.to.displayName))
        }

        val imageOrVideo = OnClickListener{
            // The payload URL wins, and the video URL is tried only when there is no payload URL.
            val url = attachment?.payload?.url ?: attachment?.getVideoUrl()
            if (url != null) {
                videoUtils?.playVideo(Uri.parse(url))
            }
        }

        val attachmentType = attachment?.getOtherFacebookAttachmentType()


        val type = attachment?.getOtherFacebookAttachmentTypeText(context) ?: context.resources.getString(R.string.unknown_type)
        binding.attachmentType.text = context.getString(R.string.attachment, type)


        // Only the exact strings image and video start playback. Any other value, including null,
        // shows the unknown-attachment snackbar.
        if (attachmentType == "image" || attachmentType == "video") {
            setOnClickListener(imageOrVideo)
        } else {
            setOnClickListener(unknownAttachment)
        }
    }

    fun setup(message : ChatMessage) {
        val attachmentShare = message.otherFacebookShare

        val pdf = OnClickListener {
            if (attachmentShare != null) {
                try {
                    val shareIntent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse(attachmentShare.url), "application/pdf")
                    context.startActivity(shareIntent)
                } catch (e: ActivityNotFoundException) {
                    val shareIntent = Intent(Intent.ACTION_VIEW, Uri.parse(attachmentShare.url))
                    context.startActivity(shareIntent)
                }
            }
        }

        val unknownAttachment = OnClickListener {
            SproutSnackbar.showWithFallback(context,
                resources.getString(R.string.unknown_attachment, message.to[0].screenName))
        }

        val videoOrGif = OnClickListener {
            val playUrl = attachmentShare?.playUrl
            if (playUrl != null) {
                videoUtils?.playVideo(Uri.parse(playUrl))
            }
        }

        // A null share or type falls back to the unknown-type text.
        binding.attachmentType.text = context.getString(R.string.attachment, context.getString(attachmentShare?.getType()?.getName() ?: R.string.unknown_type))

        // A null share gives a null type, so it falls to the else branch.
        when(attachmentShare?.getType()) {
            Share.Type.PDF -> setOnClickListener(pdf)
            Share.Type.VIDEO, Share.Type.ANIMATED_GIF -> setOnClickListener(videoOrGif)
            else -> setOnClickListener(unknownAttachment)
        }
    }

}
