/*
 * Holds four publishing-notification toggles read from JSON, each false when its key is absent.
 * Unknown keys are ignored. Property names differ from their keys: receivePostScheduledSuccess
 * maps to receive_post_success.
 */
package com.nordetia.android.legacy.models.notifications

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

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
