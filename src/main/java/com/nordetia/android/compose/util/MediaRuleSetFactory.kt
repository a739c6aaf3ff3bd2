/*
 * Derives media limits and validation messages for a compose screen from the selected networks and
 * the current compose type, all as chained LiveData. The image and video allowances feed both the
 * error messages and the asset rule set, so each value recomputes when the networks, the compose
 * type or the attached media change. Values only flow while the returned LiveData is observed.
 */
package com.nordetia.android.compose.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.compose.domain.Label
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.repository.ComposeRepository
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.publishing.util.Resource
import javax.inject.Inject

class MediaRuleSetFactory @Inject constructor(
    private val composeRepository: ComposeRepository,
    val profileRepository: ProfileRepository
) {
    /**
     * Uses the smallest maxAllowedImages among networks with image support, so limits of 4 and 10
     * give 4. Replies and direct messages are fixed at 1, and a selection with no image-capable
     * network gives 0.
     */
    private val _allowedImageCount = profileRepository.selectedDistinctNetworkTypes
        .switchMap { networks ->
            val network = networks.filter { it.social.hasImageSupport() }
                .minByOrNull { it.social.maxAllowedImages }
            composeRepository.composeType.map {
                when (it) {
                    is ComposeType.Reply,
                    is ComposeType.DirectMessage -> 1
                    else -> network?.social?.maxAllowedImages ?: 0
                }
            }
        }

    /**
     * Video gets a limit of 1 only when every selected network supports video. An empty network
     * list satisfies all() and so yields 1. Replies and direct messages get 0.
     */
    private val _allowedVideoCount = profileRepository.selectedDistinctNetworkTypes
        .switchMap { networks ->
            composeRepository.composeType.map {
                when (it) {
                    is ComposeType.Reply,
                    is ComposeType.DirectMessage -> 0
                    else -> if (networks.all { it.social.hasVideoSupport() }) 1 else 0
                }
            }
        }

    /**
     * Each read of this getter builds a new switchMap, so observers should keep the instance they
     * receive.
     */
    val mediaRuleSet: LiveData<MediaRuleSetData>
        get() = Transformations.switchMap(
            profileRepository.selectedDistinctNetworkTypes,
            MediaRuleSetFactoryGetMediaRuleSetInlinedSwitchMapClosure(this)
        )

    private val _imageErrorMessage: LiveData<Label.AdvancedStringLiteral?> =
        composeRepository.imagesContent.switchMap { imagesMessageData ->
            _allowedImageCount.map { maxImageCount ->
                val imageCount = imagesMessageData?.data?.count ?: 0
                // With a limit of 4 and 4 attached images, this produces the message with "4"
                // filled in.
                if (maxMediaCountReached(maxImageCount, imageCount)) {
                    Label.AdvancedStringLiteral(R.string.max_attached_photos_error_message, arrayOf(maxImageCount.toString()))
                } else null
            }
        }

    private val _videoErrorMessage: LiveData<Label.SimpleStringResource?> =
        composeRepository.videoContent.switchMap { videoMessageData ->
            _allowedVideoCount.map { maxVideoCount ->
                val videoCount = if (videoMessageData?.isNotEmpty() == true) 1 else 0
                if (maxMediaCountReached(maxVideoCount, videoCount)) {
                    Label.SimpleStringResource(R.string.max_attached_videos)
                } else null
            }
        }

    /**
     * The image error wins, and the video error shows only when there is no image error.
     */
    val errorMessage: LiveData<Label?> = _imageErrorMessage.switchMap { imageError ->
        _videoErrorMessage.map { videoError -> imageError ?: videoError }
    }

    /**
     * A null resource or null data counts as no images.
     */
    internal fun hasImage(imagesResourceData: Resource<ImageWrapper>?) = (imagesResourceData?.data?.count ?: 0) > 0

    internal fun hasVideo(videoMessageData: VideoContent?) = videoMessageData?.isNotEmpty() ?: false

    fun getAssetRuleSet(allowsMedia: Boolean): LiveData<AssetRuleSet> {
        return if (allowsMedia) {
            // Each inner source re-runs the chain, and the remaining capacity is the limit minus
            // what is attached. For example, a limit of 4 with 3 images leaves 1.
            _allowedImageCount.switchMap { maxImageCount ->
                _allowedVideoCount.switchMap { maxVideoCount ->
                    composeRepository.imagesContent.switchMap { imagesMessageData ->
                        val currentImageCount = imagesMessageData?.data?.count ?: 0
                        composeRepository.videoContent.map { videoMessageData ->
                            val currentVideoCount = if (videoMessageData?.isNotEmpty() == true) 1 else 0
                            AssetRuleSet(
                                maxAllowedImages = maxImageCount - currentImageCount,
                                maxAllowedVideos = maxVideoCount - currentVideoCount,
                                requestVideoRuleSet = false
                            )
                        }
                    }
                }
            }
        } else {
            // When media is not allowed, this emits a single fixed rule set with no images and no
            // videos.
            MutableLiveData(AssetRuleSet(0, 0, false))
        }
    }

    /**
     * This needs a positive count, so a limit of 0 with nothing attached never reports reached.
     */
    private fun maxMediaCountReached(maxCount: Int, currentCount: Int) = currentCount > 0 && currentCount == maxCount
}
