package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.legacy.util.TextFormatter

class MessageEventAdapter(
    private val context: Context,
    private val textFormatter: TextFormatter
) : RecyclerView.Adapter<MessageEventAdapter.MessageEventViewHolder>() {
    lateinit var imageLoader: ImageLoader

    private var messageEvents: MutableList<MessageEvent> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageEventViewHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.pending_message_details_event_item,
            parent,
            false
        )
        return MessageEventViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessageEventViewHolder, position: Int) {
        // This destructuring depends on the component order of MessageEvent. The sixth component
        // is ignored, and the seventh is used both as the rejection text and as the comment text.
        val (type, workflowStepName, timestamp, user, taggedUsers, _, rejectionComment) =
            messageEvents[position]
        // Recycled holders keep their last image, so the avatar is hidden for events with no user
        // rather than left untouched.
        if (user == null) {
            holder.avatarImageView.visibility = View.GONE
        } else {
            holder.avatarImageView.visibility = View.VISIBLE
            // imageLoader is lateinit and must be assigned before the first bind that reaches this
            // call, or the access throws. With no image URI the view is cleared of whatever the
            // holder showed before.
            val imageUri = user.image?.toMediaUri()
            if (imageUri == null) {
                holder.avatarImageView.setImageDrawable(null)
            } else {
                imageLoader.loadCircularImage(holder.avatarImageView, imageUri)
            }
        }
        // Holders are recycled, so the visibility set by an earlier row must be reset here.
        holder.primaryText.visibility = View.VISIBLE
        holder.secondaryText.visibility = View.VISIBLE
        val description = context.getString(type.descriptionTextResId)
        when {
            // A comment shows its text, with the users it tags, over what kind of comment it is.
            type.value == "comment" -> {
                holder.primaryText.text =
                    HtmlCompat.fromHtml(
                        context.getString(
                            R.string.message_approval_comment_text,
                            rejectionComment,
                            textFormatter.getFormattedTaggedUsers(
                                context.getString(
                                    R.string.tagged
                                ),
                                taggedUsers
                            )
                        ).trim { it <= ' ' },
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                holder.secondaryText.text = description
            }
            // Other events show what happened, and the workflow step it happened in.
            rejectionComment.isNullOrBlank() -> {
                holder.primaryText.text = description
                holder.secondaryText.text = workflowStepName
                holder.secondaryText.visibility = if (workflowStepName.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            // An event with a comment, such as a rejection with its reason, shows the comment.
            else -> {
                holder.primaryText.text = rejectionComment
                holder.secondaryText.text = description
            }
        }
        // Assigns null when there is no user, which clears any name left from a recycled row.
        holder.authorDisplayName.text = user?.getDisplayName(context)
        holder.eventAge.text = textFormatter.formatMessageDate(timestamp, true)
    }

    override fun getItemCount() = messageEvents.size

    /**
     * Adopts the caller's list without copying it. Later changes the caller makes to that list
     * show up here without a notify call.
     */
    fun setEvents(events: MutableList<MessageEvent>) {
        messageEvents = events
        notifyDataSetChanged()
    }

    /**
     * The position must lie between 0 and the current size inclusive, or add throws
     * IndexOutOfBoundsException.
     */
    fun addMessageEvent(position: Int, event: MessageEvent) {
        messageEvents.add(position, event)
        notifyItemInserted(position)
    }

    /**
     * Looks up each child view once per holder, so a bind does no findViewById calls.
     */
    class MessageEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarImageView: ImageView = itemView.findViewById(R.id.avatar_icon)
        var authorDisplayName: TextView = itemView.findViewById(R.id.author_display_name)
        var primaryText: TextView = itemView.findViewById(R.id.primary_text)
        var secondaryText: TextView = itemView.findViewById(R.id.secondary_text)
        var eventAge: TextView = itemView.findViewById(R.id.event_age)
    }
}
