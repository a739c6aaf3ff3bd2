/*
 * Holds four publishing-notification toggles that Jackson reads from and writes to snake_case JSON
 * keys, each false unless set.
 */
package com.nordetia.android.models.notifications

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization. Kotlin names differ from the
 * keys: receivePostScheduledSuccess maps to "receive_post_success" and receivePostSentSuccess to
 * "receive_post_sent_now_success".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationPublishingSettings(
    @JsonProperty("receive_post_success")
    var receivePostScheduledSuccess: Boolean = false,

    @JsonProperty("receive_post_queued_success")
    var receivePostQueuedSuccess: Boolean = false,

    @JsonProperty("receive_post_sent_now_success")
    var receivePostSentSuccess: Boolean = false,

    @JsonProperty("receive_post_fail")
    var receivePostFailed: Boolean = false
)
