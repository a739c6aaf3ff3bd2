/*
 * Fills one media picker cell from an image or video view state, which holds the item, a selected
 * flag and a zero-based selection index. Both bind methods take the same path: set the label, dim
 * and badge the cell if it is selected, choose the click handler from the selection and the allow
 * flag, then load the thumbnail with Glide. Each bind sets alpha, every visibility and the click
 * listener on every path, so a recycled cell keeps nothing from its earlier item.
 */
package com.nordetia.mediapicker.view.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordetia.mediapicker.R
import com.nordetia.mediapicker.databinding.MediaItemRowItemBinding
import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.view.MediaItemViewState
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class MediaViewHolder(val itemBinding: MediaItemRowItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Minutes are unpadded and seconds have two digits; hours are not shown, so 1:05:05 renders as
     * 5:05.
     */
    val timestampFormatter = DateTimeFormatter.ofPattern("m:ss")

    fun bindImage(
        viewState: MediaItemViewState.Image,
        allowImageSelection: Boolean,
        onClick: (MediaItemViewState.Image) -> Unit,
        onClickInvalidImage: () -> Unit
    ) {
        itemBinding.mediaFrameContainer.alpha = 1f
        if (viewState.mediaItem.isGif) {
            itemBinding.label.visibility = View.VISIBLE
            itemBinding.label.setText(R.string.gif_caps)
        } else {
            itemBinding.label.visibility = View.GONE
        }

        itemBinding.selectItemContainer.isSelected = viewState.isSelected
        // A selected cell always calls onClick, whatever allowImageSelection is. Its badge shows
        // the index plus one, so the first pick reads 1.
        if (viewState.isSelected) {
            itemBinding.overlay.visibility = View.GONE
            itemBinding.mediaFrameContainer.alpha = 0.4f
            itemBinding.selectItemContainer.visibility = View.VISIBLE
            itemBinding.selectItemContainer.setValue(viewState.selectedIndex + 1)
            itemBinding.mediaFrameContainer.setOnClickListener {
                onClick(viewState)
            }
        } else {
            itemBinding.mediaFrameContainer.alpha = 1f
            itemBinding.selectItemContainer.visibility = View.GONE
            // For an unselected cell the allow flag decides: either hide the overlay and call
            // onClick, or show the overlay and send taps to onClickInvalidImage.
            if (allowImageSelection) {
                itemBinding.overlay.visibility = View.GONE
                itemBinding.mediaFrameContainer.setOnClickListener {
                    onClick(viewState)
                }
            } else {
                itemBinding.overlay.visibility = View.VISIBLE
                itemBinding.mediaFrameContainer.setOnClickListener {
                    onClickInvalidImage()
                }
            }
        }

        // Glide.with(view) ties the load to that view's lifecycle, and into() drops any earlier
        // request on the ImageView, so a recycled cell does not get a stale thumbnail.
        Glide.with(itemBinding.mediaFrameContainer)
            .load(viewState.mediaItem.uri)
            .centerCrop()
            .into(itemBinding.mediaItemImageView)

    }

    /* Binds a video item: shows its duration (or an unknown-duration text),
     * its selection state and its thumbnail.
     */
    fun bindVideo(
            viewState: MediaItemViewState.Video,
            allowVideoSelection: Boolean,
            onClick: (MediaItemViewState.Video) -> Unit,
            onClickInvalidVideo: () -> Unit
    ) {
        // Unlike the image label, the video label is always shown, since it holds the duration
        // text.
        itemBinding.label.visibility = View.VISIBLE

        val unknownText = itemBinding.label.context.getString(R.string.unknown_duration)
        // A null duration gives the unknown text. Otherwise, now plus the duration minus now's
        // epoch millis is an Instant durationInMillis after the epoch. Read at UTC, its time of
        // day equals the duration, so 95000 ms becomes 00:01:35 and prints as 1:35.
        itemBinding.label.text = viewState.mediaItem.videoDuration?.let { durationInMillis ->
            val currentTime = Instant.now()
            currentTime.plusMillis(durationInMillis).minusMillis(currentTime.toEpochMilli())
                .atZone(ZoneOffset.UTC)
                .toLocalDateTime()
                .toLocalTime()
                .format(timestampFormatter) ?: unknownText
        } ?: unknownText

        itemBinding.mediaFrameContainer.alpha = 1f
        itemBinding.selectItemContainer.isSelected = viewState.isSelected
        if (viewState.isSelected) {
            itemBinding.overlay.visibility = View.GONE
            itemBinding.mediaFrameContainer.alpha = 0.4f
            itemBinding.selectItemContainer.visibility = View.VISIBLE
            itemBinding.selectItemContainer.setValue(viewState.selectedIndex + 1)
            itemBinding.mediaFrameContainer.setOnClickListener {
                onClick(viewState)
            }
        } else {
            itemBinding.mediaFrameContainer.alpha = 1f
            itemBinding.selectItemContainer.visibility = View.GONE
            if (allowVideoSelection) {
                itemBinding.overlay.visibility = View.GONE
                itemBinding.mediaFrameContainer.setOnClickListener {
                    onClick(viewState)
                }
            } else {
                itemBinding.overlay.visibility = View.VISIBLE
                itemBinding.mediaFrameContainer.setOnClickListener {
                    onClickInvalidVideo()
                }
            }
        }

        Glide.with(itemBinding.mediaFrameContainer)
            .load(viewState.mediaItem.uri)
            .centerCrop()
            .into(itemBinding.mediaItemImageView)
    }

    /**
     * These overloads replace the listener set by a bind call, so they must be called after it;
     * the next bind overwrites them again.
     */
    fun setClickListener(onClick: () -> Unit) {
        itemBinding.mediaFrameContainer.setOnClickListener { onClick() }
    }

    /**
     * Hands the callback the given item, not a view state.
     */
    fun setClickListener(mediaItem: MediaPickerItem, onClick: (MediaPickerItem) -> Unit) {
        itemBinding.mediaFrameContainer.setOnClickListener { onClick(mediaItem) }
    }
}
