/*
 * Builds the rows of a task list in which each task is either a message task or a profile task.
 * getView picks one of three row kinds by position: a trailing loading row, a divider before the
 * older tasks, or a task row. It fills in the task row's avatar, detail line, open or closed
 * status, last-update date and influence bar. Avatars load through ImageLoader or DrawableManager,
 * and DrawableManager calls back into onImageFetchComplete, which uses the ImageView's tag to
 * fetch again if the row now shows a different task.
 */
package com.nordetia.android.legacy.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.extensions.isDILLUrl
import com.nordetia.android.legacy.extensions.toDILLUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.EnhancedMessageTask
import com.nordetia.android.legacy.models.EnhancedProfileTask
import com.nordetia.android.legacy.models.EnhancedTask
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.three20.network.URLImageResponse
import com.nordetia.android.legacy.util.DrawableManager
import com.nordetia.android.legacy.util.InfluenceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.InboxMessageItemInsideContent

class EnhancedTaskMessageAdapter(
    private val authorizedUser: AuthorizedUser,
    val currentGroup: Group,
    val context: Context,
    val imageLoader: ImageLoader,
    val mediaItemClickListener: MediaItemClickListener
) : MessageListAdapter<EnhancedTask>(context), DrawableManager.OnImageFetchCompleteHandler {

    init {
        // textFormatter is a field of the parent adapter, and it is set here so that every getView
        // call can format dates.
        textFormatter = TextFormatter.newInstance(context)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // When more tasks may still be loaded, the last position is a loading row instead of a
        // task, and it is always inflated fresh without using convertView.
        return if (position == count - 1 && mightHaveMore) {
            val infalInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            infalInflater.inflate(R.layout.loading_row_item, parent, false)
        } else if (position == firstOldMessageIndex) {
            val infalInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val newTaskView = infalInflater.inflate(R.layout.messages_divide, parent, false)
            val divideText = newTaskView.findViewById<TextView>(R.id.message_divide_text)
            val divideTextFormat =
                context.resources.getQuantityString(R.plurals.new_task, position, position)
            divideText.text = divideTextFormat
            newTaskView
        } else {
            // the divider row occupies one position, so later items shift by one
            var messagePosition = position
            // For example, with firstOldMessageIndex 3, list position 4 reads messageData[3]; when
            // the index is 0, no shift is applied.
            if (firstOldMessageIndex >= 1 && position >= firstOldMessageIndex) --messagePosition

            // A recycled row is reused only when it contains task_high_priority, which marks an
            // inflated task_item layout; any other view makes this inflate a fresh task_item.
            val view = if (convertView == null || convertView.findViewById<View>(R.id.task_high_priority) == null) {
                val infalInflater =
                    parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                infalInflater.inflate(R.layout.task_item, parent, false)
            } else {
                convertView
            }

            val enhancedTask = messageData[messagePosition] as EnhancedTask

            val highPriorityView = view.findViewById<View>(R.id.task_high_priority)
            highPriorityView.visibility = if (enhancedTask.high_priority) View.VISIBLE else View.GONE

            val imageView = view.findViewById<ImageView>(R.id.UserIconImageView)
            imageView.setImageResource(R.drawable.ic_user_circle)
            // The tag records which task this ImageView shows, so that a late image callback can
            // check whether the row has since been rebound to another task.
            imageView.tag = enhancedTask
            val imageUrl = enhancedTask.getImageUrl(authorizedUser.token)
            // A null URL leaves the default user icon that was set above.
            if (imageUrl != null) {
                if (imageUrl == "svgz") {
                    // private maintain default image
                    imageView.setImageResource(R.drawable.ic_avatar_private)
                } else if (imageUrl.isDILLUrl()) {
                    imageLoader.loadImage(
                        imageView,
                        imageUrl.toDILLUri(),
                        R.color.neutral_200,
                        false
                    )
                } else {
                    DrawableManager.fetchDrawable(view.context, imageUrl, imageView, this)
                }
            }

            val inboxMessageItemView = view.findViewById<InboxMessageItemInsideContent>(R.id.task_inbox_message_content)
            val user: User?

            if (enhancedTask is EnhancedMessageTask) {
                inboxMessageItemView.visibility = View.VISIBLE
                user = (enhancedTask as EnhancedMessageTask).tasked_content.from
                inboxMessageItemView.setupView(
                    (enhancedTask as EnhancedMessageTask).tasked_content,
                    currentGroup,
                    imageLoader,
                    mediaItemClickListener
                )
            } else {
                inboxMessageItemView.visibility = View.GONE
                user = (enhancedTask as EnhancedProfileTask).tasked_content
            }

            val taskMessageDetail = view.findViewById<TextView>(R.id.task_message_detail)
            val taskMessageDetailStringBuilder = StringBuilder()
            // The detail line reads "username * date", or just the date when getUsername returns
            // null.
            val taskedByUsername = enhancedTask.getUsername(context)
            if (taskedByUsername != null) {
                taskMessageDetailStringBuilder.append(taskedByUsername).append(" * ")
            }
            // created_date must be non-null here or the !! throws, and the same holds for
            // last_update.date below.
            taskMessageDetailStringBuilder.append(textFormatter.formatMessageDate(enhancedTask.created_date!!, true))
            taskMessageDetail.text = taskMessageDetailStringBuilder.toString()

            val pin = view.findViewById<ImageView>(R.id.message_indicator_task)
            val taskStatus = view.findViewById<TextView>(R.id.task_status)

            // A task counts as open until it has a closed_date.
            if (enhancedTask.closed_date == null) {
                pin.setImageResource(R.drawable.ic_pushpin_unfilled)
                taskStatus.setText(R.string.task_open)
            } else {
                pin.setImageResource(R.drawable.ic_pushpin_filled)
                taskStatus.setText(R.string.task_closed)
            }

            val taskLastUpdateDate = view.findViewById<TextView>(R.id.task_last_update_date)
            taskLastUpdateDate.text = textFormatter.formatMessageDate(enhancedTask.last_update.date!!, true)

            val influenceBar = view.findViewById<View>(R.id.influence_bar)
            // Profile tasks pass a null profile type to InfluenceUtil.
            val profileType = if (enhancedTask is EnhancedMessageTask && enhancedTask.tasked_content != null)
                enhancedTask.tasked_content.type
            else
                null
            InfluenceUtil.setupInfluentialViews(user, profileType, influenceBar)
            if (position == count - 1) {
                setLastItemPadding(convertView)
            }
            view
        }
    }

    /**
     * Compares the URL that just finished loading with the URL of the task now tagged on the view;
     * if the view was recycled for another task, it resets the placeholder and fetches that task's
     * image, and when the two match nothing is done here.
     */
    override fun onImageFetchComplete(urlPath: String, imageView: ImageView, response: URLImageResponse) {
        val enhancedTask = imageView.tag as? EnhancedTask
        enhancedTask?.let {
            val newUrl = it.getImageUrl(authorizedUser.token)
            if (newUrl == null || newUrl != urlPath) {
                imageView.setImageResource(R.drawable.ic_user_circle)
                DrawableManager.fetchDrawable(imageView.context, newUrl, imageView, this)
            }
        }
    }
}
