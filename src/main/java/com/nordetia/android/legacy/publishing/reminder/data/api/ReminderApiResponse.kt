/*
 * Holds one reminder as Jackson reads it from the reminder API, keyed by the snake_case names in
 * each @JsonProperty. The nested Content carries the post text, media, story frames and first
 * comment. Actions lists resend, delete and update entries, each as an HTTP method and URL. Those
 * URLs fit the @Url parameter of ReminderService.updateReminder and deleteReminder.
 */
package com.nordetia.android.legacy.publishing.reminder.data.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.MediaAttachments
import com.nordetia.android.legacy.models.SproutUser

/**
 * id, cpId, customerId, createdAt and sentToDeviceAt are non-null numbers, while completedAt,
 * sendableMessageId and the descriptive fields are declared nullable.
 */
@JsonIgnoreProperties
data class ReminderApiResponse(
    @JsonProperty("id") val id: Int,
    @JsonProperty("cp_id") val cpId: Int,
    @JsonProperty("customer_id") val customerId: Long,
    @JsonProperty("sendable_message_id") val sendableMessageId: Long?,
    @JsonProperty("reminder_post_type") val reminderPostType: String?,
    @JsonProperty("reminder_status") val reminderStatus: String?,
    @JsonProperty("recipient") val recipient: SproutUser?,
    @JsonProperty("content") val content: Content?,
    @JsonProperty("created_at") val createdAt: Long,
    @JsonProperty("sent_to_device_at") val sentToDeviceAt: Long,
    @JsonProperty("completed_at") val completedAt: Long?,
    @JsonProperty("tags") val tags: List<Int>?,
    @JsonProperty("actions") val actions: Actions?,

    ) {

    /**
     * Every field is nullable, and storyFrames holds one string-to-string map per story frame.
     */
    @JsonIgnoreProperties
    data class Content(
        @JsonProperty("text") val text: String?,
        @JsonProperty("media_attachments") val mediaAttachments: MediaAttachments?,
        @JsonProperty("story_frames") val storyFrames: List<Map<String, String>>?,
        @JsonProperty("instagram_first_comment") val igFirstComment: String?,
    )

    /**
     * Each action is nullable on its own, so callers must check the one they need before reading
     * its method or URL.
     */
    @JsonIgnoreProperties
    data class Actions(
        @JsonProperty("resend") val resend: Action.Resend?,
        @JsonProperty("delete") val delete: Action.Delete?,
        @JsonProperty("update") val update: Action.Update?
    ) {

        /**
         * Each Actions field names a concrete subclass, so Jackson builds it without a type marker
         * in the JSON; the sealed parent only shares the method and url pair.
         */
        sealed class Action(
            @JsonProperty("method") open val method: String,
            @JsonProperty("url") open val url: String
        ) {

            data class Resend(
                override val method: String,
                override val url: String
            ): Action(method, url)

            data class Delete(
                override val method: String,
                override val url: String
            ) : Action(method, url)

            data class Update(
                override val method: String,
                override val url: String
            ) : Action(method, url)

        }
    }
}
