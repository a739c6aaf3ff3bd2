package com.nordetia.android.legacy.publishing.calendar.content.message.ui.data

import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter

/**
 * With no arguments this gives an empty frame list and SQUARE orientation.
 */
data class MediaData(
    val frames: List<Frame> = emptyList(),
    val orientation: ScrollableMediaAdapter.MediaOrientation = ScrollableMediaAdapter.MediaOrientation.SQUARE,
)
