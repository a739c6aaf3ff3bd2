/*
 * DiffUtil pairs old and new story items by frame id, then compares each pair with equals, so a
 * row that keeps its frame is still rebound whenever any other property that equals checks has
 * changed.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.presentation.dto.PostContentItem
import javax.inject.Inject

/**
 * Story items are the same item when they show the same frame.
 */
class StoryContentDiffItemCallback @Inject constructor() : DiffUtil.ItemCallback<PostContentItem.InstagramStoryItem>() {
    override fun areItemsTheSame(oldItem: PostContentItem.InstagramStoryItem, newItem: PostContentItem.InstagramStoryItem): Boolean =
        oldItem.frame.id == newItem.frame.id

    override fun areContentsTheSame(oldItem: PostContentItem.InstagramStoryItem, newItem: PostContentItem.InstagramStoryItem): Boolean =
        oldItem == newItem
}
