/*
 * Maps the API's standard-size thumbnail entry to a Thumbnail; a missing entry or field gives an
 * empty url and -1 for each missing dimension.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.extensions

import com.nordetia.android.publishing.calendar.content.message.repository.domain.Thumbnail
import com.nordetia.android.publishing.calendar.content.message.repository.domain.ThumbnailsWrapperApiResponse

fun ThumbnailsWrapperApiResponse.asStandardSizeThumbnail(): Thumbnail =
    Thumbnail(
        url = standard?.url ?: "",
        dimens = Pair(standard?.width ?: -1, standard?.height ?: -1)
    )
