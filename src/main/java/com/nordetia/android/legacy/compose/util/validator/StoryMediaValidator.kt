/*
 * Validates story media against the strictest limits of all the chosen networks. validate first
 * folds each network's story limits into one size cap per media kind and one duration range. It
 * then checks each item's size and, for videos, its duration. An item is valid only when every
 * check passes; otherwise it is mapped to one Error.MediaFile per failed check. The interface's
 * aspect-ratio and video checks are not applied here: they return a single Valid and an empty
 * list.
 */
package com.nordetia.android.legacy.compose.util.validator

import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum

class StoryMediaValidator : MediaValidator {

    override suspend fun validate(
        media: List<Media>,
        networks: Set<Network>,
        selectedMobilePublisherNotifierIds: List<Int>?,
    ): MediaValidator.Result<Media, List<Error>> {
        val networkEnums = networks.map { it.socialEnum }

        // The smallest cap wins so the limit suits every network; for example, caps of 10 and 20
        // give 10. With no networks the cap is 0, so the range is 1..0 and any positive size
        // becomes TooLarge.
        val minMaxImageSize = networkEnums.minOfOrNull { it.maxStoryImageSize() } ?: 0
        val minMaxVideoSize = networkEnums.minOfOrNull { it.maxStoryVideoSize() } ?: 0
        // The largest lower bound is taken so the minimum of every network is met.
        val minMinVideoDuration: Long = networkEnums.maxOfOrNull { it.minStoryVideoDuration() } ?: 0
        val minMaxVideoDuration = networkEnums.minOfOrNull { it.maxStoryVideoDuration() } ?: 0

        val validMedia = mutableListOf<Media>()
        val invalidMedia = mutableMapOf<Media, List<Error.MediaFile>>()

        media.forEach { media ->
            val mediaEntity = media.mediaEntity

            val mime = mediaEntity.specs.mime
            val maxSize = if (mime.isImage()) minMaxImageSize else minMaxVideoSize
            // Because the range starts at 1, only negative sizes fall below it and count as
            // Invalid.
            val sizeValidity = getSizeValidity(mediaEntity, 1..maxSize)

            val mediaValidityList = mutableListOf<Validity>(sizeValidity)
            if (mime.isVideo()) {
                mediaValidityList.add(getVideoDurationValidity(mediaEntity, minMinVideoDuration..minMaxVideoDuration))
            }

            // An item ends up in exactly one of validMedia or invalidMedia, since errors come only
            // from checks that are not Valid.
            if (mediaValidityList.all { it is Validity.Valid }) {
                validMedia.add(media)
            }

            val mediaErrors = mediaValidityList
                .filter { it !is Validity.Valid }
                .map { validity -> Error.MediaFile(mediaEntity.specs.name, validity.messageId) }

            if (mediaErrors.isNotEmpty()) {
                invalidMedia[media] = mediaErrors
            }
        }

        return MediaValidator.Result(
            invalidEntities = invalidMedia,
            validEntities = validMedia,
        )
    }

    private fun getSizeValidity(entity: MediaEntity, validRange: LongRange): Validity {
        val min = validRange.first
        val max = validRange.last
        val specSize = entity.specs.size
        return when {
            specSize == 0L -> Validity.Valid // a size of 0 is not checked
            specSize < min -> Validity.File.Invalid
            specSize > max -> Validity.File.TooLarge
            else -> Validity.Valid
        }
    }

    private fun getVideoDurationValidity(entity: MediaEntity, validRange: LongRange): Validity {
        val min = validRange.first
        val max = validRange.last
        val specDuration: Long? = entity.specs.duration
        return when {
            // An unknown duration passes. With a range of 3..60, a duration of 75 gives TooLong
            // and 2 gives TooShort.
            specDuration == null || specDuration == 0L -> Validity.Valid // duration is unspecified
            specDuration < min -> Validity.VideoContent.TooShort
            specDuration > max -> Validity.VideoContent.TooLong
            else -> Validity.Valid
        }
    }

    override fun getAspectRatioValidity(media: List<Media>, socialEnum: SocialEnum): List<Validity> {
        return listOf(Validity.Valid)
    }

    override suspend fun getVideoValidity(
        media: List<Media>,
        socialEnum: SocialEnum,
        isMobilePublisherEnabled: Boolean,
    ): List<Validity> {
        return emptyList()
    }
}
