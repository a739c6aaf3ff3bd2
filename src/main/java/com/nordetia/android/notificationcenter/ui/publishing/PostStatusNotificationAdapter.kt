/*
 * Shows at most one row, a publishing post status, in a RecyclerView. The row exists only while
 * the current postStatus reports hasData. Assigning postStatus compares the old and new hasData
 * values and sends the matching insert, change or remove notification for position 0, so the
 * change stays in step with getItemCount. Binding passes the status to the view holder, and a tap
 * forwards its success flag to the callback.
 */
package com.nordetia.android.notificationcenter.ui.publishing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.NotificationsPublishingPostStatusRowItemBinding
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.ui.publishing.post.view.PublishingPostStatusViewHolder

private const val TYPE_POST_STATUS = 0

class PostStatusNotificationAdapter(
    private val context: Context,
    private val listener: PostStatusAdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var postStatus: NotificationsRepository.PostStatusMetaData? = null
        set(value) {
            // A previous null counts as no data. Example: null to hasData true triggers
            // notifyItemInserted(0).
            val hadData = field?.hasData ?: false
            field = value
            if (value != null) {
                if (hadData) {
                    if (value.hasData) {
                        notifyItemChanged(0)
                    } else {
                        // The count drops from 1 to 0 here, so the row must be removed rather than
                        // changed.
                        notifyItemRemoved(0)
                    }
                } else {
                    if (value.hasData) {
                        notifyItemInserted(0)
                    }
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PublishingPostStatusViewHolder(
            NotificationsPublishingPostStatusRowItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_POST_STATUS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PublishingPostStatusViewHolder ->
                postStatus?.let {
                    // The lambda passes on the success flag the view holder gives for this status.
                    holder.bindView(context.resources, it) { statusSuccess ->
                        listener.onPublishingPostStatusClicked(statusSuccess)
                    }
                }
        }
    }

    /**
     * The value is 1 or 0 and must agree with the notifications sent by the postStatus setter.
     */
    override fun getItemCount() = if (postStatus?.hasData == true) 1 else 0

}
