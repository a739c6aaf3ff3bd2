/*
 * Works out how many images and videos a post may still take, from the selected network types and
 * the compose type, and turns that into picker limits and error values. Two LiveData fields derive
 * the image and video caps by switching on the selected networks and mapping the compose type.
 * Both suspend methods read the first value of those LiveData through asFlow().first(), so they
 * suspend until each source has emitted. getMediaRuleSet returns a MediaPickerRuleSet with one
 * video-side error and one image-side error, while getAssetRuleSet returns only the remaining
 * counts. The mixed-media limit comes from the first selected network's maxStoryMediaCount.
 */
package com.nordetia.android.legacy.compose.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.photopicker.MediaPickerRuleSet
import com.nordetia.android.legacy.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.legacy.compose.repository.ComposeRepository
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.util.validator.Error
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class MediaRuleSetFactory @Inject constructor(
    private val composeRepository: ComposeRepository,
    private val profileRepository: ProfileRepository,
) {

    /**
     * Image cap: REPLY and DIRECT_MESSAGE give 1. Otherwise the cap is the smallest imageLimit
     * among the networks, but 0 if any network lacks image support. For example, limits 4 and 10
     * give 4. An empty list passes all{} but has no minimum, so it yields 0.
     */
    private val _maxAllowedImageCount: LiveData<Int> = profileRepository.selectedDistinctNetworkTypes
        .switchMap { networks ->
            val filtered = networks.filter { it.socialEnum.supportsImages() }
            val limit = filtered.minByOrNull { it.socialEnum.imageLimit() }
            composeRepository.composeType.map { type ->
                when (type) {
                    ComposeType.REPLY, ComposeType.DIRECT_MESSAGE -> 1
                    else -> {
                        if (networks.all { it.socialEnum.supportsImages() }) {
                            limit?.socialEnum?.imageLimit() ?: 0
                        } else {
                            0
                        }
                    }
                }
            }
        }

    /**
     * Video cap is never above 1. It is 0 for replies and direct messages, or when any selected
     * network lacks video support.
     */
    private val _maxAllowedVideoCount: LiveData<Int> = profileRepository.selectedDistinctNetworkTypes
        .switchMap { networks ->
            composeRepository.composeType.map { type ->
                when (type) {
                    ComposeType.REPLY, ComposeType.DIRECT_MESSAGE -> 0
                    else -> {
                        if (networks.all { it.socialEnum.supportsVideos() }) {
                            1
                        } else {
                            0
                        }
                    }
                }
            }
        }

    suspend fun getMediaRuleSet(
        selectedImageCount: Int,
        selectedVideoCount: Int,
        allowsMixedMedia: Boolean,
    ): MediaRuleSetData {
        val mappedNetworks = profileRepository.selectedDistinctNetworkTypes.asFlow().first()
        val maxAllowedImages = _maxAllowedImageCount.asFlow().first()
        val maxAllowedVideos = _maxAllowedVideoCount.asFlow().first()
        val maxAllowedMixed = if (allowsMixedMedia) {
            // List.first() throws NoSuchElementException on an empty list, so this needs at least
            // one selected network.
            profileRepository.selectedDistinctNetworkTypes.asFlow().first().first().socialEnum.maxStoryMediaCount()
        } else {
            0
        }
        // Images and videos exclude each other here, so one selected video zeroes the images. For
        // example, a cap of 4 with 1 image selected leaves 3.
        val remainingAllowedImages = if (selectedImageCount >= maxAllowedImages || selectedVideoCount > 0) {
            0
        } else {
            maxAllowedImages - selectedImageCount
        }
        val remainingAllowedVideos = if (selectedVideoCount >= maxAllowedVideos || selectedImageCount > 0) {
            0
        } else {
            maxAllowedVideos - selectedVideoCount
        }
        // With a story max of 10 and 3 images plus 2 videos selected, this leaves 5 shared slots.
        val remainingAllowedMixed = if (selectedVideoCount + selectedImageCount == maxAllowedMixed) {
            0
        } else {
            maxAllowedMixed - selectedImageCount - selectedVideoCount
        }

        // set up video-specific error
        val legacyMediaRule = when (composeRepository.composeType.value) {
            // Replies and direct messages get this error whatever the counts are. A null
            // composeType.value falls through to the else branch.
            ComposeType.REPLY, ComposeType.DIRECT_MESSAGE -> {
                Error.VideoSupportComposeType
            }
            else -> {
                // The first matching condition wins, so unsupported networks take precedence over
                // mixing and count errors.
                when {
                    mappedNetworks.any { !it.socialEnum.supportsVideos() } -> Error.VideoSupportNetwork
                    !allowsMixedMedia && selectedImageCount > 0 -> Error.MixedMedia.Video
                    !allowsMixedMedia && remainingAllowedVideos == 0 -> Error.MediaCountLimitReached.VideosCountLimit(maxAllowedVideos)
                    allowsMixedMedia && remainingAllowedMixed == 0 -> Error.MediaCountLimitReached.MixedMediaCountLimit(maxAllowedMixed)
                    else -> null
                }
            }
        }

        // set up image-specific error
        val legacyMediaRule2 = when {
            // The error carries the display-name resource of the first network without image
            // support. SocialEnum.UNSUPPORTED is the fallback when the lookup returns null.
            mappedNetworks.any { !it.socialEnum.supportsImages() } -> Error.ImageSupport(mappedNetworks.firstOrNull { !it.socialEnum.supportsImages() }?.socialEnum?.displayNameStringRes() ?: SocialEnum.UNSUPPORTED.displayNameStringRes())
            !allowsMixedMedia && selectedVideoCount > 0 -> Error.MixedMedia.Image
            !allowsMixedMedia && remainingAllowedImages == 0 -> Error.MediaCountLimitReached.ImagesCountLimit(maxAllowedImages)
            allowsMixedMedia && remainingAllowedMixed == 0 -> Error.MediaCountLimitReached.MixedMediaCountLimit(maxAllowedMixed)
            else -> null
        }

        // When mixing is allowed, the per-type caps become the shared mixed maximum.
        val availableMediaConfig = MediaPickerRuleSet(
            initialImagesCount = selectedImageCount,
            initialVideosCount = selectedVideoCount,
            maxNumImages = if (allowsMixedMedia) maxAllowedMixed else maxAllowedImages,
            maxNumVideos = if (allowsMixedMedia) maxAllowedMixed else maxAllowedVideos,
            maxMixedMediaCount = maxAllowedMixed,
        )
        return MediaRuleSetData(
            availableMediaConfig,
            legacyMediaRule,
            legacyMediaRule2,
        )
    }

    suspend fun getAssetRuleSet(
        allowsMedia: Boolean,
        allowsMixedMedia: Boolean,
        allowsText: Boolean,
        selectedImageCount: Int,
        selectedVideoCount: Int,
    ): AssetRuleSet {
        // When media is not allowed, all three counts are zero and the text flag is left at
        // AssetRuleSet's default.
        if (!allowsMedia) {
            return AssetRuleSet(
                0,
                0,
                0,
            )
        }
        val maxAllowedImages = _maxAllowedImageCount.asFlow().first()
        val maxAllowedVideos = _maxAllowedVideoCount.asFlow().first()
        // Reads the mixed limit only when allowsMixedMedia is true, as getMediaRuleSet does; the
        // result is only used in the mixed branch.
        val maxAllowedMixed = if (allowsMixedMedia) {
            profileRepository.selectedDistinctNetworkTypes.asFlow().first().first().socialEnum.maxStoryMediaCount()
        } else {
            0
        }

        val availableImages: Int
        val availableVideos: Int
        val availableMixed: Int
        if (allowsMixedMedia) {
            // mixed media override
            availableMixed = maxAllowedMixed - selectedImageCount - selectedVideoCount
            availableImages = availableMixed
            availableVideos = availableMixed
        } else {
            // calculate remaining
            availableMixed = 0
            // This uses equality, unlike the >= in getMediaRuleSet. With a video cap of 1, no
            // images and no videos selected, 1 video stays available.
            if (selectedImageCount > 0 || selectedVideoCount == maxAllowedVideos) {
                availableVideos = 0
            } else {
                availableVideos = maxAllowedVideos - selectedVideoCount
            }
            if (selectedVideoCount > 0 || selectedImageCount == maxAllowedImages) {
                availableImages = 0
            } else {
                availableImages = maxAllowedImages - selectedImageCount
            }
        }

        // The counts are positional, in the order images, videos, mixed. Only allowText is passed
        // by name.
        return AssetRuleSet(
            availableImages,
            availableVideos,
            availableMixed,
            allowText = allowsText,
        )
    }

}
