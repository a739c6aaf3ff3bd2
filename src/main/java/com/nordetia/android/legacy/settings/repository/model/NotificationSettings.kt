/*
 * Holds a user's notification preferences as read from JSON by Jackson, ignoring any unknown keys.
 * Every constructor parameter has a default, so a missing key becomes false, an empty set, an
 * empty nested object or a device id of -1. The flags in the class body are worked out once, from
 * the constructor values, when an instance is built. Changes are made by copying rather than by
 * changing an instance.
 */
package com.nordetia.android.legacy.settings.repository.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.notifications.NotificationPublishingSettings

/**
 * Jackson model for the notification settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationSettings(
    @JsonProperty("customer_profiles_enabled") val enabledCustomerProfiles: NotificationCustomerProfiles = NotificationCustomerProfiles(),
    @JsonProperty("keywords_enabled") val enabledKeywords: NotificationKeywords = NotificationKeywords(),
    @Deprecated("ConversationsTM will make this obsolete.", ReplaceWith("receiveConversationComments and receiveConversationMentions"))
    @JsonProperty("receive_comment_activity") val receivePostActivityComment: Boolean = false,
    @JsonProperty("receive_pending_approval") val receiveMessageApproval: Boolean = false,
    @JsonProperty("receive_task_new") val receiveTaskNew: Boolean = false,
    @JsonProperty("receive_task_status_change") val receiveTaskStatusChange: Boolean = false,
    @JsonProperty("receive_task_comments") val receiveTaskComments: Boolean = false,
    @JsonProperty("inbox_views_alert_enabled") val enabledInboxViewsAlert: Set<Int> = setOf(),
    @JsonProperty("inbox_rules_alert_enabled") val enabledInboxRuleAlert: Set<Int> = setOf(),
    @JsonProperty("receive_instagram_publishing_notification") val receiveInstagramPublishing: Boolean = false,
    @JsonProperty("publishing_settings") val publishingSettings: NotificationPublishingSettings = NotificationPublishingSettings(),
    @JsonProperty("receive_pending_reply_approval") val receivePendingReplyApproval: Boolean = false,
    @JsonProperty("receive_pending_reply_rejected") val receivePendingReplyRejected: Boolean = false,
    @JsonProperty("device_id") val deviceId: Int = -1,
    @JsonProperty("receive_conversation_mentions") val receiveConversationMentions: Boolean = false,
    @JsonProperty("receive_conversation_comments") val receiveConversationComments: Boolean = false
) {

    // Declared in the class body, so this and the other derived flags are left out of equals,
    // hashCode and copy's parameters. They are set once at construction and not read again from
    // the fields. For example, a receiveMessageApproval of true gives true here.
    val hasMessageApproval: Boolean = receiveMessageApproval

    /**
     * Will tell you if there are inbox spike alerts enabled.
     */
    val hasInboxSpikeAlerts: Boolean = enabledInboxViewsAlert.isNotEmpty()

    /**
     * Will tell you if there are brand keywords enabled.
     */
    val hasBrandKeywords: Boolean = enabledKeywords.keywordIntervals.isNotEmpty()

    /**
     * Will tell you if there are inbox rule alerts enabled.
     */
    val hasInboxRuleAlerts: Boolean = enabledInboxRuleAlert.isNotEmpty()

    /**
     * Makes a copy with the new Instagram publishing notification setting.
     */
    fun setReceiveInstagramPublishingNotification(receiveInstagramPublishing: Boolean): NotificationSettings {
        // The data class copy keeps every other field and leaves this instance unchanged. Because
        // copy runs the constructor, the derived flags are worked out again for the new instance.
        return copy(receiveInstagramPublishing = receiveInstagramPublishing)
    }
}
