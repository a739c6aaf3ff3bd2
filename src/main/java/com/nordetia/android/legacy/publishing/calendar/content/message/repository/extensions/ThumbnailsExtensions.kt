@file:JvmName("ThumbnailsExtensions")

package com.nordetia.android.legacy.publishing.calendar.content.message.repository.extensions

import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.Thumbnail
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.ThumbnailsWrapperApiResponse

/** Retrieve a [Thumbnail] object with the standard resolution url and width/height data; missing sizes are -1. */
fun ThumbnailsWrapperApiResponse.asStandardSizeThumbnail(): Thumbnail = Thumbnail(
    url = standard?.url ?: "",
    dimensions = (standard?.width ?: -1) to (standard?.height ?: -1)
)
