/*
 * Turns the compose type, the selected networks and the attached images and video into a
 * MediaRuleSetData: a picker rule set plus the errors that explain disabled or restricted media.
 * The networks sit four parent links up and the factory five.
 */
package com.nordetia.android.compose.util

import androidx.arch.core.util.Function
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.compose.util.validator.Error
import com.nordetia.android.socialnetworks.Social
import com.nordetia.mediapicker.rules.MediaPickerRuleSet

class MediaRuleSetMapper(private val videoContent: VideoContent?, private val parent: ComposeTypeMap) : Function<ComposeType, MediaRuleSetData> {
    override fun apply(composeType: ComposeType): MediaRuleSetData {
        val networks = parent.parent.parent.parent.networks
        // The first matching case wins, so reply or direct-message types block video before
        // network support or an attached image is checked. For example, a Reply sent to
        // video-capable networks yields VideoSupportComposeType.
        val videoError: Error? =
            when {
                composeType is ComposeType.Reply || composeType is ComposeType.DirectMessage -> Error.VideoSupportComposeType
                networks.any { !it.social.hasVideoSupport() } -> Error.VideoSupportNetwork
                parent.parent.parent.parent.parent.factory.hasImage(parent.resource) -> Error.MixedMedia
                else -> null
            }

        // Never null: ImageSupport names the first network that lacks image support; otherwise the
        // result is MixedMedia when video is attached, else MultiMedia.
        val imageError: Error =
            when {
                networks.any { !it.social.hasImageSupport() } -> {
                    Error.ImageSupport(
                        arrayOf(networks.firstOrNull { !it.social.hasImageSupport() }?.social?.displayNameResId ?: Social.UNKNOWN.displayNameResId)
                    )
                }
                parent.parent.parent.parent.parent.factory.hasVideo(videoContent) -> Error.MixedMedia
                else -> Error.MultiMedia
            }

        // Images stay enabled unless the image error is ImageSupport, and video is enabled only
        // when there is no video error; GIFs are always off.
        return MediaRuleSetData(
            ruleSet = MediaPickerRuleSet(
                enableImages = imageError !is Error.ImageSupport,
                enableVideo = videoError == null,
                enableGif = false,
                null,
                null
            ),
            videoError = videoError,
            imageError = imageError
        )
    }
}
