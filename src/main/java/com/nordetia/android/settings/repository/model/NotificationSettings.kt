/*
 * Jackson model of a device's notification preferences, where every property has a default, so a
 * missing JSON field becomes false, empty or -1. The has* flags summarize groups of settings and
 * are computed once from the constructor values. Changes go through copy, as the Instagram setter
 * does, which runs the constructor again and so recomputes those flags.
 */
package com.nordetia.android.settings.repository.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.notifications.NotificationPublishingSettings

@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationSettings(
    @JsonProperty("customer_profiles_enabled") val enabledCustomerProfiles: NotificationCustomerProfiles = NotificationCustomerProfiles(),
    @JsonProperty("keywords_enabled") val enabledKeywords: NotificationKeywords = NotificationKeywords(),
    @JsonProperty("receive_comment_activity") val receivePostActivityComment: Boolean = false,
    @JsonProperty("receive_pending_approval") val receiveMessageApproval: Boolean = false,
    @JsonProperty("receive_task_new") val receiveTaskNew: Boolean = false,
    @JsonProperty("receive_task_status_change") val receiveTaskStatusChange: Boolean = false,
    @JsonProperty("receive_task_comments") val receiveTaskComments: Boolean = false,
    @JsonProperty("inbox_views_alert_enabled") val enabledInboxViewsAlert: Set<Int> = emptySet(),
    @JsonProperty("inbox_rules_alert_enabled") val enabledInboxRuleAlert: Set<Int> = emptySet(),
    @JsonProperty("receive_instagram_publishing_notification") val receiveInstagramPublishing: Boolean = false,
    @JsonProperty("publishing_settings") val publishingSettings: NotificationPublishingSettings = NotificationPublishingSettings(),
    @JsonProperty("receive_pending_reply_approval") val receivePendingReplyApproval: Boolean = false,
    @JsonProperty("receive_pending_reply_rejected") val receivePendingReplyRejected: Boolean = false,
    @JsonProperty("device_id") val deviceId: Int = -1
) {
    /**
     * True when any one of the three task switches is on.
     */
    val hasTaskNotifications = receiveTaskComments || receiveTaskNew || receiveTaskStatusChange

    val hasMessageApproval = receiveMessageApproval

    /**
     * Spike alerts count as enabled as soon as one inbox view id is in the set.
     */
    val hasInboxSpikeAlerts = enabledInboxViewsAlert.isNotEmpty()

    /**
     * Reads the nested keyword list, so a list returned by NotificationKeywords.update only
     * affects this flag once it is copied back into enabledKeywords.
     */
    val hasBrandKeywords = enabledKeywords.keywordIntervals.isNotEmpty()

    val hasInboxRuleAlerts = enabledInboxRuleAlert.isNotEmpty()

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    fun setReceiveInstagramPublishingNotification(receiveInstagramPublishing: Boolean): NotificationSettings {
        return copy(receiveInstagramPublishing = receiveInstagramPublishing)
    }
}
