/*
 * A closed set of validation outcomes, each a singleton carrying a string resource id for its
 * message. The failures are grouped by file, image content and video content, so callers can match
 * on a whole group. Valid carries 0, which StoryMediaValidator never turns into an error because
 * it builds messages only from failed checks.
 */
package com.nordetia.android.legacy.compose.util.validator

import com.nordetia.android.R

/**
 * messageId is the Android string resource that becomes the text of an Error.MediaFile.
 */
sealed class Validity(val messageId: Int) {
    object Valid : Validity(0)

    sealed class File(messageId: Int) : Validity(messageId) {
        object Invalid : File(R.string.invalid_file)
        // TooLarge is used for both videos & images
        object TooLarge : File(R.string.invalid_file_size)
        object TooLargeUseNotifier : File(R.string.invalid_file_size_use_notifier)
    }

    sealed class ImageContent(messageId: Int) : Validity(messageId) {
        object AspectRatioOutOfBounds : ImageContent(R.string.invalid_media_attachment_aspect_ratio)
    }

    sealed class VideoContent(messageId: Int) : Validity(messageId) {
        object TooLong : VideoContent(R.string.video_too_long_error_message)
        object TooLongUseNotifier : VideoContent(R.string.invalid_video_length_use_notifier)
        object TooShort : VideoContent(R.string.video_too_short_error_message)
        object TooManyPixels : VideoContent(R.string.video_exceeds_max_dimension)
        object InvalidAspectRatio : VideoContent(R.string.video_fails_aspect_ratio_check)
        object InvalidAudioBitrate : VideoContent(R.string.audio_fails_bitrate_check)
        object InvalidFrameRate : VideoContent(R.string.video_fails_frame_rate_check)
        object InvalidVideoBitrate : VideoContent(R.string.video_fails_bitrate_check)
    }
}
