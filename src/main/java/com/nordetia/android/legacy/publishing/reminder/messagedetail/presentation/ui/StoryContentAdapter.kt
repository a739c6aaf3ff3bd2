/*
 * onCreateViewHolder inflates a row binding, the holder's init adds two image views to its media
 * container once, and bind, called from onBindViewHolder with the item at that position, hands the
 * frame's source and both views to ImageLoader and copies the item's texts and flags onto the
 * notes and link views. Every holder reads the adapter's single listener field when a click
 * happens, so a listener set after rows are bound still reaches them.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.FragmentReminderStoryListItemBinding
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.publishing.presentation.dto.PostContentItem
import com.nordetia.android.legacy.util.ImageLoader
import javax.inject.Inject

/**
 * The frames of an Instagram story, one row each: the frame's media, then its notes and link,
 * each shown when the item says so. A click on the media goes to the frame click listener with the
 * clicked view.
 */
class StoryContentAdapter @Inject constructor(
    private val imageLoader: ImageLoader
) : ListAdapter<PostContentItem.InstagramStoryItem, StoryContentAdapter.StoryContentViewHolder>(StoryContentDiffItemCallback()) {

    /**
     * Starts as a no-op, so a click before setFrameClickListener runs is ignored.
     */
    private var frameClickListener: (Frame, View) -> Unit = { _, _ -> }

    fun setFrameClickListener(listener: (Frame, View) -> Unit) {
        frameClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryContentViewHolder =
        StoryContentViewHolder(FragmentReminderStoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StoryContentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class StoryContentViewHolder(
        private val binding: FragmentReminderStoryListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Made once per holder, so a recycled row reuses them; the first crops to fill the
         * container, the second fits the whole image inside it.
         */
        private val frameBackground = ImageView(binding.root.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        private val frameBackgroundBlur = ImageView(binding.root.context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

        init {
            val matchParent = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            binding.mediaContainer.addView(frameBackground, matchParent)
            // Added second, so it draws above the background view; it gets a copy of the params
            // rather than the same object.
            binding.mediaContainer.addView(frameBackgroundBlur, FrameLayout.LayoutParams(matchParent))
        }

        fun bind(item: PostContentItem.InstagramStoryItem) {
            imageLoader.load(item.frame.content?.source, frameBackground, frameBackgroundBlur)
            // Set again on every bind so the click carries this row's frame; the view passed on is
            // the background image, not the container.
            binding.mediaContainer.setOnClickListener { frameClickListener(item.frame, frameBackground) }

            binding.notes.isVisible = item.notesVisible
            // A null note becomes empty text, so a recycled row never shows the previous item's
            // note.
            binding.notes.text = item.notes.orEmpty()
            binding.notes.setMaxLines(item.maxStoryLinesCount)
            binding.notes.isDividerVisible = item.dividerVisible
            binding.notes.isCopyButtonVisible = item.copyButtonVisible

            binding.linkUrl.isVisible = item.linkUrlVisible
            binding.linkUrl.text = item.linkUrl.orEmpty()
            binding.linkUrl.isCopyButtonVisible = item.copyButtonVisible
        }
    }
}
