/*
 * Bundles a list of media attachments and a list of frames into one value with generated equality
 * and copy.
 */
package com.nordetia.android.legacy.publishing.sent.data.list

import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.data.Frame

data class MediaDataModel(
    val mediaAttachment: List<MediaAttachment>,
    val frames: List<Frame>
)
