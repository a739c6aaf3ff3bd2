package com.nordetia.android.data.repository.group.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.models.GroupAssets

/**
 * Represents a collection of the features of a group.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class GroupCapabilityFeaturesResponse(
    @JsonProperty("assets") val assets: GroupAssets?,
    @JsonProperty("automated_rules") val automatedRules: Boolean,
    @JsonProperty("cross_group_collaboration") val crossGroupCollaboration: Boolean,
    @JsonProperty("ideal_send_times_v2") val idealSendTimes: Boolean,
    @JsonProperty("inbox_spike") val inboxSpike: Boolean,
    @JsonProperty("message_approval") val messageApproval: Boolean,

    @JsonProperty("pub_global_paused") val publishingGlobalPause: Boolean,
    @JsonProperty("pub_view_ga") val publishingViewGroupAgnostic: Boolean,

    @JsonProperty("saved_reply_inbox") val inboxSavedReply: Boolean,

    @JsonProperty("url_tagging") val urlTagging: Boolean,
    @JsonProperty("tagging") val tagging: Boolean,
)
