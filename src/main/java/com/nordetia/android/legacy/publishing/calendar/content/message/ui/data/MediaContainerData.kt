/*
 * Carries a message's media for display, from frames and a thumbnail to the media type, video
 * details and URLs, with every field nullable.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.models.MessageMedia

data class MediaContainerData(
    val frames: List<Frame>?,
    val thumbnailUrl: String?,
    val mediaType: MessageMedia.Type?,
    val videoKey: String?,
    val videoTitle: String?,
    val videoDuration: Long?,
    val mediaUrls: List<String>?,
)
