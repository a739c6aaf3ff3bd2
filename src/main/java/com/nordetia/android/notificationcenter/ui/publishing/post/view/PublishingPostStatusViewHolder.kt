/*
 * Binds one row that can show two independent sections, one for failed posts and one for
 * successful posts. Each section appears only when its flag is set. A visible section can carry a
 * new-count badge and has a click listener that reports which section was tapped. bindView reads
 * the metadata for each section in turn and sets visibility through the private toggle helpers, so
 * the two sections never affect each other.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.databinding.NotificationsPublishingPostStatusRowItemBinding
import com.nordetia.android.notificationcenter.data.NotificationsRepository

class PublishingPostStatusViewHolder (
    val itemBinding: NotificationsPublishingPostStatusRowItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindView(
        resources: Resources,
        postMetaData: NotificationsRepository.PostStatusMetaData,
        onClick: (inbox: Boolean) -> Unit,
    ) {
        // post failed
        if(postMetaData.postFailedMetaData.hasPostFailed) {
            // A hidden section returns to GONE on the next bind, so a recycled holder never keeps
            // a section that the new data lacks.
            toggleFailedContainerVisibility(true)

            val numNewNotifications = postMetaData.postFailedMetaData.numNewNotifications
            val hasNewNotifications = numNewNotifications > 0

            if(hasNewNotifications) {
                // For example, 3 new notifications pass the string "3" into the new_count format
                // resource.
                val newCountText = resources.getString(R.string.new_count, numNewNotifications.toString())
                itemBinding.postFailedNewCount.text = newCountText
            } else {
                // The text is cleared as well as hidden, because a recycled holder would otherwise
                // keep an earlier row's count.
                itemBinding.postFailedNewCount.text = null
            }

            toggleFailedNewCountVisibility(hasNewNotifications)

            itemBinding.postFailedContainer.setOnClickListener {
                // The failed section reports false and the success section reports true, so the
                // caller can tell the two apart by this flag alone.
                onClick(false)
            }
        } else {
            toggleFailedContainerVisibility(false)
        }

        // post success
        if(postMetaData.postSuccessMetaData.hasPostSuccess) {
            toggleSuccessContainerVisibility(true)

            val numNewNotifications = postMetaData.postSuccessMetaData.numNewNotifications
            val hasNewNotifications = numNewNotifications > 0

            if(hasNewNotifications) {
                val newCountText = resources.getString(R.string.new_count, numNewNotifications.toString())
                itemBinding.postSuccessNewCount.text = newCountText
            } else {
                itemBinding.postSuccessNewCount.text = null
            }

            toggleSuccessNewCountVisibility(hasNewNotifications)

            itemBinding.postSuccessContainer.setOnClickListener {
                onClick(true)
            }

        } else {
            toggleSuccessContainerVisibility(false)
        }
    }

    private fun toggleFailedContainerVisibility(visibility: Boolean) {
        // GONE takes no layout space, so the other section moves up into the freed area.
        itemBinding.postFailedContainer.visibility = if(visibility) View.VISIBLE else View.GONE
    }

    private fun toggleFailedNewCountVisibility(visibility: Boolean) {
        itemBinding.postFailedNewCount.visibility = if(visibility) View.VISIBLE else View.GONE
    }

    private fun toggleSuccessContainerVisibility(visibility: Boolean) {
        itemBinding.postSuccessContainer.visibility = if(visibility) View.VISIBLE else View.GONE
    }

    private fun toggleSuccessNewCountVisibility(visibility: Boolean) {
        itemBinding.postSuccessNewCount.visibility = if(visibility) View.VISIBLE else View.GONE
    }
}
