/*
 * Binds a post's status metadata into a row with two independent sections, one for a failed post
 * and one for a successful post, each with an optional new-count badge. bindView checks each
 * section's flag and shows or hides its container through the private toggle helpers. When a
 * section is shown, it fills or clears the count text and sets a click listener that tells the
 * caller which section was tapped. Views are looked up with findViewById on every call rather than
 * held in fields.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.view

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.notificationcenter.repository.NotificationsRepository
import kotlinx.android.extensions.LayoutContainer

class PublishingPostStatusViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Both sections are evaluated on every bind, so a row can show both, one or neither of them.
     * Each branch sets visibility explicitly, so a recycled holder does not keep the layout of the
     * post it showed before.
     */
    fun bindView(resources: Resources, postMetaData: NotificationsRepository.PostStatusMetaData, onClick: (Boolean) -> Unit) {
        // If the post has failed status configure that part of the post status view
        if (postMetaData.postFailedMetaData.hasPostFailed) {
            toggleFailedContainerVisibility(true)

            val numNewNotifications = postMetaData.postFailedMetaData.numNewNotifications
            if (numNewNotifications > 0) {
                // For example, 3 new notifications formats R.string.new_count with the argument
                // "3". The count is passed as a string, not as a number.
                containerView.findViewById<TextView>(R.id.post_failed_new_count).text = resources.getString(R.string.new_count, numNewNotifications.toString())
            } else {
                // Clearing the text when the count is zero or less keeps a recycled holder from
                // keeping an earlier post's count, even though the badge is also hidden just
                // after.
                containerView.findViewById<TextView>(R.id.post_failed_new_count).text = null
            }
            toggleFailedNewCountVisibility(numNewNotifications > 0)

            containerView.findViewById<ConstraintLayout>(R.id.post_failed_container).setOnClickListener {
                // false tells the caller the failed section was tapped; the success section below
                // passes true.
                onClick(false)
            }
        } else {
            toggleFailedContainerVisibility(false)
        }

        // If the post has post success status configure that part of the post status view
        if (postMetaData.postSuccessMetaData.hasPostSuccess) {
            toggleSuccessContainerVisibility(true)

            val numNewNotifications = postMetaData.postSuccessMetaData.numNewNotifications
            if (numNewNotifications > 0) {
                containerView.findViewById<TextView>(R.id.post_success_new_count).text = resources.getString(R.string.new_count, numNewNotifications.toString())
            } else {
                containerView.findViewById<TextView>(R.id.post_success_new_count).text = null
            }
            toggleSuccessNewCountVisibility(numNewNotifications > 0)

            containerView.findViewById<ConstraintLayout>(R.id.post_success_container).setOnClickListener {
                onClick(true)
            }
        } else {
            toggleSuccessContainerVisibility(false)
        }
    }

    /**
     * The toggles use GONE rather than INVISIBLE, so hidden sections and badges take up no layout
     * space.
     */
    private fun toggleFailedContainerVisibility(show: Boolean) {
        containerView.findViewById<ConstraintLayout>(R.id.post_failed_container).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun toggleFailedNewCountVisibility(show: Boolean) {
        containerView.findViewById<TextView>(R.id.post_failed_new_count).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun toggleSuccessContainerVisibility(show: Boolean) {
        containerView.findViewById<ConstraintLayout>(R.id.post_success_container).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun toggleSuccessNewCountVisibility(show: Boolean) {
        containerView.findViewById<TextView>(R.id.post_success_new_count).visibility = if (show) View.VISIBLE else View.GONE
    }
}
