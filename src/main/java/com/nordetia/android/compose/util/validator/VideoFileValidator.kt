/*
 * Checks a video against the size, duration, dimension and aspect-ratio limits that each target
 * network's Social defines, and reports each result as a Validity value. Every plural check walks
 * the networks in iteration order and returns the first non-VALID result, or VALID for a null or
 * empty collection. validateVideo combines these checks. When notifier ids are selected it leaves
 * Instagram networks out of most checks, and it eases a size failure for Instagram business pages.
 * It then returns the error ids of all results except those equal to zero. Duration, dimensions
 * and aspect ratio are read only from the VideoFileInfo passed in at construction.
 */
package com.nordetia.android.compose.util.validator

import com.nordetia.android.compose.media.upload.model.dao.VideoFileInfo
import com.nordetia.android.models.Network
import com.nordetia.android.socialnetworks.Social
import java.io.File

private const val MIME_TYPE = "video/*"

class VideoFileValidator(
    videoFile: File,
    private val videoFileData: VideoFileInfo
) : MediaFileValidator(videoFile), FileValidator, VideoContentValidator {

    override fun getMaxSizeAllowed(social: Social): Long = social.getMaxVideoSizeAllowed()
    override fun getDefaultMimeType(): String = MIME_TYPE
    override fun getAspectRatio(): Float = videoFileData.videoAspectRatio

    override fun isDurationValidForNetwork(network: Network): VideoContentValidator.Validity {
        val duration = videoFileData.videoDuration
        // Pro media accounts allow videos up to ten minutes
        val maxDuration = if (network.hasProMedia()) 600000L else network.social.getMaxVideoDurationAllowed()
        return when {
            // The minimum is checked first, so a duration can only be reported TOO_LONG once it
            // has passed the minimum.
            duration < network.social.getMinVideoDurationAllowed() -> VideoContentValidator.Validity.TOO_SHORT
            duration > maxDuration -> VideoContentValidator.Validity.TOO_LONG
            else -> VideoContentValidator.Validity.VALID
        }
    }

    override fun isDurationValidForNetworks(networks: Collection<Network>?): VideoContentValidator.Validity {
        if (networks.isNullOrEmpty()) {
            return VideoContentValidator.Validity.VALID
        }
        // Returns on the first failure, so with one network too short and a later one too long,
        // the result is TOO_SHORT.
        networks.forEach {
            val validity = isDurationValidForNetwork(it)
            if (validity != VideoContentValidator.Validity.VALID) {
                return validity
            }
        }
        return VideoContentValidator.Validity.VALID
    }

    override fun areDimensionsValidForNetwork(network: Network): VideoContentValidator.Validity {
        val dimension = videoFileData.videoDimensions
        val maxDimension = network.social.maxDimension
        return when {
            // Each side is compared on its own against the same limit, e.g. maxDimension 1920 with
            // a 1080x2000 video fails on height alone; a side equal to the limit passes.
            maxDimension < dimension.width || maxDimension < dimension.height -> VideoContentValidator.Validity.TOO_MANY_PIXELS
            else -> VideoContentValidator.Validity.VALID
        }
    }

    override fun areDimensionsValidForNetworks(networks: Collection<Network>?): VideoContentValidator.Validity {
        if (networks.isNullOrEmpty()) {
            return VideoContentValidator.Validity.VALID
        }
        networks.forEach {
            val validity = areDimensionsValidForNetwork(it)
            if (validity != VideoContentValidator.Validity.VALID) {
                return validity
            }
        }
        return VideoContentValidator.Validity.VALID
    }

    override fun isAspectRatioValidForNetworks(networks: Collection<Network>?): VideoContentValidator.Validity {
        if (networks.isNullOrEmpty()) {
            return VideoContentValidator.Validity.VALID
        }
        networks.forEach {
            val validity = isAspectRatioValidForNetwork(it)
            if (validity != VideoContentValidator.Validity.VALID) {
                return validity
            }
        }
        return VideoContentValidator.Validity.VALID
    }

    override fun isAspectRatioValidForNetwork(network: Network): VideoContentValidator.Validity {
        val videoAspectRatio = getAspectRatio()
        return when {
            // Both bounds are inclusive, so a ratio exactly at the minimum or maximum is VALID.
            videoAspectRatio < network.social.getMinVideoAspectRatio() ||
                    videoAspectRatio > network.social.getMaxVideoAspectRatio() -> VideoContentValidator.Validity.INVALID_ASPECT_RATIO
            else -> VideoContentValidator.Validity.VALID
        }
    }

    fun validateVideo(
        networks: Collection<Network>?,
        selectedNotifierIds: Collection<Int>
    ): List<Int> {

        val errorList = mutableListOf<Int>()

        val usingNotifier = selectedNotifierIds.isNotEmpty()
        val nonInstagramNetworks = networks?.filter { !it.social.isInstagram }
        // Kotlin's all() is true for an empty collection, so an empty non-null list also counts as
        // all business pages.
        val hasInstagramBusinessNetwork = networks?.all { it.isInstagramBusinessPage } ?: false
        val containsLinkedInCompanyPage = networks?.any { it.social == Social.LINKED_IN_COMPANY } ?: false

        // Instagram networks are skipped only for size, aspect ratio and dimensions; the duration
        // check below still uses the full networks.
        val networksToValidate = if (usingNotifier) nonInstagramNetworks else networks

        // A null network collection skips the size check and counts as VALID.
        val fileValidity: FileValidator.Validity = networksToValidate?.let {
            this.isValidForNetworks(it)
        } ?: run {
            FileValidator.Validity.VALID
        }

        // Only TOO_LARGE is changed. With only business pages it becomes VALID if a notifier is
        // selected, otherwise TOO_LARGE_USE_NOTIFIER; any other result passes through unchanged.
        val modifiedFileValidity = when (fileValidity) {
            FileValidator.Validity.TOO_LARGE -> when {
                hasInstagramBusinessNetwork -> {
                    when {
                        usingNotifier -> FileValidator.Validity.VALID
                        else -> FileValidator.Validity.TOO_LARGE_USE_NOTIFIER
                    }
                }
                else -> fileValidity
            }
            else -> fileValidity
        }

        errorList.add(modifiedFileValidity.errorId)

        if (containsLinkedInCompanyPage) {
            // This LinkedIn company check runs even when a notifier filters the list, and it adds
            // its own id on top of the general aspect-ratio result.
            errorList.add(hasValidAspectRatio(Social.LINKED_IN_COMPANY).errorId)
        }

        errorList.add(isAspectRatioValidForNetworks(networksToValidate).errorId)
        errorList.add(isDurationValidForNetworks(networks).errorId)
        errorList.add(areDimensionsValidForNetworks(networksToValidate).errorId)

        // For an Int, hashCode is the value itself, so this drops every id equal to zero and keeps
        // the remaining ids in the order they were added.
        return errorList.filter {
            it.hashCode() != 0
        }

    }

}
