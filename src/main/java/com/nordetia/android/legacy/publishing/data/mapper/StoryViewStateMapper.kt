/*
 * Builds the story view state by matching each story-data map's "media_id" to the frame with that
 * id. The map's "text" and "link" values fill the item and decide which parts are visible.
 */
package com.nordetia.android.legacy.publishing.data.mapper

import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.publishing.data.dto.PostMediaType
import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState
import com.nordetia.android.legacy.publishing.presentation.dto.PostContentItem
import javax.inject.Inject

class StoryViewStateMapper @Inject constructor(
    private val mediaMapper: MediaMapper
) {

    fun toStoryViewState(
        postMediaType: PostMediaType,
        storyFrames: List<Frame>,
        storyData: List<Map<String, String>>?,
        showCopyButton: Boolean = true
    ): PostMediaContentViewState.InstagramStoryViewState {
        // Uses the first frame whose id equals the map's media_id; maps matching no frame are
        // dropped, so there can be fewer items than maps, and null storyData gives none.
        val items = storyData?.mapNotNull { currentFrame ->
            val mediaId = currentFrame["media_id"]
            storyFrames.firstOrNull { it.id == mediaId }?.let { frame ->
                val linkUrl = currentFrame["link"]
                val text = currentFrame["text"]
                // Notes and link show only when non-blank, and the divider only when both do;
                // notes get 2 lines when a link is shown, 6 otherwise.
                PostContentItem.InstagramStoryItem(
                    frame = frame,
                    notes = text,
                    linkUrl = linkUrl,
                    notesVisible = !text.isNullOrBlank(),
                    linkUrlVisible = !linkUrl.isNullOrBlank(),
                    dividerVisible = !text.isNullOrBlank() && !linkUrl.isNullOrBlank(),
                    maxStoryLinesCount = if (!linkUrl.isNullOrBlank()) 2 else 6,
                    copyButtonVisible = showCopyButton
                )
            }
        } ?: emptyList()

        return PostMediaContentViewState.InstagramStoryViewState(items, postMediaType)
    }
}
