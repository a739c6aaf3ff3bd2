/*
 * Fills one reply row of a conversation list from plain values passed in by the caller. Each bind
 * method writes one part of the cell binding. Optional parts are hidden when their input is empty
 * or null, and visibility is reset on every call so a recycled row does not keep the previous
 * item's layout. The methods are independent of each other and can be called in any order.
 */
package com.nordetia.android.legacy.engagementdetail.adapter.conversation

import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.databinding.AbstractMessageCellBinding
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.messageutil.inbox.XLinkifier

class EngagementDetailReplyViewHolder(val itemBinding: AbstractMessageCellBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun showSelected(shouldShow: Boolean) {
        itemBinding.showSelected.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any earlier click handler on the avatar, then picks the image source by the exact,
     * case-sensitive URL suffix. For example, "a/b.svgz" sets the placeholder resource directly.
     * Any other string, including "a/b.SVGZ", is parsed as a Uri and handed to the loader along
     * with the same placeholder resource.
     */
    fun bindAvatar(
        avatarUrl: String,
        imageLoader: ImageLoader,
        clickListener: () -> Unit
    ) {
        itemBinding.avatarIcon.let { avatarIcon ->
            avatarIcon.setOnClickListener {
                clickListener()
            }
            // Compressed SVG avatars fall back to the private avatar placeholder
            if (avatarUrl.endsWith("svgz")) {
                avatarIcon.setImageResource(R.drawable.ic_avatar_private)
            } else {
                imageLoader.loadNetworkProfileImage(avatarIcon, Uri.parse(avatarUrl), R.drawable.ic_avatar_private)
            }
        }
    }

    fun bindDisplayName(displayName: String) {
        itemBinding.header.text = displayName
    }

    /**
     * An empty handle hides the sublabel, but the text is still assigned, so the view holds ""
     * rather than an older handle.
     */
    fun bindUserHandle(userHandle: String) {
        with(itemBinding.headerSublabel) {
            visibility = if (userHandle.isNotEmpty()) View.VISIBLE else View.GONE
            text = userHandle
        }
    }

    fun bindNetworkIcon(networkIcon: Int) {
        itemBinding.avatarSubIcon.setImageResource(networkIcon)
    }

    fun bindRelativeTimestamp(relativeTimestamp: String) {
        with(itemBinding.timestamp) {
            visibility = if (relativeTimestamp.isNotEmpty()) View.VISIBLE else View.GONE
            text = relativeTimestamp
        }
    }

    /**
     * An empty body only hides the view and leaves its earlier text untouched. A non-empty body is
     * written first and only then given to the optional linkifier, so both link passes run on the
     * new text of this holder's view.
     */
    fun bindBodyText(bodyText: String, linkifier: XLinkifier? = null) {
        with(itemBinding.bodyText) {
            visibility = if (bodyText.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (bodyText.isNotEmpty()) {
            itemBinding.bodyText.text = bodyText
            linkifier?.let { linkifier ->
                linkifier.workWith(itemBinding.bodyText)
                linkifier.addUrlLinks()
                linkifier.addXLinks()
            }
        }
    }

    /**
     * Each of the four listeners passes the whole URL list plus a fixed slot index from 0 to 3.
     * For example, listener three calls onMultiImagesClicked(view, imageUrls, 2). Images are
     * fetched last, after the list and all listeners are set.
     */
    fun bindImages(imageLoader: ImageLoader, imageUrls: List<String>, mediaItemClickListener: MediaItemClickListener) {
        with(itemBinding.multiImageView) {
            visibility = if (imageUrls.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (imageUrls.isNotEmpty()) {
            itemBinding.multiImageView
                .setImages(imageUrls)
                .setClickListenerOne {
                    mediaItemClickListener.onMultiImagesClicked(it, imageUrls, 0)
                }
                .setClickListenerTwo {
                    mediaItemClickListener.onMultiImagesClicked(it, imageUrls, 1)
                }
                .setClickListenerThree {
                    mediaItemClickListener.onMultiImagesClicked(it, imageUrls, 2)
                }
                .setClickListenerFour {
                    mediaItemClickListener.onMultiImagesClicked(it, imageUrls, 3)
                }
                .fetchImages(imageLoader)
        }
    }

    /**
     * The first inline actions view is always hidden, and only the second one is used. It is shown
     * and set up with the manager (passing false) when a manager is given, and hidden when it is
     * null.
     */
    fun setupInlineActions(viewManager: InlineActionsViewManager?) {
        itemBinding.inlineActionsView.apply {
            visibility = View.GONE
        }
        itemBinding.inlineActionsView2.apply {
            visibility = if (viewManager != null) View.VISIBLE else View.GONE
        }
        viewManager?.let {
            itemBinding.inlineActionsView2.setupInlineActionsView(it, false)
        }
    }
}
