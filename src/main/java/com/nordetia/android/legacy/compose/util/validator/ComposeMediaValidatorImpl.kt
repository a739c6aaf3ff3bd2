/*
 * Implements the media checks, taking limits from each network's SocialEnum and measurements from
 * MediaUtils. getAllNetworksValidity runs getNetworkValidity for each network and stops at the
 * first failure. The uri-based checks measure the file first and then compare it against a range
 * that includes both ends.
 */
package com.nordetia.android.legacy.compose.util.validator

import android.net.Uri
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.util.validator.Validity.File.Invalid
import com.nordetia.android.legacy.compose.util.validator.Validity.File.TooLarge
import com.nordetia.android.legacy.compose.util.validator.Validity.ImageContent.AspectRatioOutOfBounds
import com.nordetia.android.legacy.compose.util.validator.Validity.Valid
import com.nordetia.android.legacy.compose.util.validator.Validity.VideoContent.TooLong
import com.nordetia.android.legacy.compose.util.validator.Validity.VideoContent.TooShort
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.socialnetworks.SocialEnum.INSTAGRAM_BUSINESS
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlin.ranges.LongRange

class ComposeMediaValidatorImpl @Inject constructor(
    override val mediaUtils: MediaUtils
) : ComposeMediaValidator {

    override fun getNetworkValidity(
        entity: MediaEntity,
        network: Network,
        useMobileWorkflow: Boolean,
        isStorySelected: Boolean
    ): Validity {
        val socialEnum = network.socialEnum
        // Pro media takes precedence. A network with pro media uses the pro-media video size even
        // when it is an Instagram type. Other Instagram types use the INSTAGRAM_BUSINESS limits
        // rather than their own socialEnum's.
        val maxFileSize: Long = when {
            network.hasProMedia() -> socialEnum.maxVideoSizeProMedia()
            network.socialEnum.isInstagramType -> getMaxAllowedFileSize(useMobileWorkflow, isStorySelected)
            else -> socialEnum.maxImageSize()
        }

        return when {
            // A size of zero or less is Invalid before any limit is compared, so an empty entity
            // is never Valid, however large the limit.
            entity.specs.size <= 0L -> Invalid
            entity.specs.size > maxFileSize -> TooLarge
            else -> Valid
        }
    }

    /**
     * Either flag selects the story limit. The regular image limit is used only when both flags
     * are false.
     */
    private fun getMaxAllowedFileSize(useMobileWorkflow: Boolean, isStorySelected: Boolean): Long =
        if (useMobileWorkflow || isStorySelected) {
            INSTAGRAM_BUSINESS.maxStoryImageSize()
        } else {
            INSTAGRAM_BUSINESS.maxImageSize()
        }

    override fun getAllNetworksValidity(
        entity: MediaEntity,
        networks: Collection<Network>,
        useMobileWorkflow: Boolean,
        isStorySelected: Boolean
    ): Validity {
        // Network order decides which failure is reported: if two networks fail, the first one's
        // result is returned. An empty collection returns Valid.
        networks.forEach {
            // isStorySelected is passed on, so an Instagram network gets the story limit for a story.
            val networkValidity = getNetworkValidity(entity, it, useMobileWorkflow, isStorySelected)
            if (networkValidity != Valid) return networkValidity
        }
        return Valid
    }

    @Throws(FileNotFoundException::class)
    override fun getAspectRatioValidity(uri: Uri, social: SocialEnum): Validity {
        val aspectRatio = mediaUtils.getImageAspectRatio(uri)
        val minImageAspectRatio = social.minImageAspectRatio()
        val maxImageAspectRatio = social.maxImageAspectRatio()

        // Both bounds are inclusive. For example, with a minimum of 0.8 and a maximum of 1.91, a
        // ratio of exactly 1.91 is Valid.
        return if (aspectRatio in minImageAspectRatio..maxImageAspectRatio)
            Valid else AspectRatioOutOfBounds
    }

    override fun getVideoDurationValidity(uri: Uri, range: LongRange): Validity {
        // For 3..60, a duration of 3 or 60 is Valid, 2 is TooShort and 61 is TooLong. An empty
        // range such as 10..5 makes every duration fail.
        val minDuration = range.first
        val maxDuration = range.last
        val duration = mediaUtils.getVideoDuration(uri)

        return when {
            duration < minDuration -> TooShort
            duration > maxDuration -> TooLong
            else -> Valid
        }
    }

    override fun getSizeValidity(uri: Uri, range: LongRange): Validity {
        val minSize = range.first
        val maxSize = range.last
        val size = mediaUtils.getFileSize(uri)

        return when {
            // A size below the minimum is reported as Invalid, as there is no separate too-small
            // result. With a minimum of 0, an empty file passes.
            size < minSize -> Invalid
            size > maxSize -> TooLarge
            else -> Valid
        }
    }
}
