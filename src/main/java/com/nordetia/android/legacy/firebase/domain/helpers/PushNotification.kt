/*
 * Holds the fields of one push payload as a single flat Jackson-bound record, with each
 * constructor parameter tied to a snake_case JSON key through @JsonProperty. Every field is
 * nullable, so one class covers payloads of many kinds, and a key absent from a given message just
 * leaves its field null rather than needing a separate type per message kind. As a data class it
 * gets equals, hashCode, toString and copy over all constructor parameters, including the two
 * mutable attachment lists. A nested Author record maps a user object with its own key set.
 */
package com.nordetia.android.legacy.firebase.domain.helpers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi

@JsonIgnoreProperties
data class PushNotification(
        // notification type
        @JsonProperty("type") val type: String?,

        @JsonProperty("gcm_token") val gcmToken: String?,

        @JsonProperty("firebase_token") val firebaseToken: String?,

        @JsonProperty("recipient_id") val recipientId: Int?,

        @JsonProperty("intercom_push_type") val intercomPushType: String?,

        @JsonProperty("conversation_id") val conversationId: Int?,

        @JsonProperty("author") val author: String?,

        @JsonProperty("workflow_name") val workflowName: String?,

        @JsonProperty("group_name") val groupName: String?,

        @JsonProperty("msg_type") val msgType: String?,

        @JsonProperty("customer_id") val customerId: Int?,

        @JsonProperty("msg_id") val msgId: String?,

        @JsonProperty("cp_id") val cpId: Int?,

        @JsonProperty("msg_text") val msgText: String?,

        @JsonProperty("group_id") val groupId: Int?,

        @JsonProperty("kw_id") val kwId: Int?,

        @JsonProperty("count") val count: Int?,

        @JsonProperty("keyword") val keyword: String?,

        @JsonProperty("before") val before: Long?,

        @JsonProperty("since") val since: Long?,

        @JsonProperty("task_id") val taskId: Int?,

        @JsonProperty("task_actor") val taskActor: String?,

        @JsonProperty("task_comment") val taskComment: String?,

        @JsonProperty("task_action") val taskAction: String?,

        @JsonProperty("pending_message_id") val pendingMessageId: Long?,

        @JsonProperty("comment_text") val commentText: String?,

        @JsonProperty("author_id") val authorId: Int?,

        @JsonProperty("comment_id") val commentId: Int?,

        @JsonProperty("pub_msg_key") val pubMsgKey: Long?,

        @JsonProperty("avatar_image_url") val avatarImageUrl: String?,

        @JsonProperty("actor") val actor: String?,

        @JsonProperty("previous_hour_messages") val previousHourMessages: Int?,

        @JsonProperty("current_hour_messages") val currentHourMessages: Int?,

        @JsonProperty("inbox_id") val inboxId: Int?,

        @JsonProperty("inbox_name") val inboxName: String?,

        @JsonProperty("notify_user_id") val notifyUserId: Int?,

        @JsonProperty("inbox_rule_id") val inboxRuleId: Int?,

        @JsonProperty("inbox_rule_name") val inboxRuleName: String?,

        @JsonProperty("guid") val guid: String?,

        @JsonProperty("from_screenname") val fromScreenname: String?,

        @JsonProperty("from_name") val fromName: String?,

        @JsonProperty("inbox_message_text") val inboxMessageText: String?,

        @JsonProperty("fb_instagram_cp_id") val fbInstagramCpId: Int?,

        @JsonProperty("message_text") val messageText: String?,

        @JsonProperty("pub_post_type") val pubPostType: String?,

        var imageAttachments: List<ImageData>?,

        var videoAttachments: List<VideoData>?,

        @JsonProperty("gmb_options") val gmbOptions: GoogleMyBusinessOptionsApi?,

        @JsonProperty("ig_first_comment") val igFirstComment: String?,

        @JsonProperty("title") val title: String?,

        @JsonProperty("message") val message: String?,

        @JsonProperty("uri") val uri: String?,

        @JsonProperty("message_body") val messageBody: String?,

        @JsonProperty("in_reply_to_guid") val inReplyToGuid: String?,

        @JsonProperty("created_by") val createdBy: String?,

        @JsonProperty("customer_profile_id") val customerProfileId: Int?,

        @JsonProperty("avatar_url") val avatarUrl: String?,

        @JsonProperty("notification_id") val notificationId: Int?
) {

        // Maps a user object whose keys mix styles: abbreviatedName is read in camelCase while the
        // rest are snake_case, and the JSON key image fills imageUrl. It is a nested, not inner,
        // class, so it holds no reference to a PushNotification and can be built on its own. Every
        // field is nullable, so a missing key gives null.
        data class Author(
                @JsonProperty("id") val id: Int?,
                @JsonProperty("abbreviatedName") val abbreviatedName: String?,
                @JsonProperty("first_name") val firstName: String?,
                @JsonProperty("last_name") val lastName: String?,
                @JsonProperty("initials") val initials: String?,
                @JsonProperty("email") val email: String?,
                @JsonProperty("image") val imageUrl: String?,
                @JsonProperty("online") val online: Boolean?,
                @JsonProperty("pref_language") val prefLanguage: String?,
                @JsonProperty("pref_timezone") val prefTimezone: String?,
                @JsonProperty("user_type") val userType: String?
        )
}
