/*
 * Converts media between several forms. Picked content URIs and uploadables become local
 * MediaEntity values. Server asset and attachment data become cloud-backed MediaEntity values
 * marked uploaded. Compose Media items are mapped back out to attachments, story frame data or
 * display Frames. Items are routed by subtype or by the MIME type's image or video check, and
 * anything matching neither is dropped rather than raising an error. The only state is the
 * injected MediaUtils, which only fromUris uses. Every other method is a plain mapping, except
 * that missing ids are filled with random UUIDs, so repeated calls give different ids.
 */
package com.nordetia.android.legacy.compose.media.util

import android.net.Uri
import com.nordetia.android.core.photopicker.Specs
import com.nordetia.android.core.photopicker.repository.Uploadable
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.core.photopicker.util.MediaUtils.MimeType
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.compose.data.dto.ComposeAssetsData
import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.dto.MediaState
import com.nordetia.android.legacy.compose.data.dto.StoryFrameData
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.data.entity.OptionEntity
import com.nordetia.android.legacy.compose.domain.ImageAttachment
import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.compose.domain.VideoAttachment
import com.nordetia.android.legacy.data.Content
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.util.ImageRefHelper
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class MediaFactory @Inject constructor(
    private val mediaUtils: MediaUtils
) {
    /**
     * Builds one local entity per readable uri, each with a fresh random id, keeping the input
     * order. The output can be shorter than the input: a uri is skipped when getInputStream
     * returns null (the safe call yields null and mapNotNull drops it) or when any read throws.
     */
    fun fromUris(uris: List<Uri>): List<MediaEntity> =
        uris.mapNotNull { uri ->
            try {
                val type = mediaUtils.getFileType(uri)
                // The stream is opened only to read image dimensions, and use closes it even if
                // building the entity fails. Name, size and duration are read separately from the
                // uri itself.
                mediaUtils.getInputStream(uri)?.use { inputStream ->
                    val imageDimensions = mediaUtils.getImageDimensions(inputStream)
                    // The extension stored in Specs comes from this MIME type, not from the file
                    // name.
                    val mimeType = MimeType.fromValue(type)
                    MediaEntity(
                        id = UUID.randomUUID().toString(),
                        source = Source.Local(uri),
                        specs = Specs(
                            mimeType,
                            mediaUtils.getFileName(uri),
                            mimeType.extension,
                            mediaUtils.getFileSize(uri),
                            imageDimensions.first,
                            imageDimensions.second,
                            mediaUtils.getVideoDuration(uri)
                        )
                    )
                }
            } catch (exception: Exception) {
                // A failure while reading one uri is logged and skips only that uri. The remaining
                // uris are still converted.
                Timber.e(exception, "Could not read file from $uri")
                null
            }
        }

    /**
     * Asset data is already on the server, so both branches mark the state as Idle with UPLOADED.
     * Images use their url as the source, or an empty string when it is null. Videos use the
     * thumbnail href as the source and the expiring url as the preview.
     */
    fun fromComposeAssetData(composeAssetsData: List<ComposeAssetsData>): List<MediaEntity> =
        composeAssetsData.mapNotNull {
            when (it) {
                is ComposeAssetsData.ImageAssetData -> MediaEntity(
                    id = it.id.toString(),
                    source = Source.Cloud(it.imageData.url.orEmpty()),
                    specs = it.specs,
                    uploadKey = it.imageData.key,
                    thumbnailOffset = null,
                    thumbnailKey = null,
                    previewUrl = it.imageData.thumbnailUrl,
                    description = null,
                    state = MediaState.Idle(Content.Status.UPLOADED)
                )
                is ComposeAssetsData.VideoAssetData -> MediaEntity(
                    id = it.id.toString(),
                    source = Source.Cloud(it.videoContent.thumbnailHref),
                    specs = it.specs,
                    uploadKey = it.videoContent.objectKey,
                    thumbnailOffset = null,
                    previewUrl = it.expiringUrl,
                    thumbnailKey = it.videoContent.videoThumbnailKey,
                    description = null,
                    state = MediaState.Idle(Content.Status.UPLOADED)
                )
                else -> null
            }
        }

    /**
     * Unlike fromUris, this keeps each uploadable's own id, so the same uploadable always maps to
     * the same id. Fields not passed take the MediaEntity constructor defaults.
     */
    fun fromUploadables(uploadables: List<Uploadable>): List<MediaEntity> = uploadables.map {
        MediaEntity(
            id = it.id,
            source = Source.Local(it.uri),
            specs = it.specs
        )
    }

    /**
     * A null attachments value or a null video list gives an empty list. A video with a null id
     * yields a null element instead of being dropped, so the result stays index-aligned with the
     * videos.
     */
    fun toVideoOptionEntities(attachments: MediaAttachments?): List<OptionEntity?> =
        attachments?.videos?.map {
            it.id?.let { id -> OptionEntity(id = id, title = it.videoTitle) }
        } ?: emptyList()

    fun fromMediaAttachmentList(attachments: MediaAttachments?): List<MediaEntity> {
        val mediaEntities = mutableListOf<MediaEntity>()

        // Only thumbnails starting with "/api/" get the base URL prefix. "/api/t.jpg" becomes base
        // URL + "/api/t.jpg", an absolute URL is kept as is, and null becomes "". The same value
        // serves as both the source and the preview.
        attachments?.images?.forEach { imageData ->
            val previewUrl = imageData.thumbnailUrl?.takeIf { url -> url.startsWith("/api/") }
                ?.let { url -> SproutApiCommand.BASE_URL + url } ?: imageData.thumbnailUrl.orEmpty()

            // All images are added before any video, so the result lists images first and videos
            // after.
            mediaEntities.add(
                MediaEntity(
                    id = imageData.id ?: UUID.randomUUID().toString(),
                    source = Source.Cloud(previewUrl),
                    specs = Specs(
                        mime = MimeType.IMAGE,
                        "unknown",
                        extension = imageData.extension ?: MimeType.JPG.extension,
                        size = imageData.size ?: 0L,
                        width = imageData.width,
                        height = imageData.height,
                        0L
                    ),
                    uploadKey = imageData.key,
                    thumbnailOffset = 0L,
                    description = imageData.description,
                    previewUrl = previewUrl,
                    state = MediaState.Idle(Content.Status.UPLOADED)
                )
            )
        }
        // Here the base URL is prepended to any non-null thumbnail, with no "/api/" check. Size
        // and dimensions are fixed at zero, and previewUrl is not set.
        attachments?.videos?.forEach { videoData ->
            val thumbnailUrl = videoData.thumbnailUrl?.let { SproutApiCommand.BASE_URL + it }
            mediaEntities.add(
                MediaEntity(
                    id = videoData.id ?: UUID.randomUUID().toString(),
                    source = Source.Cloud(
                        thumbnailUrl.orEmpty()
                    ),
                    specs = Specs(
                        mime = MimeType.VIDEO,
                        "unknown",
                        extension = videoData.extension ?: MimeType.MP4.extension,
                        size = 0L,
                        width = 0,
                        height = 0,
                        0L
                    ),
                    uploadKey = videoData.key,
                    thumbnailOffset = videoData.thumbnailOffset,
                    thumbnailKey = videoData.thumbnailKey,
                    state = MediaState.Idle(Content.Status.UPLOADED)
                )
            )
        }
        return mediaEntities
    }

    /**
     * The image check runs before the video check. A MIME type that passes neither is dropped. The
     * option entity is passed on only for videos, where it supplies the title.
     */
    fun toMediaAttachmentList(media: List<Media>): List<MediaAttachment> =
        media.mapNotNull { item: Media ->
            val specs = item.mediaEntity.specs
            when {
                specs.mime.isImage() -> toImageAttachment(item.mediaEntity)
                specs.mime.isVideo() -> toVideoAttachment(item.mediaEntity, item.optionEntity)
                else -> null
            }
        }

    /**
     * The single previewUrl fills thumbnailUrl, expiringUrl and url alike. Converting the
     * attachment back therefore gives the same URL for both source and preview.
     */
    private fun toImageAttachment(imageData: MediaEntity): ImageAttachment = ImageAttachment(
        id = imageData.id,
        key = imageData.uploadKey,
        extension = imageData.specs.extension,
        thumbnailUrl = imageData.previewUrl,
        expiringUrl = imageData.previewUrl,
        url = imageData.previewUrl,
        description = imageData.description,
        size = imageData.specs.size,
        width = imageData.specs.width,
        height = imageData.specs.height
    )

    /**
     * A video attachment built here carries no size, dimensions or description. videoTitle is null
     * when the item has no option entity.
     */
    private fun toVideoAttachment(
        videoData: MediaEntity,
        optionEntity: OptionEntity?
    ): VideoAttachment = VideoAttachment(
        id = videoData.id,
        key = videoData.uploadKey,
        extension = videoData.specs.extension,
        thumbnailKey = videoData.thumbnailKey,
        thumbnailOffset = videoData.thumbnailOffset,
        expiringUrl = videoData.previewUrl,
        videoTitle = optionEntity?.title
    )

    /**
     * Only items with a story frame data entity contribute. The result can therefore be shorter
     * than media and is not index-aligned with it.
     */
    fun toStoryFrameDataList(media: List<Media>): List<StoryFrameData> =
        media.mapNotNull { item: Media ->
            item.storyFrameDataEntity?.let { entity ->
                StoryFrameData(
                    id = entity.id,
                    notes = entity.notes,
                    stickerUrl = entity.stickerUrl
                )
            }
        }

    /**
     * This overload takes a list of domain attachments, not the nullable MediaAttachments model.
     * Subtypes other than image and video are dropped.
     */
    fun fromMediaAttachmentList(attachments: List<MediaAttachment>): List<MediaEntity> =
        attachments.mapNotNull { attachment ->
            when (attachment) {
                is ImageAttachment -> fromImageAttachment(attachment)
                is VideoAttachment -> fromVideoAttachment(attachment)
                else -> null
            }
        }

    private fun fromImageAttachment(
        imageAttachment: ImageAttachment
    ): MediaEntity {
        // Relative API paths are resolved against the API base URL
        val source = imageAttachment.thumbnailUrl.takeIf {
            // The null-safe comparison makes a null URL fail the check, so it falls through to
            // orEmpty and becomes "".
            it?.startsWith("/api/") == true
        }?.let { SproutApiCommand.BASE_URL + it } ?: imageAttachment.thumbnailUrl.orEmpty()

        // The expiring URL gets the same "/api/" treatment and acts only as the fallback when the
        // thumbnail resolves to empty.
        val preview = imageAttachment.expiringUrl.takeIf {
            it?.startsWith("/api/") == true
        }?.let { SproutApiCommand.BASE_URL + it } ?: imageAttachment.expiringUrl.orEmpty()

        return MediaEntity(
            id = imageAttachment.id ?: UUID.randomUUID().toString(),
            source = Source.Cloud(if (source.isNotEmpty()) source else preview),
            specs = Specs(
                mime = MimeType.IMAGE,
                "unknown",
                extension = imageAttachment.extension ?: MimeType.IMAGE.extension,
                size = imageAttachment.size ?: 0L,
                width = imageAttachment.width,
                height = imageAttachment.height,
                0L
            ),
            uploadKey = imageAttachment.key,
            thumbnailOffset = 0L,
            previewUrl = if (source.isNotEmpty()) source else preview,
            description = imageAttachment.description,
            state = MediaState.Idle(status = Content.Status.UPLOADED)
        )
    }

    /**
     * The source is derived from the upload key through ImageRefHelper rather than from any URL.
     * videoTitle is stored as the description, but toVideoAttachment reads the title from the
     * option entity instead.
     */
    private fun fromVideoAttachment(
        videoAttachment: VideoAttachment
    ): MediaEntity = MediaEntity(
        id = videoAttachment.id ?: UUID.randomUUID().toString(),
        source = Source.Cloud(ImageRefHelper.getWrapperFromHref(videoAttachment.key).firstReference),
        specs = Specs(
            mime = MimeType.VIDEO,
            "unknown",
            extension = videoAttachment.extension ?: MimeType.VIDEO.extension,
            size = 0L,
            width = 0,
            height = 0,
            0L
        ),
        uploadKey = videoAttachment.key,
        thumbnailOffset = 0L,
        previewUrl = videoAttachment.expiringUrl,
        thumbnailKey = videoAttachment.thumbnailKey,
        description = videoAttachment.videoTitle,
        state = MediaState.Idle(status = Content.Status.UPLOADED)
    )


    /**
     * Each Media becomes an image or video Frame that keeps the entity id. Items whose MIME type
     * is neither are dropped.
     */
    fun toFrames(media: List<Media>): List<Frame> = media.mapNotNull { item ->
        val mediaEntity = item.mediaEntity
        val mime = mediaEntity.specs.mime
        // The frame counts as valid unless frame errors are present and non-empty. No story frame
        // data, or null errors, gives true, while one error gives false.
        val isSupported = item.storyFrameDataEntity?.frameErrors?.isEmpty() ?: true
        // MediaState is mapped one-to-one onto Content.State, keeping the status or the progress
        // value.
        val state = when (val state = item.mediaEntity.state) {
            is MediaState.Idle -> Content.State.Idle(state.status)
            is MediaState.Progress -> Content.State.Progress(state.progress)
        }

        when {
            mime.isImage() -> Frame.Image(
                mediaEntity.id,
                Content(
                    mediaEntity.source,
                    state,
                    Content.Data(isMediaValid = isSupported)
                )
            )
            // Video frames also carry the upload key as videoPath, the preview URL as videoUrl,
            // and the duration taken from the specs.
            mime.isVideo() -> Frame.Video(
                mediaEntity.id,
                Content(
                    mediaEntity.source,
                    state,
                    Content.Data(
                        videoPath = item.mediaEntity.uploadKey,
                        videoUrl = item.mediaEntity.previewUrl,
                        videoDuration = item.mediaEntity.specs.duration,
                        isMediaValid = isSupported
                    )
                )
            )
            else -> null
        }
    }

    /**
     * Size and description are not passed, so they take the ImageAttachment defaults.
     */
    fun toImageAttachment(imagesData: List<ImageData>): List<ImageAttachment> = imagesData.map {
        ImageAttachment(
            id = it.id,
            key = it.key,
            extension = it.extension,
            thumbnailUrl = it.thumbnailUrl,
            expiringUrl = it.expiringUrl,
            width = it.width,
            height = it.height
        )
    }

    /**
     * Unlike the MediaEntity-based overload, this one also copies thumbnailUrl.
     */
    fun toVideoAttachment(videosData: List<VideoData>): List<VideoAttachment> = videosData.map {
        VideoAttachment(
            id = it.id,
            key = it.key,
            extension = it.extension,
            thumbnailKey = it.thumbnailKey,
            thumbnailOffset = it.thumbnailOffset,
            thumbnailUrl = it.thumbnailUrl,
            expiringUrl = it.expiringUrl,
            videoTitle = it.videoTitle
        )
    }
}
