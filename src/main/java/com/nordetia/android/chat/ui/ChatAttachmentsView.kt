/*
 * Shows a one-line label for a chat attachment that the app cannot render inline, and decides what
 * tapping it does. The init block inflates chat_other_attachments into this layout, and every
 * method then finds the attachment_type text view inside it. Each setup overload reads a different
 * message model, sets the label and installs a click listener that plays a video through
 * videoUtils, opens a PDF, or shows a snackbar naming the recipient. videoUtils must be assigned
 * before a tap for playback to happen, and the story methods change the label and icon separately
 * from setup.
 */
package com.nordetia.android.chat.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.chat.ChatMessage
import com.nordetia.android.models.chat.Share
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.VideoUtils

class ChatAttachmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    var videoUtils: VideoUtils? = null

    /**
     * Sets the label to the expired-story text with a history icon at its start; setup later
     * replaces only the text, so the icon would stay.
     */
    fun configureStoryExpired() {
        (findViewById<View>(R.id.attachment_type) as TextView).text = context.getString(R.string.story_has_expired)
        (findViewById<View>(R.id.attachment_type) as TextView).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_event_history,
            0,
            0,
            0
        )
    }

    fun configureStoryUnavailable() {
        (findViewById<View>(R.id.attachment_type) as TextView).text =
            context.getString(R.string.unable_to_access_story_content)
        (findViewById<View>(R.id.attachment_type) as TextView).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.error_gray,
            0,
            0,
            0
        )
    }

    fun setup(message: InboxMessage) {
        // Only the first attachment counts; a null or empty list leaves attachment null and falls
        // to the unknown-attachment branch.
        val attachment = message.message.attachments?.firstOrNull()
        val attType = attachment?.otherFacebookAttachmentType
        val clickListener: OnClickListener
        if ("image" == attType || "video" == attType) {
            clickListener = OnClickListener {
                // Prefer the payload URL and fall back to the attachment's video URL
                val payload = attachment?.payload
                val videoUrl = if (payload?.url != null) payload.url else attachment?.videoUrl
                // The tap does nothing when videoUtils is unset or neither URL exists.
                if (videoUtils != null && videoUrl != null) {
                    videoUtils!!.playVideo(videoUrl)
                }
            }
        } else {
            clickListener = OnClickListener {
                SproutSnackbar.showWithFallback(
                    context,
                    resources.getString(R.string.unknown_attachment, message.message.to.displayName)
                )
            }
        }

        // Falls back to the unknown-type label when there is no attachment or its type text is
        // null.
        val name = attachment?.getOtherFacebookAttachmentTypeText(context) ?: resources.getString(R.string.unknown_type)
        (findViewById<View>(R.id.attachment_type) as TextView).text =
            context.getString(R.string.attachment, name)
        setOnClickListener(clickListener)
    }

    fun setup(message: ChatMessage) {
        val share = message.otherFacebookShare
        val clickListener: OnClickListener
        val type = share?.type
        // No share means the recipient-based snackbar, which reads message.to[0] and so expects at
        // least one recipient.
        if (share == null) {
            clickListener = OnClickListener {
                SproutSnackbar.showWithFallback(
                    context,
                    resources.getString(R.string.unknown_attachment, message.to[0].screenName)
                )
            }
        } else if (type == Share.Type.PDF) {
            // A PDF viewer is requested by MIME type first; only an ActivityNotFoundException
            // leads to the plain ACTION_VIEW retry.
            clickListener = OnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(share.url), "application/pdf")
                    context.startActivity(intent)
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    // No PDF viewer installed, open the link without a type
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(share.url)
                        )
                    )
                }
            }
        } else if (type == Share.Type.VIDEO || type == Share.Type.ANIMATED_GIF) {
            clickListener = OnClickListener {
                // Only playUrl is used here, so a share without one makes the tap a no-op.
                if (share.playUrl != null && videoUtils != null) {
                    videoUtils!!.playVideo(share.playUrl)
                }
            }
        } else {
            clickListener = OnClickListener {
                SproutSnackbar.showWithFallback(
                    context,
                    resources.getString(R.string.unknown_attachment, message.to[0].screenName)
                )
            }
        }

        // Yields a string resource id; the unknown-type label is used when there is no share or type.
        val name = share?.type?.getName() ?: R.string.unknown_type
        val text = context.getString(name)
        (findViewById<View>(R.id.attachment_type) as TextView).text = context.getString(R.string.attachment, text)
        setOnClickListener(clickListener)
    }

    init {
        // The layout is inflated with no parent, so its root's layout params are replaced here
        // with wrap-content ones before it is added.
        val v = View.inflate(context, R.layout.chat_other_attachments, null)
        v.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(v)
    }
}
