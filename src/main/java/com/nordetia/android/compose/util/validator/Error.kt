/*
 * Closed set of compose validation errors, each carrying a Label for display. Fixed messages are
 * singleton objects and the classes take format arguments, so callers can match them with when and
 * is checks.
 */
package com.nordetia.android.compose.util.validator

import com.nordetia.android.R
import com.nordetia.android.compose.domain.Label

sealed class Error(open val label: Label) {
    object WorkflowMessageType : Error(Label.SimpleStringResource(R.string.compose_error_workflow_message_type))
    object Workflow : Error(Label.SimpleStringResource(R.string.compose_error_worklfow))
    object DateTime : Error(Label.SimpleStringResource(R.string.missing_dates_error_message))
    object VideoTitle : Error(Label.SimpleStringResource(R.string.compose_error_missing_video_title))
    /**
     * The message resource comes from the caller, and the video media type name is its only format
     * argument.
     */
    class VideoFile(errorId: Int) : Error(Label.AdvancedStringLiteral(errorId, arrayOf(MediaFileValidator.Type.VIDEO.getName())))
    object YouTubeMultipleDates : Error(Label.SimpleStringResource(R.string.compose_error_multiple_dates))
    object YouTubeVideoTitle : Error(Label.SimpleStringResource(R.string.compose_error_video_and_title))
    object PinterestBoard : Error(Label.SimpleStringResource(R.string.pinterest_missing_board_error_message))
    object ImageAspectRatio : Error(Label.SimpleStringResource(R.string.invalid_media_attachment_aspect_ratio))
    object InstagramNotifier : Error(Label.SimpleStringResource(R.string.ig_need_to_select_sender))
    object InstagramImageSupport: Error(Label.SimpleStringResource(R.string.compose_error_instagram_image_support))
    object FacebookLocationVideo: Error(Label.SimpleStringResource(R.string.location_facebook_video_error_message))

    object BlankMessage : Error(Label.SimpleStringResource(R.string.compose_error_blank_message))
    object VideoSupportNetwork : Error(Label.SimpleStringResource(R.string.video_support_networks_error_message))
    object VideoSupportComposeType : Error(Label.SimpleStringResource(R.string.video_support_compose_type_error_message))
    /**
     * Params are string resource ids; MediaRuleSetMapper passes a one-element array holding a
     * network display-name id.
     */
    class ImageSupport(val params: Array<Int>) : Error(Label.AdvancedStringResource(R.string.compose_error_image_support, params))
    class ImageRequired(val params: Array<Int>) : Error(Label.AdvancedStringResource(R.string.missing_image_attachment_error_message, params))
    class MediaRequired(val params: Array<Int>) : Error(Label.AdvancedStringResource(R.string.missing_media_attachment_error_message, params))
    /**
     * MediaRuleSetMapper uses this for both the video and the image error when the other media
     * type is already attached.
     */
    object MixedMedia : Error(Label.SimpleStringResource(R.string.mixed_media_attached_error_message))

    /**
     * Built without format arguments; MediaRuleSetMapper falls back to it as the image error when
     * no other case applies.
     */
    object MultiMedia : Error(Label.AdvancedStringResource(R.string.multi_media_error_message))


    object GMBEventEndDate : Error(Label.SimpleStringResource(R.string.gmb_event_end_date_error_message))
}
