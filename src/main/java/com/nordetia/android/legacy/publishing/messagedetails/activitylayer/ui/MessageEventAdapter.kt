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
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageEventType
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
            // call, or the access throws. With no image URI the view keeps whatever the holder
            // showed before.
            user.image?.toMediaUri()?.let { imageLoader.loadCircularImage(holder.avatarImageView, it) }
        }
        holder.category.apply {
            text = this@MessageEventAdapter.context.getString(type.categoryResId)
            setCompoundDrawablesWithIntrinsicBounds(type.categoryIconResId, 0, 0, 0)
        }
        // Holders are recycled, so the visibility set by an earlier row must be reset here; a
        // Rejected row with a blank comment leaves this view GONE.
        holder.primaryText.visibility = View.VISIBLE
        when (type) {
            is MessageEventType.Comment -> {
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
                holder.secondaryText.text = context.getString(type.primaryTextResId)
                holder.secondaryText.visibility = View.VISIBLE
            }
            is MessageEventType.Created -> hideSecondaryText(holder, type.primaryTextResId)
            is MessageEventType.Resubmitted -> hideSecondaryText(holder, type.primaryTextResId)
            is MessageEventType.Expired -> hideSecondaryText(holder, type.primaryTextResId)
            is MessageEventType.WorkflowDeleted -> hideSecondaryText(holder, type.primaryTextResId)
            is MessageEventType.Edited -> hideSecondaryText(holder, type.primaryTextResId)
            is MessageEventType.ApprovedFully ->
                showSecondaryText(
                    holder,
                    type.primaryTextResId,
                    type.secondaryTextResId,
                    workflowStepName
                )
            is MessageEventType.Approved ->
                showSecondaryText(
                    holder,
                    type.primaryTextResId,
                    type.secondaryTextResId,
                    workflowStepName
                )
            is MessageEventType.Skipped ->
                showSecondaryText(
                    holder, type.primaryTextResId, type.secondaryTextResId, workflowStepName,
                    type.value
                )
            is MessageEventType.ApprovedStep ->
                showSecondaryText(
                    holder, type.primaryTextResId, type.secondaryTextResId, workflowStepName,
                    type.value
                )
            is MessageEventType.Rejected -> {
                // Rejected shows its label in the secondary slot and the comment in the primary
                // slot, the reverse of the other types. This branch never sets secondaryText
                // visibility, so that view keeps whatever state the recycled holder last had.
                holder.secondaryText.text = context.getString(type.primaryTextResId)
                if (rejectionComment.isNullOrBlank()) {
                    holder.primaryText.visibility = View.GONE
                } else {
                    holder.primaryText.text = rejectionComment
                }
            }
        }
        // Assigns null when there is no user, which clears any name left from a recycled row.
        holder.authorDisplayName.text = user?.getDisplayName(context)
        holder.eventAge.text = textFormatter.formatMessageDate(timestamp, true)
    }

    /**
     * Overload for types that carry a value, which fills the primary string's format argument.
     */
    private fun showSecondaryText(
        holder: MessageEventViewHolder,
        primaryTextResId: Int,
        secondaryTextResId: Int,
        workflowStepName: String?,
        type: String
    ) {
        holder.primaryText.text =
            context.getString(primaryTextResId, type)
        // A missing step name is passed as "" so the format argument always receives a string.
        holder.secondaryText.text = context.getString(secondaryTextResId, workflowStepName ?: "")
        holder.secondaryText.visibility = View.VISIBLE
    }
    private fun showSecondaryText(
        holder: MessageEventViewHolder,
        primaryTextResId: Int,
        secondaryTextResId: Int,
        workflowStepName: String?
    ) {
        holder.primaryText.text = context.getString(primaryTextResId)
        holder.secondaryText.text = context.getString(secondaryTextResId, workflowStepName ?: "")
        holder.secondaryText.visibility = View.VISIBLE
    }

    private fun hideSecondaryText(holder: MessageEventViewHolder, primaryTextResId: Int) {
        holder.secondaryText.visibility = View.GONE
        holder.primaryText.text = context.getString(primaryTextResId)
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
        var category: TextView = itemView.findViewById(R.id.event_category)
    }
}
