package com.nordetia.android.legacy.compose.util.validator

import android.content.Context
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.media.MediaCapture
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.FileUtil
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * Validates feed media against every selected network: file size, image aspect ratio and video
 * duration. Mobile publisher notifiers switch Instagram to the mobile workflow limits.
 */
class FeedMediaValidator @Inject constructor(
    private val publishingManager: PublishingManager,
    private val mediaUriValidator: ComposeMediaValidator,
    private val fileUtil: FileUtil,
    private val mediaUtils: MediaUtils,
    private val mediaCapture: MediaCapture,
    private val applicationContext: Context,
) : MediaValidator {

    override suspend fun validate(
        media: List<Media>,
        networks: Set<Network>,
        selectedMobilePublisherNotifierIds: List<Int>?,
    ): MediaValidator.Result<Media, List<Error>> {
        val useMobileWorkflow = !selectedMobilePublisherNotifierIds.isNullOrEmpty()
        val validMedia = mutableListOf<Media>()
        val invalidMedia = mutableMapOf<Media, List<Error>>()

        media.forEach { item ->
            val mime = item.mediaEntity.specs.mime
            val validities = mutableListOf(mediaUriValidator.getAllNetworksValidity(item.mediaEntity, networks, useMobileWorkflow))
            networks.map { it.socialEnum }.distinct().forEach { socialEnum ->
                if (mime.isImage()) validities += getAspectRatioValidity(listOf(item), socialEnum)
                if (mime.isVideo()) validities += getVideoValidity(listOf(item), socialEnum, useMobileWorkflow)
            }

            // Each failed check is reported once per file, named after the file
            val errors = validities
                .filter { it !is Validity.Valid }
                .distinct()
                .map { Error.MediaFile(item.mediaEntity.specs.name, it.messageId) }

            if (errors.isEmpty()) validMedia.add(item) else invalidMedia[item] = errors
        }

        return MediaValidator.Result(invalidEntities = invalidMedia, validEntities = validMedia)
    }

    /**
     * Checks the duration and aspect ratio of each local video against the network's limits. A
     * video that is too long for a network that mobile publishing could post points to the
     * notifier route; a video whose dimensions can't be read passes the aspect ratio check.
     */
    override suspend fun getVideoValidity(
        media: List<Media>,
        socialEnum: SocialEnum,
        isMobilePublisherEnabled: Boolean,
    ): List<Validity> = media
        .filter { it.mediaEntity.specs.mime.isVideo() }
        .flatMap { item ->
            val uri = (item.mediaEntity.source as? Source.Local)?.uri ?: return@flatMap emptyList()
            val duration = mediaUriValidator.getVideoDurationValidity(
                uri, socialEnum.minVideoDuration()..socialEnum.maxVideoDuration()
            )
            val aspectRatio = mediaUtils.getVideoAspectRatio(uri)
            listOf(
                if (duration == Validity.VideoContent.TooLong && socialEnum.shouldEnableMobilePublishing() && !isMobilePublisherEnabled) {
                    Validity.VideoContent.TooLongUseNotifier
                } else {
                    duration
                },
                if (aspectRatio != MediaUtils.ASPECT_RATIO_NOT_AVAILABLE &&
                    aspectRatio !in socialEnum.minVideoAspectRatio()..socialEnum.maxVideoAspectRatio()
                ) {
                    Validity.VideoContent.InvalidAspectRatio
                } else {
                    Validity.Valid
                },
            )
        }

    /**
     * Checks the aspect ratio of each local image; an image that can no longer be read is invalid.
     */
    override fun getAspectRatioValidity(media: List<Media>, socialEnum: SocialEnum): List<Validity> = media
        .filter { it.mediaEntity.specs.mime.isImage() }
        .mapNotNull { item ->
            val uri = (item.mediaEntity.source as? Source.Local)?.uri ?: return@mapNotNull null
            try {
                mediaUriValidator.getAspectRatioValidity(uri, socialEnum)
            } catch (e: FileNotFoundException) {
                Validity.File.Invalid
            }
        }
}
