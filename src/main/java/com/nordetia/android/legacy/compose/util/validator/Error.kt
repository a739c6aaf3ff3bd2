/*
 * Defines the closed set of validation errors the Compose validator can report, each tied to the
 * label that describes it. Every subtype fixes its label when it is built and passes it to the
 * base constructor. Singleton objects cover messages with no variable parts. Classes and data
 * classes turn their constructor values into label parameters. The nested sealed groups let
 * callers match a whole family of errors, such as media count limits, in one `when` branch.
 */
package com.nordetia.android.legacy.compose.util.validator

import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.domain.Label
import com.squareup.moshi.JsonClass

/**
 * Errors detected by the Compose validator.
 * Each error carries the label describing it.
 */
sealed class Error(open val label: Label) {

    // Compose state errors
    object Busy : Error(Label.SimpleStringResource(R.string.upload_in_progress))
    /**
     * Being objects, these errors are single shared instances, so equality checks and `when`
     * matches compare identity and need no fields.
     */
    object Workflow : Error(Label.SimpleStringResource(R.string.compose_error_worklfow))
    object WorkflowMessageType : Error(Label.SimpleStringResource(R.string.compose_error_workflow_message_type))

    // Video specific errors
    object VideoTitle : Error(Label.SimpleStringResource(R.string.compose_error_missing_video_title))
    /**
     * The duration, bitrate and frame-rate errors carry no limit value, so their text comes only
     * from the fixed resource.
     */
    object VideoDurationTooLong : Error(Label.SimpleStringResource(R.string.invalid_media_attachment_duration_long))
    object VideoDurationTooShort : Error(Label.SimpleStringResource(R.string.invalid_media_attachment_duration_short))
    object VideoInvalidBitrateRate : Error(Label.SimpleStringResource(R.string.invalid_media_attachment_video_bitrate))
    object VideoInvalidFrameRate : Error(Label.SimpleStringResource(R.string.invalid_media_attachment_frame_rate))
    object AudioInvalidBitrateRate : Error(Label.SimpleStringResource(R.string.invalid_media_attachment_audio_bitrate))
    object VideoSupportNetwork : Error(Label.SimpleStringResource(R.string.video_support_networks_error_message))
    object VideoSupportComposeType : Error(Label.SimpleStringResource(R.string.video_support_compose_type_error_message))
    /**
     * The caller supplies the label, so one type covers many messages; as a plain class it uses
     * reference equality, so two instances with the same label are not equal.
     */
    class VideoFile(label: Label) : Error(label)

    // Facebook specific error
    object FacebookLocationVideo : Error(Label.SimpleStringResource(R.string.location_facebook_video_error_message))

    // Pinterest specific errors
    object PinterestBoard : Error(Label.SimpleStringResource(R.string.pinterest_missing_board_error_message))

    // Youtube specific errors
    object YouTubeVideoTitle : Error(Label.SimpleStringResource(R.string.compose_error_video_and_title))
    object YouTubeMultipleDates : Error(Label.SimpleStringResource(R.string.compose_error_multiple_dates))

    // Instagram specific errors
    object MobilePublishersNotifier : Error(Label.SimpleStringResource(R.string.ig_need_to_select_mobile_publisher))
    object VideoAspectRatioWorkflowRequired : Error(Label.SimpleStringResource(R.string.invalid_instagram_video_aspect_ratio_mobile_workflow_required))
    object ImageAspectRatio : Error(Label.SimpleStringResource(R.string.invalid_media_attachment_aspect_ratio))
    object VideoAspectRatio : Error(Label.SimpleStringResource(R.string.invalid_instagram_video_aspect_ratio))
    object ImageAspectRatioWorkflowRequired : Error(Label.SimpleStringResource(R.string.invalid_instagram_image_aspect_ratio))
    object InstagramImageSupport : Error(Label.SimpleStringResource(R.string.compose_error_instagram_image_support))

    object GMBEventEndDate : Error(Label.SimpleStringResource(R.string.gmb_event_end_date_error_message))

    /**
     * The annotation asks Moshi for an adapter, and the class declares no constructor properties
     * of its own. Each construction is a new instance, unlike the object errors.
     */
    @JsonClass(generateAdapter = true)
    class Upload : Error(Label.SimpleStringResource(R.string.upload_error_message))
    object InvalidMedia : Error(Label.SimpleStringResource(R.string.invalid_media_error))

    object DateTime : Error(Label.SimpleStringResource(R.string.missing_dates_error_message))
    /**
     * As a data class, two instances are equal when their limits match. For example,
     * CharacterLimit(280) gives AdvancedStringNumber the params [280].
     */
    data class CharacterLimit(val limit: Int) :
        Error(Label.AdvancedStringNumber(R.string.character_length_error_message, arrayOf(limit)))

    data class ImageSupport(val param: Int) :
        Error(Label.AdvancedStringResource(R.string.compose_error_image_support, arrayOf(param)))

    /**
     * Like VideoFile, the label comes from the caller and equality is by reference.
     */
    class ImageSize(label: Label) : Error(label)

    /**
     * The caller's array is handed to the label directly rather than copied, so changing it later
     * also changes the label's params.
     */
    class ImageRequired(val params: Array<Int>) :
        Error(Label.AdvancedStringResource(R.string.missing_image_attachment_error_message, params))

    class MediaRequired(val params: Array<Int>) :
        Error(Label.AdvancedStringResource(R.string.missing_media_attachment_error_message, params))

    /**
     * The label is built from the other fields and is not itself a property, so only type and
     * errorId are serialized. For example, MediaFile("gif", id) gives AdvancedStringLiteral(id,
     * ["gif"]).
     */
    @JsonClass(generateAdapter = true)
    data class MediaFile(val type: String, @StringRes val errorId: Int) :
        Error(Label.AdvancedStringLiteral(errorId, arrayOf(type)))

    /**
     * The label is overridden as a constructor property, so each subclass supplies its own. Each
     * limit is turned into a string param, so ImagesCountLimit(10) gives ["10"].
     */
    sealed class MediaCountLimitReached(override val label: Label) : Error(label) {

        data class ImagesCountLimit(val limit: Int) : MediaCountLimitReached(
            label = Label.AdvancedStringLiteral(
                textResourceId = R.string.image_count_limit_error_message,
                params = arrayOf(limit.toString())
            )
        )

        data class VideosCountLimit(val limit: Int) : MediaCountLimitReached(
            label = Label.AdvancedStringLiteral(
                textResourceId = R.string.video_count_limit_error_message,
                params = arrayOf(limit.toString())
            )
        )

        data class MixedMediaCountLimit(val limit: Int) : MediaCountLimitReached(
            label = Label.AdvancedStringLiteral(
                textResourceId = R.string.media_count_limit_error_message,
                params = arrayOf(limit.toString())
            )
        )
    }

    /**
     * Both subtypes share one message and swap the order of their params. Video passes image then
     * video, and Image passes video then image.
     */
    sealed class MixedMedia(override val label: Label) : Error(label) {
        object Video : MixedMedia(
            Label.AdvancedStringResource(R.string.mixed_media_attached_error_message, arrayOf(R.string.image, R.string.video))
        )

        object Image : MixedMedia(
            Label.AdvancedStringResource(R.string.mixed_media_attached_error_message, arrayOf(R.string.video, R.string.image))
        )
    }

    object BlankMessage : Error(Label.SimpleStringResource(R.string.compose_error_blank_message))
    object MultiMedia : Error(Label.AdvancedStringResource(R.string.multi_media_error_message))
}
