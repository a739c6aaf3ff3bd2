/*
 * Binds one reply row of the engagement detail list into a MessageCellView. The adapter calls the
 * bind methods for each item. Each method looks up its child view by id on every call and sets
 * visibility in both directions, so a recycled row does not keep the previous item's visibility.
 * Empty strings or lists hide the matching view instead of showing a blank area.
 */
package com.nordetia.android.engagementdetail.adapter.conversation

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.messageutil.inbox.TwitterLinkifier
import com.nordetia.android.views.MultiImageView
import com.nordetia.android.views.components.MessageCellView
import com.nordetia.android.views.inlineactions.InlineActionsView
import com.nordetia.android.views.inlineactions.InlineActionsView2
import kotlinx.android.extensions.LayoutContainer

class EngagementDetailReplyViewHolder(
    override val containerView: MessageCellView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Toggles the selection marker. False uses GONE, so the row collapses instead of keeping the
     * marker's space.
     */
    fun showSelected(shouldShow: Boolean) {
        containerView.findViewById<TextView>(R.id.show_selected).visibility = when (shouldShow) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun bindAvatar(
        avatarUrl: String,
        imageLoader: ImageLoader,
        clickListener: () -> Unit
    ) {
        // The click listener is set before loadImage and does not depend on the image loading.
        val avatarView = containerView.findViewById<ImageView>(R.id.avatar_icon)
        avatarView.setOnClickListener { clickListener() }
        imageLoader.loadImage(
            avatarView,
            Uri.parse(avatarUrl)
        )
    }

    fun bindDisplayName(displayName: String) {
        containerView.findViewById<TextView>(R.id.header).text = displayName
    }

    fun bindUserHandle(userHandle: String) {
        // An empty handle hides the sublabel. The text is still assigned, so a later non-empty
        // handle only needs the visibility flip.
        containerView.findViewById<TextView>(R.id.header_sublabel).visibility = when (userHandle.isEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        containerView.findViewById<TextView>(R.id.header_sublabel).text = userHandle
    }

    fun bindNetworkIcon(@DrawableRes networkIcon: Int) {
        containerView.findViewById<ImageView>(R.id.avatar_sub_icon).setImageResource(networkIcon)
    }

    fun bindRelativeTimestamp(relativeTimestamp: String) {
        // Same pattern as the handle: an empty relative timestamp hides the timestamp view.
        containerView.findViewById<TextView>(R.id.timestamp).visibility = when (relativeTimestamp.isEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        containerView.findViewById<TextView>(R.id.timestamp).text = relativeTimestamp
    }

    fun bindBodyText(bodyText: String, linkifier: TwitterLinkifier? = null) {
        containerView.findViewById<TextView>(R.id.body_text).visibility = when (bodyText.isNotEmpty()) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // When the body is empty the view is hidden and its earlier text is left in place. Only a
        // non-empty body is written and linkified.
        if (bodyText.isNotEmpty()) {
            containerView.findViewById<TextView>(R.id.body_text).text = bodyText
            // The linkifier is pointed at the TextView after the new text is set, and URL and
            // Twitter links are added in that order. Without a linkifier the text stays plain.
            linkifier?.apply {
                workWith(containerView.findViewById<TextView>(R.id.body_text))
                addUrlLinks()
                addTwitterLinks()
            }
        }
    }

    fun bindImages(
        imageLoader: ImageLoader,
        imageUrls: List<String>,
        mediaItemClickListener: MediaItemClickListener
    ) {
        containerView.findViewById<MultiImageView>(R.id.multi_image_view).visibility = when (imageUrls.isEmpty()) {
            true -> View.GONE
            false -> View.VISIBLE
        }
        // Each of the four click listeners reports a fixed slot, position 0 to 3, together with
        // the full URL list, so the receiver knows which image was tapped. fetchImages runs last,
        // after the URLs and listeners are set.
        if (imageUrls.isNotEmpty()) {
            containerView.findViewById<MultiImageView>(R.id.multi_image_view)
                .setImages(imageUrls = imageUrls)
                .setClickListenerOne {
                    mediaItemClickListener.onMultiImagesClicked(
                        view = it,
                        urls = imageUrls,
                        position = 0
                    )
                }
                .setClickListenerTwo {
                    mediaItemClickListener.onMultiImagesClicked(
                        view = it,
                        urls = imageUrls,
                        position = 1
                    )
                }
                .setClickListenerThree {
                    mediaItemClickListener.onMultiImagesClicked(
                        view = it,
                        urls = imageUrls,
                        position = 2
                    )
                }
                .setClickListenerFour {
                    mediaItemClickListener.onMultiImagesClicked(
                        view = it,
                        urls = imageUrls,
                        position = 3
                    )
                }
                .fetchImages(imageLoader = imageLoader)
        }
    }

    fun setupInlineActions(viewManager: InlineActionsViewManager?) {
        // The older InlineActionsView is always hidden. InlineActionsView2 is shown only when a
        // manager is passed.
        containerView.findViewById<InlineActionsView>(R.id.inline_actions_view).visibility = View.GONE
        containerView.findViewById<InlineActionsView2>(R.id.inline_actions_view_2).visibility = when (viewManager) {
            is InlineActionsViewManager -> View.VISIBLE
            else -> View.GONE
        }
        // A null manager leaves the view hidden and skips setup. Otherwise the view is set up with
        // isPortrait always false.
        viewManager?.let { viewModel ->
            containerView.findViewById<InlineActionsView2>(R.id.inline_actions_view_2).setupInlineActionsView(
                viewModel = viewModel,
                isPortrait = false
            )
        }
    }
}
