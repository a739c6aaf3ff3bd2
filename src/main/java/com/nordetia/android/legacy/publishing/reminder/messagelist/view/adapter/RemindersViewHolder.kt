/*
 * Holds the binding of one reminder message cell and fills it: each bind call passes one piece of
 * an item's data to one child view, and the body text and media views are hidden when they have
 * nothing to show.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.RemindersMessageCellBinding
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.util.ImageLoader
import com.nordetia.android.legacy.views.footer.data.FooterData
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import com.nordetia.android.legacy.views.profile.avatar.data.AvatarData
import com.nordetia.android.legacy.views.profile.header.data.HeaderData

class RemindersViewHolder(val containerView: RemindersMessageCellBinding) :
    RecyclerView.ViewHolder(containerView.root) {

    fun bindAvatarData(avatarData: AvatarData, imageLoader: ImageLoader) {
        containerView.profileAvatar.bindAvatarData(avatarData, imageLoader)
    }

    fun bindHeaderData(headerData: HeaderData) {
        containerView.profileHeader.bindHeaderData(headerData)
    }

    fun bindTimestamp(timestamp: String) {
        containerView.relativeTimestamp.text = timestamp
    }

    fun bindBodyText(text: String) {
        containerView.bodyText.text = text
        // An empty string hides the text view; any other text shows it.
        containerView.bodyText.isGone = !text.isNotEmpty()
    }

    fun bindMedia(
        media: List<Frame>,
        mediaOrientation: ScrollableMediaAdapter.MediaOrientation,
        onItemClick: (frame: Frame) -> Unit,
    ) {
        containerView.mediaContent.run {
            // The media view is hidden for an empty list, but the orientation, list and click
            // listener are still set on it on every bind.
            isGone = !media.isNotEmpty()
            setMediaOrientation(mediaOrientation = mediaOrientation)
            submitMedia(media = media)
            setOnFrameClickListener(onItemClick::invoke)
        }
    }

    fun bindFooterData(footerData: FooterData) {
        containerView.footer.bindFooterData(footerData)
    }
}
