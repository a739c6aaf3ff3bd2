/*
 * Builds Frame lists either from a post's attachment data or from plain URIs of one
 * MessageMedia.Type. Each frame is an idle, UPLOADED cloud source whose media type is stored as a
 * SproutMediaManager.Type ordinal. getPostMediaType classifies the same attachments by their image
 * and video counts, and toMediaIds reads story ids from key-value maps. The class keeps no state;
 * only the video check queries the device's decoders.
 */
package com.nordetia.android.legacy.publishing.data.mapper

import android.media.MediaCodecList
import android.media.MediaFormat
import android.net.Uri
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.data.Content
import com.nordetia.android.legacy.data.Content.Data
import com.nordetia.android.legacy.data.Content.State
import com.nordetia.android.legacy.data.Content.Status
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.media.SproutMediaManager
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.publishing.data.dto.PostMediaType
import javax.inject.Inject
import timber.log.Timber

class MediaMapper @Inject constructor() {

    /**
     * Adds all images before all videos. Null attachments or null lists give an empty result; a
     * missing id falls back to Frame.DEFAULT_ID, a missing URL to an empty string, and a missing
     * image extension to jpg.
     */
    fun toFrames(mediaAttachments: MediaAttachments?): List<Frame> {
        val frames = mutableListOf<Frame>()

        mediaAttachments?.images?.forEach { imageData ->
            val extension = imageData.extension ?: "jpg"
            frames.add(
                Frame.Image(
                    id = imageData.id ?: Frame.DEFAULT_ID,
                    Content(
                        Source.Cloud(imageData.expiringUrl ?: ""),
                        State.Idle(Status.UPLOADED),
                        Data(
                            mediaType = SproutMediaManager.Type.fromFileExtension(extension).ordinal,
                            isMediaValid = true
                        )
                    )
                )
            )
        }

        // substringAfter keeps the text after the first slash, so "video/quicktime" becomes
        // "quicktime", while "mov" has no slash and is kept whole; a null extension becomes mp4.
        mediaAttachments?.videos?.forEach { videoData ->
            val extension = videoData.extension?.substringAfter("/") ?: "mp4"
            frames.add(
                Frame.Video(
                    id = videoData.id ?: Frame.DEFAULT_ID,
                    Content(
                        Source.Cloud(
                            if (videoData.thumbnailUrl?.contains("https") != true) {
                                // A null thumbnail URL, or one not containing "https" anywhere,
                                // gets BASE_URL prepended, so "/thumbs/a.jpg" becomes BASE_URL +
                                // "/thumbs/a.jpg" and null becomes BASE_URL alone.
                                SproutApiCommand.BASE_URL + (videoData.thumbnailUrl ?: "")
                            } else {
                                videoData.thumbnailUrl ?: ""
                            }
                        ),
                        State.Idle(Status.UPLOADED),
                        Data(
                            mediaType = SproutMediaManager.Type.fromFileExtension(extension).ordinal,
                            videoUrl = videoData.expiringUrl,
                            isMediaValid = isVideoSupported(extension)
                        )
                    )
                )
            )
        }

        return frames
    }

    /**
     * Makes one frame per URI, all of the given type; image, GIF and website all become IMAGE_JPG
     * frames, and unlisted types map to null and are dropped, giving an empty list. For
     * EMBEDDED_VIDEO every frame shares embeddedVideoUrl as its video URL.
     */
    fun toFrames(
        mediaType: MessageMedia.Type,
        mediaUri: List<Uri>,
        embeddedVideoUrl: String = ""
    ): List<Frame> {
        return mediaUri.mapNotNull { uri ->
            when (mediaType) {
                MessageMedia.Type.IMAGE, MessageMedia.Type.GIF, MessageMedia.Type.WEBSITE -> Frame.Image(
                    id = Frame.DEFAULT_ID,
                    Content(
                        Source.Cloud(uri.toString()),
                        State.Idle(Status.UPLOADED),
                        Data(mediaType = SproutMediaManager.Type.IMAGE_JPG.ordinal, isMediaValid = true)
                    )
                )

                MessageMedia.Type.VIDEO -> Frame.Video(
                    id = Frame.DEFAULT_ID,
                    Content(
                        Source.Cloud(uri.toString()),
                        State.Idle(Status.UPLOADED),
                        Data(
                            mediaType = SproutMediaManager.Type.VIDEO_MP4.ordinal,
                            videoUrl = uri.toString(),
                            isMediaValid = true
                        )
                    )
                )

                MessageMedia.Type.EMBEDDED_VIDEO -> Frame.Video(
                    id = Frame.DEFAULT_ID,
                    Content(
                        Source.Cloud(uri.toString()),
                        State.Idle(Status.UPLOADED),
                        Data(
                            mediaType = SproutMediaManager.Type.VIDEO_MP4.ordinal,
                            videoUrl = embeddedVideoUrl,
                            isMediaValid = true
                        )
                    )
                )

                else -> null
            }
        }
    }

    /**
     * A map without "media_id" yields an empty string instead of being skipped, so size and order
     * match storyData; null gives an empty list.
     */
    fun toMediaIds(storyData: List<Map<String, String>>?): List<String> =
        storyData?.map { it["media_id"] ?: "" } ?: emptyList()

    fun getPostMediaType(mediaAttachments: MediaAttachments?): PostMediaType {
        val images = mediaAttachments?.images ?: listOf()
        val videos = mediaAttachments?.videos ?: listOf()

        // Mixed is tested first, so both kinds present means Mixed whatever the counts; otherwise
        // one image gives SingleMedia.Image, two or more MultiMedia.Image, likewise for videos,
        // and none gives Unknown.
        return when {
            images.isNotEmpty() && videos.isNotEmpty() -> PostMediaType.MultiMedia.Mixed
            images.isNotEmpty() && images.size == 1 -> PostMediaType.SingleMedia.Image
            images.isNotEmpty() -> PostMediaType.MultiMedia.Image
            videos.isNotEmpty() && videos.size == 1 -> PostMediaType.SingleMedia.Video
            videos.isNotEmpty() -> PostMediaType.MultiMedia.Video
            else -> PostMediaType.Unknown
        }
    }

    private fun isVideoCodecSupported(mimeType: String): Boolean {
        // Skips encoders and returns true at the first decoder reporting capabilities for the MIME
        // type; getCapabilitiesForType throws IllegalArgumentException for a type the codec lacks,
        // which is logged while the scan goes on.
        val codecs = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos ?: return false
        for (codec in codecs) {
            if (codec.isEncoder) {
                continue
            }
            try {
                if (codec.getCapabilitiesForType(mimeType) != null) {
                    return true
                }
            } catch (illegalArgument: IllegalArgumentException) {
                Timber.e(illegalArgument)
            }
        }
        return false
    }

    private fun isExtSupported(): Boolean {
        val videoCodecs = listOf(
            MediaFormat.MIMETYPE_VIDEO_AVC,
            MediaFormat.MIMETYPE_VIDEO_MPEG4,
            MediaFormat.MIMETYPE_VIDEO_MPEG2,
            MediaFormat.MIMETYPE_VIDEO_HEVC,
            "video/quicktime", "video/mp4", "video/x-m4v"
        )
        // True when any listed MIME type has a decoder; any stops at the first match.
        return videoCodecs.any { isVideoCodecSupported(it) }
    }

    /**
     * Only the exact strings "mov" and "quicktime" trigger the decoder scan; anything else,
     * including "mp4" or "MOV", counts as supported at once.
     */
    fun isVideoSupported(fileExtension: String): Boolean =
        if (listOf("mov", "quicktime").contains(fileExtension)) isExtSupported() else true
}
